package text;

/**
 * Kotlin's hex formatting internals under the names the code uses.
 */
public final class HexCodec {
    /** The value of each hex digit character, -1 for any other character. */
    public static final int[] DIGIT_TABLE = new int[128];

    static {
        java.util.Arrays.fill(DIGIT_TABLE, -1);
        for (int i = 0; i < 16; i++) {
            DIGIT_TABLE["0123456789abcdef".charAt(i)] = i;
            DIGIT_TABLE["0123456789ABCDEF".charAt(i)] = i;
        }
    }

    /** Formats the low bits of value as hex with the number format's prefix and suffix. */
    public static String formatNumber(long value, HexFormatOptions numberFormat, String digits, int bits) {
        kotlin.text.HexFormat format = numberFormat.format;
        switch (bits) {
            case 8:
                return kotlin.text.HexExtensionsKt.toHexString((byte) value, format);
            case 16:
                return kotlin.text.HexExtensionsKt.toHexString((short) value, format);
            case 32:
                return kotlin.text.HexExtensionsKt.toHexString((int) value, format);
            default:
                return kotlin.text.HexExtensionsKt.toHexString(value, format);
        }
    }
}
