/* Stand-in for Firebase (Remote Config / Crashlytics), which cannot run offline: the plain values the app reads. */
package exceptions;

/**
 * Rollout metadata that could not be read.
 */
public class RolloutParseException extends Exception {
    public RolloutParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
