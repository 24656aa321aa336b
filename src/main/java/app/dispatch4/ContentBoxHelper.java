package app.dispatch4;

/**
 * Helpers the code calls under this name. Here: a step of a data class's hashCode.
 */
public final class ContentBoxHelper {

    /** (hash + the string's hash code) times multiplier. */
    public static int addHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + the value's hash code) times multiplier. */
    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + the value's hash code) times multiplier: the step for a callback field. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The same step under the other name the code calls it by. */
    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
