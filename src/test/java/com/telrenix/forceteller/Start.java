package com.telrenix.forceteller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start: runs MainActivity under Robolectric and feeds it the web side's calls, one JSON object
 * a line from the file named by -Dcalls, printing every result and event as a JSON line. A line
 * {"host":"pause"} (or resume, stop, destroy, ...) drives the host activity's lifecycle instead, and
 * {"host":"result","resultCode":-1,"extras":{...}} returns that result to the last activity started
 * for a result. {"host":"launch","data":"uri"} runs the last activity started (not for a result), with
 * the step's data as the intent's data, and closes it, as a user opening and leaving it does.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        // Without -Dcalls, the example file is read.
        String file = System.getProperty("calls", "src/test/resources/calls.example.jsonl");
        List<String> lines = Files.readAllLines(Paths.get(file));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().getBridge().setMessageListener(message -> System.out.println(message));
        // Each plugin call gets the next id, starting from "1".
        int callbackId = 0;
        for (String line : lines) {
            // Blank lines are skipped so the file can be spaced out.
            if (line.isBlank()) continue;
            JSObject request = new JSObject(line);
            System.out.println("> " + line);
            String host = request.getString("host");
            if (host != null) {
                switch (host) {
                    case "start": controller.start(); break;
                    case "resume": controller.resume(); break;
                    case "pause": controller.pause(); break;
                    case "stop": controller.stop(); break;
                    case "restart": controller.restart(); break;
                    case "destroy": controller.destroy(); break;
                    // The new intent carries ACTION_VIEW and no data.
                    case "newIntent": controller.newIntent(new Intent(Intent.ACTION_VIEW)); break;
                    case "result": returnResult(controller, request); break;
                    case "launch": launch(controller, request); break;
                    default: System.out.println("unknown host step " + host);
                }
            } else {
                JSObject options = request.has("options") ? JSObject.fromJSONObject(request.getJSONObject("options")) : new JSObject();
                PluginCall call = new PluginCall(controller.get().getBridge(), request.getString("plugin"),
                    String.valueOf(++callbackId), request.getString("method"), options);
                controller.get().getBridge().callPluginMethod(call.getPluginId(), call.getMethodName(), call);
            }
            // Idling after every step runs the work posted to the main thread, so its output
            // prints before the next line.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void launch(ActivityController<MainActivity> controller, JSObject request) throws Exception {
        // Takes the next started activity off the queue, so each launch step uses a different one.
        // With none left, this throws.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        if (request.has("data")) intent.setData(Uri.parse(request.getString("data")));
        // The component's class is loaded by name, so it must be an Activity on the test
        // classpath.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(type, intent).setup().pause().stop().destroy();
    }

    private static void returnResult(ActivityController<MainActivity> controller, JSObject request) throws Exception {
        Intent data = new Intent();
        JSONObject extras = request.has("extras") ? request.getJSONObject("extras") : new JSONObject();
        for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = extras.get(key);
            // Int values stay ints and everything else becomes its string form, booleans and
            // nested objects included.
            if (value instanceof Integer) data.putExtra(key, (int) value); else data.putExtra(key, String.valueOf(value));
        }
        ShadowActivity activity = shadowOf(controller.get());
        // Takes the next activity started for a result, so each result step answers a different
        // request. resultCode -1 is RESULT_OK.
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, request.getInt("resultCode"), data);
    }
}
