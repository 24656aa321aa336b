package raster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Turns pictures into the one-byte-per-pixel rasters the drivers print (1 is a black dot, 0 is
 * paper), and packs those rasters into the bit layouts of the printer commands.
 */
public final class RasterUtil {

    /** Weight of a pixel (0 or 1) at bit 1 to 7 of a packed byte; bit 0 is the pixel itself. */
    public static final int[] bit1 = {0, 0x02};
    public static final int[] bit2 = {0, 0x04};
    public static final int[] bit3 = {0, 0x08};
    public static final int[] bit4 = {0, 0x10};
    public static final int[] bit5 = {0, 0x20};
    public static final int[] bit6 = {0, 0x40};
    public static final int[] bit7 = {0, 0x80};

    /** A copy of the picture laid on white, so transparent parts print as paper. */
    public static Bitmap preprocess(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0xFFFFFFFF);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /** A grey copy of the picture, for the modes that cut at a threshold. */
    public static Bitmap prepareForMode(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /**
     * One byte per pixel, 1 for black, for height rows of width pixels. Modes 0 and 8 cut at half
     * brightness; the others spread each pixel's error to its neighbours (Floyd-Steinberg).
     */
    public static byte[] toMonochrome(int[] pixels, int height, int width, int ditherMode, Context context) {
        byte[] out = new byte[width * height];
        int[] grey = new int[width * height];
        for (int i = 0; i < grey.length; i++) {
            int p = pixels[i];
            int alpha = (p >>> 24) & 0xFF;
            int lum = (((p >> 16) & 0xFF) * 299 + ((p >> 8) & 0xFF) * 587 + (p & 0xFF) * 114) / 1000;
            // A transparent pixel is paper.
            grey[i] = (lum * alpha + 255 * (255 - alpha)) / 255;
        }
        boolean threshold = ditherMode == 0 || ditherMode == 8;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                int value = grey[i];
                int black = value < 128 ? 1 : 0;
                out[i] = (byte) black;
                if (threshold) continue;
                int error = value - (black == 1 ? 0 : 255);
                if (x + 1 < width) grey[i + 1] += error * 7 / 16;
                if (y + 1 < height) {
                    if (x > 0) grey[i + width - 1] += error * 3 / 16;
                    grey[i + width] += error * 5 / 16;
                    if (x + 1 < width) grey[i + width + 1] += error / 16;
                }
            }
        }
        return out;
    }

    /** The rows packed eight pixels a byte, first pixel in the high bit: width / 8 bytes a row. */
    public static byte[] packRows(byte[] pixels, int width, int height) {
        return toRasterFormat(pixels, width, height);
    }

    /** Same as packRows: the raster layout of GS v 0 and its kin. */
    public static byte[] toRasterFormat(byte[] pixels, int width, int height) {
        int rowBytes = width / 8;
        byte[] out = new byte[rowBytes * height];
        for (int y = 0; y < height; y++) {
            for (int b = 0; b < rowBytes; b++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int i = y * width + b * 8 + bit;
                    if (i < pixels.length && pixels[i] != 0) value |= 0x80 >> bit;
                }
                out[y * rowBytes + b] = (byte) value;
            }
        }
        return out;
    }

    /**
     * The column layout of ESC *: for each of the width columns, bytesPerColumn bytes of eight
     * dots each, top dot in the high bit, from rows of width pixels.
     */
    public static byte[] toColumnFormat(int width, byte[] pixels, int rows, int bytesPerColumn) {
        byte[] out = new byte[width * bytesPerColumn];
        for (int x = 0; x < width; x++) {
            for (int k = 0; k < bytesPerColumn; k++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int y = k * 8 + bit;
                    int i = y * width + x;
                    if (y < rows && i < pixels.length && pixels[i] != 0) value |= 0x80 >> bit;
                }
                out[x * bytesPerColumn + k] = (byte) value;
            }
        }
        return out;
    }
}
