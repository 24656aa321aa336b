package app.ocr2;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import raster.RasterUtil;

/**
 * Loads the pictures the screens print and turns them into the black-and-white pictures a thermal
 * printer prints, one way per print mode (app.print.PrintMode).
 */
public final class ConfigRepository {
    /** The dots across the paper of the common 58 mm printers; wider pictures are scaled to it. */
    public static final int PRINT_WIDTH = 384;

    public ConfigRepository() {
    }

    /**
     * The repository as the feature module builds it from the application: the pictures open
     * through the application's content resolver (common.AppContext), so nothing more is kept.
     */
    public ConfigRepository(Application application) {
    }

    /** The picture at uri, or null when it can't be opened or isn't a picture. */
    public static Bitmap decodeBitmap(Uri uri) {
        try (InputStream stream = common.AppContext.getApp().getContentResolver().openInputStream(uri)) {
            return stream == null ? null : BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            return null;
        }
    }

    /** The picture at an http(s) address (its host pointed as app.net.HostOrigins says), or null when it can't be fetched or isn't a picture. */
    public Bitmap downloadBitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(app.net.HostOrigins.address(url)).openConnection();
            try (InputStream stream = connection.getInputStream()) {
                return BitmapFactory.decodeStream(stream);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The picture made ready for the print modes: laid on white (transparent parts print as paper)
     * and scaled down, keeping its shape, to PRINT_WIDTH when wider.
     */
    public static Bitmap processBitmap(ConfigRepository repository, Bitmap bitmap) {
        Bitmap onWhite = RasterUtil.preprocess(bitmap);
        if (onWhite.getWidth() <= PRINT_WIDTH) {
            return onWhite;
        }
        int height = Math.max(1, Math.round(onWhite.getHeight() * (float) PRINT_WIDTH / onWhite.getWidth()));
        return Bitmap.createScaledBitmap(onWhite, PRINT_WIDTH, height, true);
    }

    /**
     * The picture in black and white by the print mode with this code (THRESHOLD 0, DITHERING 10,
     * HALFTONE 20; another code dithers): threshold (0 to 255) is the grey level that splits black
     * from white, and trim first cuts the white margins off.
     */
    public Bitmap render(Bitmap source, int modeCode, int threshold, boolean trim) {
        Bitmap picture = trim ? trimMargins(source) : source;
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] grey = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            grey[i] = luminance(pixels[i]);
        }
        boolean[] black = modeCode == 0 ? threshold(grey, threshold)
                : modeCode == 20 ? halftone(grey, width, threshold)
                : dither(grey, width, height, threshold);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = black[i] ? 0xFF000000 : 0xFFFFFFFF;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Grey level 0 (black) to 255 (white) of a pixel; transparent counts as white. */
    static int luminance(int pixel) {
        int alpha = (pixel >>> 24) & 0xFF;
        int lum = (((pixel >> 16) & 0xFF) * 299 + ((pixel >> 8) & 0xFF) * 587 + (pixel & 0xFF) * 114) / 1000;
        return (lum * alpha + 255 * (255 - alpha)) / 255;
    }

    private static boolean[] threshold(int[] grey, int threshold) {
        boolean[] black = new boolean[grey.length];
        for (int i = 0; i < grey.length; i++) {
            black[i] = grey[i] < threshold;
        }
        return black;
    }

    /** Floyd-Steinberg: each pixel's error goes 7/16 right, 3/16, 5/16 and 1/16 to the row below. */
    private static boolean[] dither(int[] grey, int width, int height, int threshold) {
        boolean[] black = new boolean[grey.length];
        int[] level = grey.clone();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                black[i] = level[i] < threshold;
                int error = level[i] - (black[i] ? 0 : 255);
                if (x + 1 < width) level[i + 1] += error * 7 / 16;
                if (y + 1 < height) {
                    if (x > 0) level[i + width - 1] += error * 3 / 16;
                    level[i + width] += error * 5 / 16;
                    if (x + 1 < width) level[i + width + 1] += error / 16;
                }
            }
        }
        return black;
    }

    private static final int[] BAYER = {0, 8, 2, 10, 12, 4, 14, 6, 3, 11, 1, 9, 15, 7, 13, 5};

    /** A 4x4 Bayer matrix around the threshold: the darker the grey, the more of the cell is black. */
    private static boolean[] halftone(int[] grey, int width, int threshold) {
        boolean[] black = new boolean[grey.length];
        for (int i = 0; i < grey.length; i++) {
            int x = i % width;
            int y = i / width;
            int cut = threshold + (BAYER[(y & 3) * 4 + (x & 3)] * 16 + 8) - 128;
            black[i] = grey[i] < cut;
        }
        return black;
    }

    /** The picture without the rows and columns at its edges that are all (near) white. */
    static Bitmap trimMargins(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width, right = -1, top = height, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (luminance(pixels[y * width + x]) < 250) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // A blank picture is kept whole.
        if (right < 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
