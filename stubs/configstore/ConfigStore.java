/* Stand-in for Firebase (Remote Config / Crashlytics), which cannot run offline: the plain values the app reads. */
package configstore;

/**
 * A config cache; latest() is its newest container, or null.
 */
public interface ConfigStore {
    ConfigContainer latest();
}
