/*
 * Immutable snapshot of the print screen: the chosen image, per-mode enable flags, available mode
 * items and the selected code, trim and scanning flags, progress, device and event holders, and
 * the settings thickness, paperNum and threshold. The short constructor builds the starting state,
 * copyState derives the next one by keeping chosen fields, and getSelectedPrintMode looks up the
 * selected item. copyState reuses the same printModes, connectedDevice and eventFlow objects, so
 * additions to printModes are seen by every state derived from one original.
 */
package app.print;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.l0_2;

import app.collections.CollectionUtils;
import app.collections.EntryList;
import app.dispatch4.ContentBoxHelper;
import app.flow.IconPainter;
import app.flow.MutableStateHolder;
import app.flow.SurfaceComponent;
import app.flow.TransitionData;
import ble.advertise.PrintModeItem;
import app.snapshot.PreviewContents;
import app.state.UiState;

import io.ktor.utils.io.I_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class PrintState implements UiState {
    public final Uri uri;
    public final Bitmap originalBitmap;
    /**
     * List of Pair(PrintMode, Boolean), with one pair per PrintMode entry when built by the short
     * constructor.
     */
    public final List printModeCodes;
    /**
     * Read as PrintModeItem values. AddPrintModeCoroutine adds to this container in place, not by
     * producing a new state.
     */
    public final PreviewContents printModes;
    /**
     * Matched against PrintModeItem.code in getSelectedPrintMode, not used as a list position.
     */
    public final int selectedModeCode;
    public final boolean trimMode;
    public final boolean isScanning;
    /**
     * Null when unset. PrintCompletionCoroutine acts only when it equals 100.
     */
    public final Integer progress;
    public final IconPainter connectedDevice;
    public final TransitionData eventFlow;
    public final int thickness;
    public final int paperNum;
    public final int threshold;

    /**
     * Starting state: no image, trim and scanning off, progress null, threshold 128, plus a fresh
     * PreviewContents and event flow. Bits in mask choose defaults over the arguments: 0x10 sets
     * the mode code to 10, 0x100 replaces connectedDevice with SurfaceComponent.createState(null),
     * 0x400 sets thickness to 1, and 0x800 sets paperNum to 1. Example: mask 0x810 with thickness
     * 3 and paperNum 4 gives mode code 10, paperNum 1, thickness 3 and the passed connectedDevice.
     */
    public PrintState(int selectedModeCode, MutableStateHolder connectedDevice, int thickness, int paperNum, int mask) {
        this(null, null, defaultPrintModeCodes(), new PreviewContents(), defaultModeCode(selectedModeCode, mask),
                false, false, null,
                (mask & 0x100) != 0 ? SurfaceComponent.createState(null) : connectedDevice,
                SurfaceComponent.createEventFlow(0, 0, null, 7),
                (mask & 0x400) != 0 ? 1 : thickness,
                (mask & 0x800) != 0 ? 1 : paperNum,
                128);
    }

    // Every print mode starts out enabled
    private static ArrayList defaultPrintModeCodes() {
        ArrayList list = new ArrayList<>();
        EntryList entries = PrintMode.entries;
        // The size is only a capacity hint. The pairs are copied into a separate list, so each
        // call returns a new list.
        ArrayList pairs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            PrintMode printMode = (PrintMode) iterator.next();
            Boolean enabled = Boolean.TRUE;
            pairs.add(new Pair(printMode, enabled));
        }
        list.addAll(pairs);
        return list;
    }

    private static int defaultModeCode(int selectedModeCode, int mask) {
        if ((mask & 0x10) != 0) {
            return 10;
        }
        return selectedModeCode;
    }

    // A set bit in mask keeps the corresponding value of state
    public static PrintState copyState(
            final PrintState state,
            final Uri uri,
            final Bitmap originalBitmap,
            final List printModeCodes,
            final int selectedModeCode,
            final boolean trimMode,
            final boolean isScanning,
            final Integer progress,
            final int thickness,
            final int paperNum,
            final int threshold,
            final int mask
    ) {
        // Mask bits by field: 1 uri, 2 originalBitmap, 4 printModeCodes, 0x10 selectedModeCode,
        // 0x20 trimMode, 0x40 isScanning, 0x80 progress, 0x400 thickness, 0x800 paperNum, 0x1000
        // threshold. A clear bit takes the argument even when it is null, 0 or false, so callers
        // must set the bit for each field they mean to keep. printModes, connectedDevice and
        // eventFlow always come from state, whatever the mask holds.
        final Uri uri2 = (mask & 1) != 0 ? state.uri : uri;
        final Bitmap originalBitmap2 = (mask & 2) != 0 ? state.originalBitmap : originalBitmap;
        final List printModeCodes2 = (mask & 4) != 0 ? state.printModeCodes : printModeCodes;
        final PreviewContents printModes = state.printModes;
        final int selectedModeCode2 = (mask & 0x10) != 0 ? state.selectedModeCode : selectedModeCode;
        final boolean trimMode2 = (mask & 0x20) != 0 ? state.trimMode : trimMode;
        final boolean isScanning2 = (mask & 0x40) != 0 ? state.isScanning : isScanning;
        final Integer progress2 = (mask & 0x80) != 0 ? state.progress : progress;
        final IconPainter connectedDevice = state.connectedDevice;
        final TransitionData eventFlow = state.eventFlow;
        final int thickness2 = (mask & 0x400) != 0 ? state.thickness : thickness;
        final int paperNum2 = (mask & 0x800) != 0 ? state.paperNum : paperNum;
        final int threshold2 = (mask & 0x1000) != 0 ? state.threshold : threshold;
        state.getClass();
        I_2.S(printModeCodes2, "printModeCodes");
        I_2.S(printModes, "printModes");
        I_2.S(connectedDevice, "connectedDevice");
        I_2.S(eventFlow, "eventFlow");
        return new PrintState(uri2, originalBitmap2, printModeCodes2, printModes,
                selectedModeCode2, trimMode2, isScanning2, progress2, connectedDevice,
                eventFlow, thickness2, paperNum2, threshold2);
    }

    @Override
    public final TransitionData getEventFlow() {
        return eventFlow;
    }

    /**
     * Linear scan for the first item whose code equals selectedModeCode. It returns null when
     * printModes is empty or no item has that code, and the first match when codes repeat.
     */
    public final PrintModeItem getSelectedPrintMode() {
        final Iterator iterator = this.printModes.iterator();
        while (true) {
            Object item;
            if (iterator.hasNext()) {
                item = iterator.next();
                if (((PrintModeItem) item).code != this.selectedModeCode) {
                    continue;
                }
            } else {
                item = null;
            }
            return (PrintModeItem) item;
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrintState)) {
            return false;
        }
        final PrintState state = (PrintState) obj;
        if (!I_2.B(this.uri, state.uri)) {
            return false;
        }
        if (!I_2.B(this.originalBitmap, state.originalBitmap)) {
            return false;
        }
        if (!I_2.B(this.printModeCodes, state.printModeCodes)) {
            return false;
        }
        if (!I_2.B(this.printModes, state.printModes)) {
            return false;
        }
        if (this.selectedModeCode != state.selectedModeCode) {
            return false;
        }
        if (this.trimMode != state.trimMode) {
            return false;
        }
        if (this.isScanning != state.isScanning) {
            return false;
        }
        if (!I_2.B(this.progress, state.progress)) {
            return false;
        }
        if (!I_2.B(this.connectedDevice, state.connectedDevice)) {
            return false;
        }
        if (!I_2.B(this.eventFlow, state.eventFlow)) {
            return false;
        }
        if (this.thickness != state.thickness) {
            return false;
        }
        if (this.paperNum != state.paperNum) {
            return false;
        }
        return this.threshold == state.threshold;
    }

    @Override
    public final int hashCode() {
        final Uri uri = this.uri;
        final int uriHash = (uri == null ? 0 : uri.hashCode()) * 31;
        final Bitmap originalBitmap = this.originalBitmap;
        final int bitmapHash = (uriHash + (originalBitmap == null ? 0 : originalBitmap.hashCode())) * 31;
        final int codesHash = ContentBoxHelper.hashList(this.printModeCodes, bitmapHash, 31);
        final int flagsHash = ((((this.printModes.hashCode() + codesHash) * 31 + this.selectedModeCode) * 31
                + (this.trimMode ? 1231 : 1237)) * 31 + (this.isScanning ? 1231 : 1237)) * 31;
        final Integer progress = this.progress;
        final int progressHash = (flagsHash + (progress != null ? progress.hashCode() : 0)) * 31;
        final int deviceHash = (this.connectedDevice.hashCode() + progressHash) * 31;
        return (((this.eventFlow.hashCode() + deviceHash) * 31 + this.thickness) * 31 + this.paperNum) * 31
                + this.threshold;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("PrintState(uri=");
        stringBuilder.append(this.uri);
        stringBuilder.append(", originalBitmap=");
        stringBuilder.append(this.originalBitmap);
        stringBuilder.append(", printModeCodes=");
        stringBuilder.append(this.printModeCodes);
        stringBuilder.append(", printModes=");
        stringBuilder.append(this.printModes);
        stringBuilder.append(", selectedModeCode=");
        stringBuilder.append(this.selectedModeCode);
        stringBuilder.append(", trimMode=");
        stringBuilder.append(this.trimMode);
        stringBuilder.append(", isScanning=");
        stringBuilder.append(this.isScanning);
        stringBuilder.append(", progress=");
        stringBuilder.append(this.progress);
        stringBuilder.append(", connectedDevice=");
        stringBuilder.append(this.connectedDevice);
        stringBuilder.append(", eventFlow=");
        stringBuilder.append(this.eventFlow);
        stringBuilder.append(", thickness=");
        stringBuilder.append(this.thickness);
        stringBuilder.append(", paperNum=");
        stringBuilder.append(this.paperNum);
        stringBuilder.append(", threshold=");
        return l0_2.o(stringBuilder, this.threshold, ')');
    }

    /**
     * Full constructor used by copyState and by the short constructor, and it applies no defaults.
     * It passes printModeCodes, printModes, connectedDevice and eventFlow to I_2.S, then stores
     * every argument as given. uri, originalBitmap and progress may be null.
     */
    public PrintState(final Uri uri, final Bitmap originalBitmap, final List printModeCodes,
            final PreviewContents printModes, final int selectedModeCode, final boolean trimMode,
            final boolean isScanning, final Integer progress, final IconPainter connectedDevice,
            final TransitionData eventFlow, final int thickness, final int paperNum, final int threshold) {
        I_2.S(printModeCodes, "printModeCodes");
        I_2.S(printModes, "printModes");
        I_2.S(connectedDevice, "connectedDevice");
        I_2.S(eventFlow, "eventFlow");
        this.uri = uri;
        this.originalBitmap = originalBitmap;
        this.printModeCodes = printModeCodes;
        this.printModes = printModes;
        this.selectedModeCode = selectedModeCode;
        this.trimMode = trimMode;
        this.isScanning = isScanning;
        this.progress = progress;
        this.connectedDevice = connectedDevice;
        this.eventFlow = eventFlow;
        this.thickness = thickness;
        this.paperNum = paperNum;
        this.threshold = threshold;
    }
}
