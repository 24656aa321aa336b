/*
 * Drives a printer that takes text command lines. printRaster packs the raster to one bit per dot
 * and wraps it in newline-separated lines: N, Q0,0, q with the width, a GW header with bytes per
 * row and height, the packed rows, then P. The whole job goes out in one writeBytes call.
 * initialize and sendSettingsBlock send the profile's init and finish byte strings, decoded by
 * ByteTextCodec, straight through writeRawBytes. Incoming data and responses are forwarded to the
 * listener.
 */
package printer.driver;

import android.app.Application;

import java.io.ByteArrayOutputStream;

import jalvivia.sdk.dao.ExtendedProfile;

import raster.ByteTextCodec;
import raster.RasterUtil;

public final class BitmapGraphicsDriver extends ConnectedDriver {
    /**
     * A single line-feed byte (10), written between commands.
     */
    public static final byte[] newline = new byte[]{10};
    public final ExtendedProfile settings;

    public BitmapGraphicsDriver(ExtendedProfile extendedProfile, Application application) {
        this.context = application;
        this.settings = extendedProfile;
    }

    @Override
    public final void onReceive(byte[] data) {
        PrinterCallback printerCallback = this.listener;
        if (printerCallback != null) {
            printerCallback.onReceive(data);
        }
    }

    @Override
    public final ExtendedProfile getSettings() {
        return this.settings;
    }

    @Override
    public final void onResponse(byte[] data) {
        PrinterCallback printerCallback = this.listener;
        if (printerCallback != null) {
            printerCallback.onResponse(data);
        }
    }

    @Override
    public final void initialize() {
        writeRawBytes(ByteTextCodec.toBytes(this.settings.bytesInit));
    }

    @Override
    public final void printRaster(byte[] raster, int width, int height) {
        // Nothing in these drivers clears hasError once it is set, so later rasters on the same
        // instance are skipped.
        if (this.hasError) {
            return;
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayOutputStream.write(newline);
            byteArrayOutputStream.write("N".getBytes());
            byteArrayOutputStream.write(newline);
            byteArrayOutputStream.write("Q0,0".getBytes());
            byteArrayOutputStream.write(newline);
            byteArrayOutputStream.write(("q" + width).getBytes());
            byteArrayOutputStream.write(newline);
            // Bytes per row is width / 8, for example 48 for a 384-dot line. Integer division
            // drops any dots beyond a multiple of 8.
            byteArrayOutputStream.write(("GW0,0," + (width / 8) + "," + height + ",").getBytes());
            byteArrayOutputStream.write(RasterUtil.packRows(raster, width, height));
            byteArrayOutputStream.write(newline);
            byteArrayOutputStream.write("P".getBytes());
            byteArrayOutputStream.write(newline);
            writeBytes(byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
            this.hasError = true;
            PrinterCallback printerCallback = this.listener;
            if (printerCallback != null) {
                printerCallback.onError(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public final void printTestPage() {
        // The test mark height scales 32 dots at 203 dpi to the profile density, so 300 gives 9600
        // / 203 = 47.
        int height = (this.settings.density * 32) / 203;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayOutputStream.write(newline);
            byteArrayOutputStream.write("N".getBytes());
            byteArrayOutputStream.write(newline);
            byteArrayOutputStream.write("Q0,0".getBytes());
            byteArrayOutputStream.write(newline);
            // A graphic one byte wide and one row high at x 0 on the last row, whose single data
            // byte is the 0 written next.
            byteArrayOutputStream.write(("GW0," + (height - 1) + ",1,1,").getBytes());
            byteArrayOutputStream.write(0);
            byteArrayOutputStream.write(newline);
            byteArrayOutputStream.write("P".getBytes());
            byteArrayOutputStream.write(newline);
            writeBytes(byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
            this.hasError = true;
            PrinterCallback printerCallback = this.listener;
            if (printerCallback != null) {
                printerCallback.onError(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public final void sendSettingsBlock() {
        writeRawBytes(ByteTextCodec.toBytes(this.settings.bytesFinish));
    }
}
