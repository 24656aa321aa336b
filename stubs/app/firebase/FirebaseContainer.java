// Stand-in for Firebase's component container (Crashlytics can't run here): it holds the
// components the app asks for, Crashlytics among them, registered when the container is made.
package app.firebase;

import app.crashlytics.CrashlyticsComponent;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseContainer {
    private static final FirebaseContainer DEFAULT = new FirebaseContainer();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseContainer() {
        components.put(CrashlyticsComponent.class, new CrashlyticsComponent());
    }

    public static FirebaseContainer getInstance() {
        return DEFAULT;
    }

    /** The component registered for the type, or null. */
    public Object get(Class<?> type) {
        return components.get(type);
    }
}
