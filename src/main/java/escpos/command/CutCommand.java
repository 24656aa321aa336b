/*
 * Handles a paper cut. Mode 1 queues the current pageState in pendingItems. Mode 2 first flushes
 * an empty one-pixel-wide bitmap image of height + 160 rows, then queues pageState minus 26. Modes
 * 3 and 4 only note that they are not emulated.
 */
package escpos.command;

import android.graphics.Bitmap;

import base.BaseCommand;

public final class CutCommand extends BaseCommand {
    public final int mode, size, height;
    public final boolean fullCut;

    public CutCommand(int size, int mode, int height, boolean fullCut) {
        this.size = size;
        this.fullCut = fullCut;
        this.mode = mode;
        this.height = height;
    }

    @Override
    public final void apply(PrintEmulator emulator) {
        if (mode == 3 || mode == 4) emulator.text = "[-] Cut mode C&D not emulated";
        String part = fullCut ? "FULL" : "PART";
        if (mode == 1) {
            emulator.pendingItems.add(emulator.pageState);
            emulator.text = "CUT FN_A " + part;
        }
        if (mode == 2) {
            emulator.renderer.addImage(new RasterImage(0, 1, height + 160, Bitmap.createBitmap(1, height + 200, Bitmap.Config.ARGB_8888)));
            emulator.renderer.flush();
            emulator.pendingItems.add(emulator.pageState - 26);
            emulator.text = "CUT FN_B " + part;
        }
    }

    @Override
    public final int getSize() {
        // The byte count is fixed at construction rather than read from the data.
        return size;
    }
}
