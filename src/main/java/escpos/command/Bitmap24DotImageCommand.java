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
        int b = readWidth(emulator);
        SpecHolder2 renderer = emulator.renderer;
        int dw = 24;
        // For example, b 64 gives 64 / 8 * 24 = 192 data bytes; length adds 4 header bytes.
        int dataSize = b / 8 * dw;
        length = (dataSize + 4);
        emulator.text = "24 dot image. w:" + b + " h:" + dw;
        try {
            byte[] ba = readData(emulator, dataSize);
            // doubleDensity selects the raster decoder, and the column decoder otherwise.
            Bitmap bitmap = doubleDensity ? decodeRasterBitmap(ba, b, dw) : decodeColumnBitmap(ba, b, dw);
            RasterImage r = new RasterImage(emulator.column, b, dw, bitmap);
            renderer.addImage(r);
        } catch (Exception ex) {
            emulator.text = "24 dot image. [w:" + b + " h:" + dw + "] Error:" + ex.getLocalizedMessage();
        }
        // Flushes even when decoding failed, so the line is still emitted.
        renderer.flush();
    }
}
