package app.text;

/**
 * String-building steps the code calls under this name.
 */
public final class RasterIndex {

    private RasterIndex() {
    }

    /** Appends value and then suffix to builder and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
