// Stand-in for the OneSignal push SDK (v4 API): a device that registers once it has a context, an
// app id and the user's consent, keeps its tags, external user id and push state as set, answers
// the permission prompt with the system's notification setting, shows and clears its
// notifications, and calls the registered observers and handlers when its state changes or a
// notification arrives or is opened. A new application context starts it afresh, as a new process.
package com.onesignal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public class OneSignal {
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(OSNotificationReceivedEvent event);
    }

    public interface OSGetTagsHandler {
        void tagsAvailable(JSONObject tags);
    }

    public interface PromptForPushNotificationPermissionResponseHandler {
        void response(boolean accepted);
    }

    static final String CHANNEL_ID = "fcm_fallback_notification_channel";

    private static OneSignal sdk = new OneSignal();

    private Context context;
    private String appId;
    private boolean consent;
    private String userId;
    private String pushToken;
    private boolean pushDisabled;
    private boolean notificationsEnabled;
    private String externalUserId;
    private final JSONObject tags = new JSONObject();
    private final List<Integer> shown = new ArrayList<>();
    private final List<OSPermissionObserver> permissionObservers = new ArrayList<>();
    private final List<OSSubscriptionObserver> subscriptionObservers = new ArrayList<>();
    private OSNotificationWillShowInForegroundHandler foregroundHandler;
    private OSNotificationOpenedHandler openedHandler;

    public static void initWithContext(Context context) {
        Context app = context.getApplicationContext();
        if (app != sdk.context) {
            sdk = new OneSignal();
            sdk.context = app;
        }
    }

    public static void setAppId(String appId) {
        sdk.appId = appId;
        register();
    }

    /**
     * This stub always requires consent; OneSignal requires it only after
     * setRequiresUserPrivacyConsent(true), and registers without it otherwise.
     */
    public static boolean requiresUserPrivacyConsent() {
        return !sdk.consent;
    }

    public static boolean userProvidedPrivacyConsent() {
        return sdk.consent;
    }

    public static void provideUserConsent(boolean consent) {
        sdk.consent = consent;
        register();
    }

    /** With a context, an app id and consent the device registers: it gets a user id and a push token. */
    private static void register() {
        if (sdk.context == null || sdk.appId == null || sdk.appId.isEmpty() || !sdk.consent || sdk.userId != null) return;
        change(() -> {
            sdk.userId = UUID.randomUUID().toString();
            sdk.pushToken = UUID.randomUUID().toString();
        });
    }

    public static void addPermissionObserver(OSPermissionObserver observer) {
        sdk.permissionObservers.add(observer);
    }

    public static void addSubscriptionObserver(OSSubscriptionObserver observer) {
        sdk.subscriptionObservers.add(observer);
    }

    public static void setNotificationWillShowInForegroundHandler(OSNotificationWillShowInForegroundHandler handler) {
        sdk.foregroundHandler = handler;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        sdk.openedHandler = handler;
    }

    /** The user answers as the system's notification setting stands; a refusal may open the settings. */
    public static void promptForPushNotifications(boolean fallbackToSettings,
                                                  PromptForPushNotificationPermissionResponseHandler handler) {
        boolean accepted = sdk.context != null
            && sdk.context.getSystemService(NotificationManager.class).areNotificationsEnabled();
        change(() -> sdk.notificationsEnabled = accepted);
        if (!accepted && fallbackToSettings && sdk.context != null) {
            sdk.context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, sdk.context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        handler.response(accepted);
    }

    /** The device's tags, or null while it has no user to hold them. */
    public static void getTags(OSGetTagsHandler handler) {
        // The handler is called at once on the caller's thread here; OneSignal fetches the tags
        // from its server and answers later.
        handler.tagsAvailable(sdk.userId == null ? null : sdk.tags);
    }

    /** An empty or null value deletes the tag; a null key is refused. */
    public static void sendTag(String key, String value) throws JSONException {
        sdk.tags.put(key, value == null || value.isEmpty() ? null : value);
    }

    public static void deleteTag(String key) {
        sdk.tags.remove(key);
    }

    public static void setExternalUserId(String externalUserId) {
        sdk.externalUserId = externalUserId;
    }

    public static void removeExternalUserId() {
        sdk.externalUserId = null;
    }

    /** The external user id as the service holds it for this device. */
    public static String getExternalUserId() {
        return sdk.externalUserId;
    }

    public static void disablePush(boolean disable) {
        change(() -> sdk.pushDisabled = disable);
    }

    /** The device's state, or null before it has registered. */
    public static OSDeviceState getDeviceState() {
        return sdk.userId == null ? null : new OSDeviceState(sdk.notificationsEnabled, sdk.pushDisabled,
            isSubscribed(), sdk.pushToken, sdk.userId);
    }

    public static void clearOneSignalNotifications() {
        if (sdk.context == null) return;
        NotificationManager manager = sdk.context.getSystemService(NotificationManager.class);
        for (int id : sdk.shown) manager.cancel(id);
        sdk.shown.clear();
    }

    /** The push service's side: a notification arrives; a subscribed device hands it to the handler or shows it. */
    public static void receiveNotification(JSONObject payload) {
        if (!isSubscribed()) return;
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(new OSNotification(payload));
        if (sdk.foregroundHandler != null) {
            // A handler that never calls complete leaves the notification unshown in this stub;
            // OneSignal shows it itself after 25 seconds.
            sdk.foregroundHandler.notificationWillShowInForeground(event);
        } else {
            event.complete(event.getNotification());
        }
    }

    /** The user opens a notification: the opened handler gets it. */
    public static void openNotification(JSONObject payload) {
        if (sdk.openedHandler != null) {
            sdk.openedHandler.notificationOpened(new OSNotificationOpenedResult(new OSNotification(payload)));
        }
    }

    static void show(OSNotification notification) {
        NotificationManager manager = sdk.context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Miscellaneous",
            NotificationManager.IMPORTANCE_DEFAULT));
        int id = sdk.shown.size() + 1;
        manager.notify(id, new Notification.Builder(sdk.context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(notification.payload.optString("title"))
            .setContentText(notification.payload.optString("body"))
            .build());
        sdk.shown.add(id);
    }

    private static boolean isSubscribed() {
        return sdk.userId != null && sdk.pushToken != null && sdk.notificationsEnabled && !sdk.pushDisabled;
    }

    private static JSONObject subscriptionJson() {
        try {
            return new JSONObject().put("userId", sdk.userId).put("pushToken", sdk.pushToken)
                .put("isPushDisabled", sdk.pushDisabled).put("isSubscribed", isSubscribed());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs a change of state and tells the observers whose state it changed. */
    private static void change(Runnable mutation) {
        boolean permissionBefore = sdk.notificationsEnabled;
        JSONObject subscriptionBefore = subscriptionJson();
        mutation.run();
        if (permissionBefore != sdk.notificationsEnabled) {
            OSPermissionStateChanges changes = new OSPermissionStateChanges(
                new OSPermissionState(permissionBefore), new OSPermissionState(sdk.notificationsEnabled));
            for (OSPermissionObserver observer : new ArrayList<>(sdk.permissionObservers)) {
                observer.onOSPermissionChanged(changes);
            }
        }
        JSONObject subscriptionAfter = subscriptionJson();
        if (!subscriptionBefore.toString().equals(subscriptionAfter.toString())) {
            OSSubscriptionStateChanges changes = new OSSubscriptionStateChanges(subscriptionBefore, subscriptionAfter);
            for (OSSubscriptionObserver observer : new ArrayList<>(sdk.subscriptionObservers)) {
                observer.onOSSubscriptionChanged(changes);
            }
        }
    }
}
