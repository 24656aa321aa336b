/*
 * Drives a printer that takes text commands ending in CRLF. printRaster sends a header with
 * resolution and height, an EG line carrying the packed rows as text from ByteTextCodec, and
 * PRINT, all in one writeBytes call. The test page sends the same structure with a one-byte
 * graphic. initialize and sendSettingsBlock send the profile's init and finish bytes raw. Errors
 * while printing a raster set hasError and reach the listener.
 */
package printer.driver;

import android.app.Application;

import jalvivia.sdk.dao.ExtendedProfile;

import raster.ByteTextCodec;
import raster.RasterUtil;

public final class TsplDriver extends ConnectedDriver {
    public final ExtendedProfile settings;

    public TsplDriver(ExtendedProfile extendedProfile, Application application) {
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
        // The init bytes go directly through writeRawBytes, so the main-thread rule and the reply
        // check still apply.
        writeRawBytes(ByteTextCodec.toBytes(this.settings.bytesInit));
    }

    @Override
    public final void printRaster(byte[] raster, int width, int height) {
        // Skipped once any earlier write or print has failed.
        if (this.hasError) {
            return;
        }
        int dpi = this.settings.density;
        // Both resolution fields round the density down to whole hundreds, so 203 becomes 200 and
        // 300 stays 300.
        String header = "! 0 " + (100 * (dpi / 100)) + " " + (dpi / 100 * 100) + " " + height + " 1\r\n";
        try {
            // Bytes per row, for example 48 at 384 dots. ByteTextCodec.toText gets the packed rows
            // and their byte count, rowBytes * height.
            int rowBytes = width / 8;
            writeBytes(((header + "EG " + rowBytes + " " + height + " 0 0 " + ByteTextCodec.toText(RasterUtil.packRows(raster, width, height), rowBytes * height) + "\r\n") + "PRINT\r\n").getBytes());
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
        int dpi = this.settings.density;
        // 32 dots at 203 dpi scaled to the density, for example 47 at 300. The EG graphic is one
        // byte wide and one row high, at y = height - 1.
        int height = (dpi * 32) / 203;
        int resolution = (dpi / 100) * 100;
        // Unlike printRaster, this has no try block, so the main-thread IllegalStateException from
        // writeRawBytes reaches the caller.
        writeBytes(((("! 0 " + resolution + " " + resolution + " " + height + " 1\r\n") + "EG 1 1 0 " + (height - 1) + " 00\r\n") + "PRINT\r\n").getBytes());
    }

    @Override
    public final void sendSettingsBlock() {
        writeRawBytes(ByteTextCodec.toBytes(this.settings.bytesFinish));
    }
}
