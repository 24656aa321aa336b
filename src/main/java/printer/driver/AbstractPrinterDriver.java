/*
 * Turns a bitmap into a monochrome raster with one byte per dot, as wide as the printer's line,
 * and hands it to the subclass's printRaster with that width and the image height. printBitmap can
 * preprocess the image, then scales it to the job's target width, pads it onto a full-width canvas
 * with the chosen alignment, converts it with the job's dither mode and can invert it. The
 * context, the hasError flag and the listener are shared with subclasses. Any failure sets
 * hasError and goes to the listener's onError, and callbacks reach someone only after setCallback
 * has run.
 */
package printer.driver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import app.R;

import printjob.EmailEntry;

import raster.RasterUtil;

public abstract class AbstractPrinterDriver implements PrinterDriver {
    public Context context;
    public boolean hasError = false;
    public PrinterCallback listener = null;

    public abstract void printRaster(byte[] raster, int width, int height) throws Exception;

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return this.hasError;
    }

    @Override
    public void onNamedData(String name, byte[] data) {
    }

    @Override
    public final void setCallback(PrinterCallback printerCallback) {
        this.listener = printerCallback;
    }

    @Override
    public void printBitmap(Bitmap bitmap, EmailEntry emailEntry) {
        String string;
        Bitmap bitmapE;
        Log.e("AbstractDriver", "printImage: ");
        // Target image width: the scale is given in sixteenths of the full print width.
        int targetWidth = (emailEntry.scale * getSettings().dotsPerLine) / 16;
        // Example: scale 8 with 384 dots per line gives a target width of 192, while widthDots
        // stays at the full line width for the canvas and the raster.
        int widthDots = getSettings().dotsPerLine;
        // A null bitmap prints nothing, and only the two log lines run.
        if (bitmap != null) {
            Bitmap.Config config = bitmap.getConfig();
            try {
                if (!emailEntry.preprocessImage) {
                    bitmapE = bitmap;
                } else {
                    bitmapE = RasterUtil.preprocess(bitmap);
                }
                boolean stretch = emailEntry.stretch;
                // The image is scaled when stretch is set or when it is wider than the target. A
                // narrower image without stretch keeps its size and is only padded below.
                if ((!stretch && bitmapE.getWidth() > targetWidth) || stretch) {
                    // Height follows the width ratio using integer division, so a 400x300 image
                    // scaled to 192 wide becomes 192x144.
                    int targetHeight = (bitmapE.getHeight() * targetWidth) / bitmapE.getWidth();
                    int srcWidth = bitmapE.getWidth();
                    int srcHeight = bitmapE.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.postScale((float) targetWidth / srcWidth, (float) targetHeight / srcHeight);
                    bitmapE = Bitmap.createBitmap(bitmapE, 0, 0, srcWidth, srcHeight, matrix, true);
                }
                int rasterHeight = bitmapE.getHeight();
                int scale = emailEntry.scale;
                boolean invert = emailEntry.invert;
                // Unless the image was stretched at the full scale of 16, it is copied onto a new
                // bitmap exactly widthDots wide, so every raster row has the printer's width. At
                // scale 16 with stretch, the scaled width already equals dotsPerLine.
                if (scale < 16 || !emailEntry.stretch) {
                    int imageWidth = bitmapE.getWidth();
                    int imageHeight = bitmapE.getHeight();
                    int[] imagePixels = new int[imageWidth * imageHeight];
                    bitmapE.getPixels(imagePixels, 0, bitmapE.getWidth(), 0, 0, bitmapE.getWidth(), bitmapE.getHeight());
                    bitmapE = Bitmap.createBitmap(widthDots, imageHeight, config);
                    // -1 is opaque white; with invert set, the background is opaque black instead.
                    bitmapE.eraseColor(invert ? 0xFF000000 : -1);
                    // The horizontal offset is widthDots - imageWidth for right, half of that for
                    // center, and 0 for anything else. For example, a 192-dot image on a 384-dot
                    // line is centred at x = 96.
                    bitmapE.setPixels(imagePixels, 0, imageWidth, "right".equals(emailEntry.alignment) ? widthDots - imageWidth : "center".equals(emailEntry.alignment) ? (widthDots - imageWidth) / 2 : 0, 0, imageWidth, imageHeight);
                }
                // The buffer is one row plus one element larger than the image. getPixels fills it
                // from index 0, so the tail stays zero.
                int[] pixels = new int[(widthDots * (rasterHeight + 1)) + 1];
                int ditherMode = emailEntry.ditherMode;
                // Only dither modes 0 and 8 get the extra prepareForMode pass before the pixels
                // are read.
                if (ditherMode == 0 || ditherMode == 8) {
                    bitmapE = RasterUtil.prepareForMode(bitmapE);
                }
                bitmapE.getPixels(pixels, 0, bitmapE.getWidth(), 0, 0, bitmapE.getWidth(), bitmapE.getHeight());
                // rasterHeight was taken after scaling, and padding keeps the height, so it
                // matches the rows read here.
                byte[] raster = RasterUtil.toMonochrome(pixels, rasterHeight, widthDots, ditherMode, this.context);
                bitmapE.recycle();
                // Inversion maps 1 to 0 and every other value to 1, so it relies on toMonochrome
                // producing only 0 and 1.
                if (invert) {
                    for (int i = 0; i < raster.length; i++) {
                        if (raster[i] == 1) {
                            raster[i] = 0;
                        } else {
                            raster[i] = 1;
                        }
                    }
                }
                printRaster(raster, widthDots, rasterHeight);
            } catch (Exception e) {
                string = e.getLocalizedMessage();
                this.hasError = true;
                e.printStackTrace();
                PrinterCallback printerCallback = this.listener;
                if (printerCallback != null) {
                    printerCallback.onError(e.getLocalizedMessage());
                }
            } catch (OutOfMemoryError e) {
                string = this.context.getString(R.string.out_of_memory_printing);
                this.hasError = true;
                PrinterCallback printerCallback2 = this.listener;
                if (printerCallback2 != null) {
                    printerCallback2.onError(this.context.getString(R.string.out_of_memory_printing));
                }
                e.printStackTrace();
            }
        }
        Log.e("AbstractDriver", "printImage: done");
    }

    @Override
    public final void onMessage(String message) {
        PrinterCallback printerCallback = this.listener;
        if (printerCallback != null) {
            printerCallback.onStatus(message);
        }
    }
}
