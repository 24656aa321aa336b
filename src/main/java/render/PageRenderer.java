package render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import escpos.command.PrintEmulator;
import escpos.command.RasterImage;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Prints the emulator's lines onto its page: each flushed line is drawn white-backed, initialValue
 * dots wide, and its rows are appended to the emulator's output file as ARGB_8888 pixels;
 * pageState counts the rows so far. Items sit on a common baseline (RasterImage.mode is the part
 * of an item below it), from the left margin (spacingState), moved right for centre or right
 * justification (printMode 1 or 2), and turned round in upside-down mode (flagS).
 */
public final class PageRenderer extends SpecHolder2 {
    public final PrintEmulator emulator;
    public final ArrayList<RasterImage> line = new ArrayList<>();

    public PageRenderer(PrintEmulator emulator) {
        this.emulator = emulator;
    }

    @Override
    public final void add(RasterImage item) {
        // An item that would pass the right edge of the print area starts a new line.
        if (emulator.column > 0 && emulator.column + item.width > emulator.currentValue) {
            newLine();
            item.x = emulator.column;
        }
        addImage(item);
        emulator.column += item.width;
    }

    @Override
    public final void addImage(RasterImage item) {
        // A new line's height starts from its first item, not from the line printed before it.
        maxHeight = line.isEmpty() ? item.height : Math.max(maxHeight, item.height);
        line.add(item);
    }

    @Override
    public final void render(RasterImage item) {
        addImage(item);
    }

    @Override
    public final void newLine() {
        if (line.isEmpty()) {
            feedHeight += emulator.lineSpacing;
        } else {
            maxHeight = Math.max(maxHeight, emulator.lineSpacing);
        }
        flush();
        emulator.column = 0;
    }

    @Override
    public final void reset() {
        line.clear();
        feedHeight = 0;
        maxHeight = 0;
    }

    @Override
    public final void flush() {
        int ascent = 0, descent = 0, right = 0;
        for (RasterImage item : line) {
            ascent = Math.max(ascent, item.height - item.mode);
            descent = Math.max(descent, item.mode);
            right = Math.max(right, item.x + item.width);
        }
        int height = Math.max(ascent + descent, line.isEmpty() ? 0 : maxHeight) + feedHeight;
        int width = emulator.initialValue;
        if (height > 0 && width > 0) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFFFFFFFF);
            Canvas canvas = new Canvas(bitmap);
            int shift = emulator.spacingState;
            if (emulator.printMode == 1) shift += (emulator.currentValue - right) / 2;
            else if (emulator.printMode == 2) shift += emulator.currentValue - right;
            if (emulator.flagS) {
                canvas.rotate(180, width / 2f, height / 2f);
            }
            for (RasterImage item : line) {
                canvas.drawBitmap(item.bitmap, shift + item.x, ascent - (item.height - item.mode), null);
            }
            write(bitmap);
            bitmap.recycle();
        }
        line.clear();
        // maxHeight keeps the height of the line just printed, so that an ESC J after it feeds only
        // the part of n beyond that line.
        maxHeight = height - feedHeight;
        feedHeight = 0;
    }

    /** Appends the rows of a line to the output file. */
    public final void write(Bitmap bitmap) {
        ByteBuffer pixels = ByteBuffer.allocate(bitmap.getRowBytes() * bitmap.getHeight());
        bitmap.copyPixelsToBuffer(pixels);
        try {
            emulator.output.seek((long) emulator.pageState * bitmap.getRowBytes());
            emulator.output.write(pixels.array());
        } catch (IOException e) {
            emulator.text = "[!] page write error: " + e.getLocalizedMessage();
            return;
        }
        emulator.pageState += bitmap.getHeight();
    }
}
