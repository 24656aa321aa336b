package app.barcode;

import enums.EnumEntries;
import enumsupport.EnumEntriesKt;
import formats.BarcodeFormat;

/**
 * Every BarcodeFormat constant in declaration order, computed once when the class is loaded.
 */
public abstract class BarcodeFormats {
    public static final EnumEntries allFormats = EnumEntriesKt.enumEntries(
            BarcodeFormat.values()
    );
}
