/*
 * Prints by binding to an external service, found by package and action, through a connection
 * whose callbacks do nothing. Rasters from printBitmap are split into blocks of at most 384 rows,
 * and each block is passed to sendRow. sendRow builds a PrintCommand list and Base64-encodes the
 * block. sendRow and printTestPage set hasError and notify the listener on failure. disconnect
 * unbinds only after a successful connect, and initialize and sendSettingsBlock have no effect.
 */
package printer.driver;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import command.PrintCommand;

import index.RasterIndex;

import java.util.ArrayList;

import jalvivia.sdk.dao.ExtendedProfile;
import jalvivia.sdk.dao.PrinterEntityHolder;

public final class AtolServiceDriver extends AbstractPrinterDriver {
    public final NoOpServiceConnection serviceConnection = new NoOpServiceConnection();
    public final ExtendedProfile settings;
    private boolean bound;

    public AtolServiceDriver(ExtendedProfile extendedProfile, Application application) {
        this.settings = extendedProfile;
        this.context = application;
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
    }

    @Override
    public final String connect(PrinterEntityHolder printerEntityHolder) {
        Intent intent = new Intent();
        intent.setPackage("ru.atol.drivers10.service");
        intent.setAction("ru.atol.drivers10.service.SERVICE");
        // Each step is reported through onMessage, which reaches the listener's onStatus.
        onMessage("binding ...");
        // The bind result is kept so that disconnect unbinds only a binding that succeeded.
        // BIND_AUTO_CREATE lets the system start the service if it is not running.
        this.bound = this.context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
        if (!this.bound) {
            onMessage("bind failed");
            return "bind failed";
        }
        onMessage("bind ok");
        // "ok" is returned only when bindService reports success.
        return "ok";
    }

    @Override
    public final void disconnect() {
        if (this.bound) {
            // The flag is cleared before unbinding, so a second disconnect does nothing.
            this.bound = false;
            this.context.unbindService(this.serviceConnection);
        }
    }

    // Sends the raster in blocks of 384 rows, then the remaining rows.
    @Override
    public final void printRaster(byte[] raster, int width, int height) {
        // raster holds one byte per pixel, width per row.
        byte[] chunk;
        try {
            int doneBlocks = 0;
            // Heights of 1 to 384 rows skip the block loop and go out below as a single chunk.
            if (height > 384) {
                int blocks = 0;
                // The loop stops once 384 or fewer rows remain. For height 1000 it sends blocks
                // starting at rows 0 and 384 and leaves 232 rows. For height 768 it sends one
                // block and leaves a full 384-row remainder.
                for (int firstRow = 0; firstRow < height - 384; firstRow += 384) {
                    int blockSize = width * 384;
                    byte[] block = new byte[blockSize];
                    for (int row = 0; row < 384; row++) {
                        for (int x = 0; x < width; x++) {
                            // The source index comes from RasterIndex.offset, given the block's
                            // first row, the width, the row's offset within the block and the
                            // column.
                            block[(row * width) + x] = raster[RasterIndex.offset(firstRow, width, row * width, x)];
                        }
                    }
                    sendRow(block);
                    blocks++;
                }
                // The remainder always starts right after the last full block, at blocks * 384.
                int remaining = height - (blocks * 384);
                doneBlocks = blocks;
                // Because of the loop bound, remaining is between 1 and 384 here.
                if (remaining > 0) {
                    chunk = new byte[remaining * width];
                    for (int row = 0; row < remaining; row++) {
                        for (int x = 0; x < width; x++) {
                            chunk[(row * width) + x] = raster[RasterIndex.offset(doneBlocks * 384, width, row * width, x)];
                        }
                    }
                    sendRow(chunk);
                    return;
                }
                return;
            }
            // A zero or negative height sends nothing.
            if (height <= 0) {
                return;
            }
            chunk = new byte[width * height];
            for (int row = 0; row < height; row++) {
                for (int x = 0; x < width; x++) {
                    // doneBlocks is still 0 on this path, so reading starts at the raster's first
                    // row.
                    chunk[(row * width) + x] = raster[RasterIndex.offset(doneBlocks * 384, width, row * width, x)];
                }
            }
            sendRow(chunk);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void printTestPage() {
        // Each of five passes builds a one-command list. An exception in any pass is reported, and
        // the remaining passes still run.
        for (int i = 5; i > 0; i--) {
            try {
                ArrayList arrayList = new ArrayList();
                PrintCommand command = new PrintCommand();
                arrayList.add(command);
            } catch (Exception e) {
                String localizedMessage = e.getLocalizedMessage();
                this.hasError = true;
                PrinterCallback printerCallback = this.listener;
                if (printerCallback != null) {
                    printerCallback.onError(localizedMessage);
                }
            }
        }
    }

    @Override
    public final void sendSettingsBlock() {
    }

    public final void sendRow(byte[] rows) {
        try {
            ArrayList arrayList = new ArrayList();
            PrintCommand command = new PrintCommand();
            Base64.encodeToString(rows, Base64.DEFAULT);
            arrayList.add(command);
        } catch (Exception e) {
            String localizedMessage = e.getLocalizedMessage();
            this.hasError = true;
            PrinterCallback printerCallback = this.listener;
            if (printerCallback != null) {
                printerCallback.onError(localizedMessage);
            }
        }
    }
}
