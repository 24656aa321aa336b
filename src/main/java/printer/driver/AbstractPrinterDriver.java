package printer.driver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import printjob.EmailEntry;

import raster.RasterUtil;

public abstract class AbstractPrinterDriver implements PrinterDriver {
    public Context context;
    public boolean hasError = false;
    public PrinterCallback listener = null;

    public abstract void printRaster(byte[] bArr, int i2, int i3) throws Exception;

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
    public void onNamedData(String str, byte[] bArr) {
    }

    @Override
    public final void setCallback(PrinterCallback printerCallback) {
        this.listener = printerCallback;
    }

    @Override
    public void printBitmap(Bitmap bitmap, EmailEntry emailEntry) {
        String string;
        Bitmap bitmapE;
        // Logged at error level so it shows under the "AbstractDriver" tag whatever the log
        // filter.
        Log.e("AbstractDriver", "printImage: ");
        // Target image width: the scale is given in sixteenths of the full print width.
        int i2 = (emailEntry.scale * getSettings().dotsPerLine) / 16;
        int i3 = getSettings().dotsPerLine;
        // A null bitmap prints nothing and raises no error; only the two log lines appear.
        if (bitmap != null) {
            Bitmap.Config config = bitmap.getConfig();
            try {
                if (!emailEntry.preprocessImage) {
                    bitmapE = bitmap;
                } else {
                    bitmapE = RasterUtil.preprocess(bitmap);
                }
                boolean z = emailEntry.stretch;
                // Stretch always rescales, up or down, to the target width. Without it, only
                // images wider than the target are shrunk and narrower ones keep their size.
                if ((!z && bitmapE.getWidth() > i2) || z) {
                    // The height keeps the aspect ratio. For example, 800x600 scaled to 192 wide
                    // gives 192 * 600 / 800 = 144 rows.
                    int height = (bitmapE.getHeight() * i2) / bitmapE.getWidth();
                    int width = bitmapE.getWidth();
                    int height2 = bitmapE.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.postScale((float) i2 / width, (float) height / height2);
                    bitmapE = Bitmap.createBitmap(bitmapE, 0, 0, width, height2, matrix, true);
                }
                // The row count is fixed here; the padding step below keeps the height, so it
                // stays valid for the printed raster.
                int height3 = bitmapE.getHeight();
                int i5 = emailEntry.scale;
                boolean z2 = emailEntry.invert;
                // Unless a full-scale stretch already filled the print width, the image is copied
                // onto a canvas exactly widthDots wide.
                if (i5 < 16 || !emailEntry.stretch) {
                    int width2 = bitmapE.getWidth();
                    int height4 = bitmapE.getHeight();
                    int[] iArr = new int[width2 * height4];
                    bitmapE.getPixels(iArr, 0, bitmapE.getWidth(), 0, 0, bitmapE.getWidth(), bitmapE.getHeight());
                    bitmapE = Bitmap.createBitmap(i3, height4, config);
                    // The background is black when inverting and white otherwise (-1 is opaque
                    // white), so after the bit flip below the margins still print blank.
                    bitmapE.eraseColor(z2 ? 0xFF000000 : -1);
                    // Right alignment puts the image at widthDots minus its width, center at half
                    // of that, and anything else at the left edge. For example, 192 of 384 centred
                    // starts at 96.
                    bitmapE.setPixels(iArr, 0, width2, "right".equals(emailEntry.alignment) ? i3 - width2 : "center".equals(emailEntry.alignment) ? (i3 - width2) / 2 : 0, 0, width2, height4);
                }
                // The buffer holds one row and one pixel more than the image needs.
                int[] iArr2 = new int[(i3 * (height3 + 1)) + 1];
                int i6 = emailEntry.ditherMode;
                // Only dither modes 0 and 8 go through prepareForMode before the pixels are read.
                if (i6 == 0 || i6 == 8) {
                    bitmapE = RasterUtil.prepareForMode(bitmapE);
                }
                bitmapE.getPixels(iArr2, 0, bitmapE.getWidth(), 0, 0, bitmapE.getWidth(), bitmapE.getHeight());
                byte[] bArrB = RasterUtil.toMonochrome(iArr2, height3, i3, i6, this.context);
                // The bitmap is recycled once its pixels are copied and must not be used after
                // this.
                bitmapE.recycle();
                if (z2) {
                    // Inversion maps 1 to 0 and every other value to 1.
                    for (int i7 = 0; i7 < bArrB.length; i7++) {
                        if (bArrB[i7] == 1) {
                            bArrB[i7] = 0;
                        } else {
                            bArrB[i7] = 1;
                        }
                    }
                }
                printRaster(bArrB, i3, height3);
            } catch (Exception e2) {
                string = e2.getLocalizedMessage();
                this.hasError = true;
                e2.printStackTrace();
                PrinterCallback printerCallback = this.listener;
                if (printerCallback != null) {
                    printerCallback.onError(e2.getLocalizedMessage());
                }
            } catch (OutOfMemoryError e3) {
                string = this.context.getString(2131952028);
                this.hasError = true;
                PrinterCallback printerCallback2 = this.listener;
                if (printerCallback2 != null) {
                    printerCallback2.onError(this.context.getString(2131952028));
                }
                e3.printStackTrace();
            }
        }
        Log.e("AbstractDriver", "printImage: done");
    }

    @Override
    public final void onMessage(String str) {
        PrinterCallback printerCallback = this.listener;
        if (printerCallback != null) {
            printerCallback.onStatus(str);
        }
    }
}
