package app.checks;

/** Argument checks. */
public final class DeviceQuery {
    private DeviceQuery() {
    }

    /** Throws NullPointerException with message when value is null. */
    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
