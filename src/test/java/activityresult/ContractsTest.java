/*
 * Robolectric tests of the activity result contracts, run against one set-up ComponentActivity.
 * Each test builds a contract and checks the intent it makes for the launch. It then feeds results
 * back through parseResult or getSynchronousResult and checks what comes out.
 */
package activityresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.activity.ComponentActivity;
import androidx.activity.result.IntentSenderRequest;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();

    @Test
    public void activityAndIntentSenderContractsLaunchAndPassTheResultOn() {
        Intent launch = new Intent("pick");
        // The plain contract launches the very intent it is given.
        assertSame(launch, new ActivityResultContract().createIntent(activity, launch));
        IntentSenderRequest request = new IntentSenderRequest(null);
        // The request travels as a parcelable extra under a fixed key, so the same object comes
        // back out.
        Intent sender = new IntentSenderContract().createIntent(activity, request);
        assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", sender.getAction());
        assertSame(request, sender.getParcelableExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"));

        Intent data = new Intent();
        // parseResult keeps the returned intent as the result's data.
        assertSame(data, new IntentSenderContract().parseResult(Activity.RESULT_OK, data).getData());
    }

    @Test
    public void permissionsContractRequestsAndReadsGrants() {
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        PermissionsContract contract = new PermissionsContract();
        Intent request = contract.createIntent(activity, asked);
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", request.getAction());

        // Grant results match the asked permissions by position: CAMERA is granted and
        // RECORD_AUDIO is denied.
        request.putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
            new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(Map.of(asked[0], true, asked[1], false), contract.parseResult(Activity.RESULT_OK, request));
        // A cancelled result yields an empty map, whatever extras the intent holds.
        assertEquals(Map.of(), contract.parseResult(Activity.RESULT_CANCELED, request));
    }

    @Test
    public void permissionsContractAnswersAtOnceOnlyForEmptyOrGrantedInput() {
        PermissionsContract contract = new PermissionsContract();
        String[] asked = {Manifest.permission.CAMERA};
        // Asking for no permissions answers at once with an empty map, so no launch is needed.
        assertEquals(Map.of(), contract.getSynchronousResult(activity, new String[0]).value);
        // A permission not yet granted gives null, meaning the request has to be launched.
        assertNull(contract.getSynchronousResult(activity, asked));
        shadowOf(activity.getApplication()).grantPermissions(asked);
        // Once every asked permission is granted, the answer comes at once, with each permission
        // mapped to true.
        assertEquals(Map.of(asked[0], true), contract.getSynchronousResult(activity, asked).value);
    }
}
