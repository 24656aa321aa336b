package text;

/**
 * Kotlin's HexFormat as the code reads it: whether digits are upper case, and the format of a
 * number. DEFAULT is kotlin.text.HexFormat.Default.
 */
public final class HexFormat {
    public static final HexFormat DEFAULT = new HexFormat(kotlin.text.HexFormat.Companion.getDefault());

    public final boolean upperCase;
    public final HexFormatOptions numberFormat;

    public HexFormat(kotlin.text.HexFormat format) {
        this.upperCase = format.getUpperCase();
        this.numberFormat = new HexFormatOptions(format);
    }
}
