package model;

/**
 * The barcode settings of the ESC/POS emulator: the HRI (human readable) text's font and place,
 * the bar height and module width, and the type of the last barcode. A new object holds the
 * printer's defaults.
 */
public final class PhoneEntry {
    /** 1 for font A, 2 for font B. */
    public int hriFont = 1;
    /** "none", "above", "below" or "both". */
    public String hriPosition = "none";
    public int barcodeHeight = 162;
    public int barcodeWidth = 3;
    public String barcodeType;
}
