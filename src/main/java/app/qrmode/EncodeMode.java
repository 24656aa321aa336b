package app.qrmode;

/**
 * How a QR segment packs its characters: NUMBERS three digits in 10 bits, UPPER_ALPHA_NUM two of
 * the 45 alphanumeric characters in 11 bits, DEFAULT one byte in 8 bits.
 */
public enum EncodeMode {
    NUMBERS,
    UPPER_ALPHA_NUM,
    DEFAULT
}
