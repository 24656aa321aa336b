/*
 * Decodes a 24-dot-high image command. It reads the width, then reads width / 8 * 24 data bytes
 * and decodes them into a bitmap. The bitmap goes to the renderer as a raster image at the current
 * column, and a status line is recorded in emulator.text.
 */
package escpos.command;

import android.graphics.Bitmap;

import render.SpecHolder2;

public class Bitmap24DotImageCommand extends BitmapCommand {
    public final boolean doubleDensity;

    public Bitmap24DotImageCommand(boolean doubleDensity) {
        this.doubleDensity = doubleDensity;
    }

    @Override
    public final void apply(PrintEmulator emulator) {
        super.apply(emulator);
        paramLength = 2;
        int width = readWidth(emulator);
        SpecHolder2 renderer = emulator.renderer;
        int height = 24;
        // For example, width 64 gives 64 / 8 * 24 = 192 data bytes; length adds 4 header bytes.
        int dataSize = width / 8 * height;
        length = (dataSize + 4);
        emulator.text = "24 dot image. w:" + width + " h:" + height;
        try {
            byte[] data = readData(emulator, dataSize);
            Bitmap bitmap = doubleDensity ? decodeRasterBitmap(data, width, height) : decodeColumnBitmap(data, width, height);
            RasterImage image = new RasterImage(emulator.column, width, height, bitmap);
            renderer.addImage(image);
        } catch (Exception ex) {
            emulator.text = "24 dot image. [w:" + width + " h:" + height + "] Error:" + ex.getLocalizedMessage();
        }
        // Flush runs even when decoding failed, because the exception is caught above and only
        // rewrites emulator.text.
        renderer.flush();
    }
}
