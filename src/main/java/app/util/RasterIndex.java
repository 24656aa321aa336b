package app.util;

/** Hash helpers of generated hashCode methods. */
public final class RasterIndex {
    private RasterIndex() { }

    /** One step of a field-by-field hash: (result + value's hash) × factor. */
    public static int combineHash(Object value, int result, int factor) {
        return (value.hashCode() + result) * factor;
    }
}
