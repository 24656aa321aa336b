/*
 * Holds the entries of every ZXing BarcodeFormat, in declaration order, as one shared list.
 */
package app.barcode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.google.zxing.BarcodeFormat;

public abstract class BarcodeFormats {
    public static final EnumEntries allFormats = EnumEntriesKt.enumEntries(
            BarcodeFormat.values()
    );
}
