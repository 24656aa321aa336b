package app.ocr2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The print screen's stored settings: the print modes in the order shown with whether each is
 * on, the number of copies and the printer quality (density). PrintPreferences keeps them.
 */
public interface PrintSettings {
    /** (mode code, enabled) pairs in the order the modes are shown. */
    List<Pair<Integer, Boolean>> getPrintModes();

    void setPrintModes(ArrayList<Pair<Integer, Boolean>> listPrintMode);

    /** How many copies a print makes. */
    int getPaperNum();

    /** The printing density the printer is asked for. */
    int getPrinterQuality();
}
