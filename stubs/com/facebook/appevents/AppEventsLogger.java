// Stand-in for the Facebook SDK's AppEventsLogger: the events logged (an activation, an event with
// its parameters, a purchase) are kept in order, each as a Bundle of its parameters with its name
// under "_eventName" and any value to sum under "_valueToSum", in place of being sent.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import com.facebook.FacebookSdk;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {
    private static final List<Bundle> loggedEvents = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        FacebookSdk.sdkInitialize(context);
        return new AppEventsLogger();
    }

    public static void activateApp(Application application) {
        FacebookSdk.sdkInitialize(application);
        log("fb_mobile_activate_app", null, null);
    }

    /**
     * The SDK has no such method. It gives a copy of the events kept, so callers cannot change the
     * log.
     */
    public static synchronized List<Bundle> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }

    public void logEvent(String eventName, Bundle parameters) {
        log(eventName, null, parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_currency", currency.getCurrencyCode());
        log("fb_mobile_purchase", purchaseAmount.doubleValue(), parameters);
    }

    private static synchronized void log(String eventName, Double valueToSum, Bundle parameters) {
        // The SDK drops an event without a name.
        if (eventName == null || eventName.isEmpty()) {
            return;
        }
        Bundle event = parameters == null ? new Bundle() : new Bundle(parameters);
        event.putString("_eventName", eventName);
        if (valueToSum != null) {
            event.putDouble("_valueToSum", valueToSum);
        }
        loggedEvents.add(event);
    }
}
