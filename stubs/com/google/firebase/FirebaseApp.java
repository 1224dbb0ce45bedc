// Stand-in for Firebase's FirebaseApp: the default app, known by its name, holding one of each
// component the app asks for.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();
    private final Map<Class<?>, Object> components = new HashMap<>();

    /**
     * This stub never throws, while Firebase throws until the default app is initialized.
     */
    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    public String getName() {
        return "[DEFAULT]";
    }

    /** Nothing deletes the app in this stand-in, so it always passes. */
    public void verifyNotDeleted() {
    }

    /** The app's component of that type, made on first request. */
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
