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

    /** The same step under the name the intro, receipt and scan actions call: see HashCodes.combine. */
    public static int hashCombine(Object value, int hash, int multiplier) {
        return hashing.HashCodes.combine(value, hash, multiplier);
    }

    /** The same step under another name the scan screen's actions call: see HashCodes.combine. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return hashing.HashCodes.combine(value, hash, multiplier);
    }

    /** (hash + the list's hash code) times multiplier. */
    public static int hashList(java.util.List<?> value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** A new MutableInteractionSource, remembered at the composer's current slot (see w.r_2.f). */
    public static androidx.compose.foundation.interaction.MutableInteractionSource create(androidx.compose.runtime.Composer composer) {
        return w.r_2.f(composer);
    }

    /** The same step under the name the print screen's actions call: see HashCodes.combine. */
    public static int hashValue(Object value, int hash, int multiplier) {
        return hashing.HashCodes.combine(value, hash, multiplier);
    }

    /** Appends the packed colour as Compose prints a Color, then the next field's label. */
    public static void appendColor(long color, StringBuilder builder, String nextLabel) {
        builder.append(new app.graphics.Color2(color));
        builder.append(nextLabel);
    }
}
