package text;

/**
 * index.RasterIndex under the name the route classes use, with the string step of their
 * generated toString.
 */
public final class RasterIndex extends index.RasterIndex {

    /** Appends value and the closing character to builder and gives the whole string. */
    public static String finishString(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** {@link #finishString} under the name the option classes' toString uses. */
    public static String appendAndClose(StringBuilder builder, String value, char close) {
        return finishString(builder, value, close);
    }
}
