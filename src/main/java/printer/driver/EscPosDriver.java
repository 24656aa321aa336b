package printer.driver;

import android.app.Application;

import app.escpos.BandPrinter;
import app.escpos.BitPackedRasterPrinter;
import app.escpos.EscPosBitmapPrinter;
import app.escpos.RasterBandPrinter;

import jalvivia.sdk.dao.ExtendedProfile;

import raster.ByteTextCodec;

/**
 * ESC/POS printers. The profile's graphicsCommand picks the band printer that turns the raster
 * into commands: 0 is GS v 0 (EscPosBitmapPrinter's own default), 1 to 7 are EscPosBitmapPrinter's
 * modes 0 to 6, 8 to 14 RasterBandPrinter's modes 0 to 6, and 15 BitPackedRasterPrinter.
 */
public final class EscPosDriver extends ConnectedDriver {
    public final ExtendedProfile settings;

    public EscPosDriver(ExtendedProfile extendedProfile, Application application) {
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
    public final void sendSettingsBlock() {
        writeRawBytes(ByteTextCodec.toBytes(this.settings.bytesFinish));
    }

    /** ESC @ and one line feed. */
    @Override
    public final void printTestPage() {
        writeBytes(new byte[]{27, 64, 10});
    }

    @Override
    public final void printRaster(byte[] raster, int width, int height) throws Exception {
        if (this.hasError) {
            return;
        }
        bandPrinter(this.settings.graphicsCommand).printBand(raster, width, height);
    }

    /** The band printer for a graphicsCommand value (see the class comment). */
    public final BandPrinter bandPrinter(int graphicsCommand) {
        if (graphicsCommand >= 1 && graphicsCommand <= 7) {
            return new EscPosBitmapPrinter(this, graphicsCommand - 1);
        }
        if (graphicsCommand >= 8 && graphicsCommand <= 14) {
            return new RasterBandPrinter(this, graphicsCommand - 8);
        }
        if (graphicsCommand == 15) {
            BitPackedRasterPrinter printer = new BitPackedRasterPrinter();
            printer.printer = this;
            return printer;
        }
        return new EscPosBitmapPrinter(this, -1);
    }

    /** Gives the printer the profile's lanDelayMs to take in a band before the next is sent. */
    public final void waitForAck() {
        if (this.settings.lanDelayMs <= 0) {
            return;
        }
        try {
            Thread.sleep(this.settings.lanDelayMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
