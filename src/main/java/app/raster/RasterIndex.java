package app.raster;

/**
 * A step of a data class's hashCode for a packed colour (a Long value class).
 */
public final class RasterIndex {
    private RasterIndex() {
    }

    /** (hash + the long's hash code) times multiplier. */
    public static int combineLongHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
