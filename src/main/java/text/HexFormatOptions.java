package text;

/**
 * Kotlin's HexFormat.NumberHexFormat as the code reads it: digitsOnly when the number has no
 * prefix and no suffix, and whether leading zeros are removed.
 */
public final class HexFormatOptions {
    public final boolean digitsOnly;
    public final boolean removeLeadingZeros;
    /** The whole format this number format belongs to. */
    final kotlin.text.HexFormat format;

    HexFormatOptions(kotlin.text.HexFormat format) {
        kotlin.text.HexFormat.NumberHexFormat number = format.getNumber();
        this.format = format;
        this.digitsOnly = number.getPrefix().isEmpty() && number.getSuffix().isEmpty();
        this.removeLeadingZeros = number.getRemoveLeadingZeros();
    }
}
