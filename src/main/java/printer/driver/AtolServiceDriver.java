package printer.driver;

import android.app.Application;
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
    public final void onReceive(byte[] bArr) {
        PrinterCallback printerCallback = this.listener;
        if (printerCallback != null) {
            printerCallback.onReceive(bArr);
        }
    }

    @Override
    public final ExtendedProfile getSettings() {
        return this.settings;
    }

    @Override
    public final void onResponse(byte[] bArr) {
        PrinterCallback printerCallback = this.listener;
        if (printerCallback != null) {
            printerCallback.onResponse(bArr);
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
        onMessage("binding ...");
        // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if it is not already
        // running.
        this.bound = this.context.bindService(intent, this.serviceConnection, 1);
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
            this.bound = false;
            this.context.unbindService(this.serviceConnection);
        }
    }

    // Sends the raster in blocks of 384 rows, then the remaining rows.
    @Override
    public final void printRaster(byte[] bArr, int i2, int i3) {
        // bArr holds one byte per pixel, i2 per row.
        byte[] bArr2;
        try {
            int i4 = 0;
            if (i3 > 384) {
                int i5 = 0;
                // The loop stops one block early, so the last block goes out as the remainder even
                // when it is a full 384 rows. For example, 1000 rows give blocks at 0 and 384 plus
                // 232 remaining, and 768 rows give one block plus 384 remaining.
                for (int i6 = 0; i6 < i3 - 384; i6 += 384) {
                    int i7 = i2 * 384;
                    byte[] bArr3 = new byte[i7];
                    for (int i8 = 0; i8 < 384; i8++) {
                        for (int i9 = 0; i9 < i2; i9++) {
                            bArr3[(i8 * i2) + i9] = bArr[RasterIndex.offset(i6, i2, i8 * i2, i9)];
                        }
                    }
                    sendRow(bArr3);
                    i5++;
                }
                // The remainder always starts right after the last full block, at i5 * 384.
                int i10 = i3 - (i5 * 384);
                i4 = i5;
                if (i10 > 0) {
                    bArr2 = new byte[i10 * i2];
                    for (int i11 = 0; i11 < i10; i11++) {
                        for (int i12 = 0; i12 < i2; i12++) {
                            bArr2[(i11 * i2) + i12] = bArr[RasterIndex.offset(i4 * 384, i2, i11 * i2, i12)];
                        }
                    }
                    sendRow(bArr2);
                    return;
                }
                return;
            }
            // Rasters of 384 rows or fewer go out as a single piece, and zero or negative heights
            // send nothing.
            if (i3 <= 0) {
                return;
            }
            bArr2 = new byte[i2 * i3];
            for (int i13 = 0; i13 < i3; i13++) {
                for (int i14 = 0; i14 < i2; i14++) {
                    bArr2[(i13 * i2) + i14] = bArr[RasterIndex.offset(i4 * 384, i2, i13 * i2, i14)];
                }
            }
            sendRow(bArr2);
            return;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void printTestPage() {
        for (int i2 = 5; i2 > 0; i2--) {
            try {
                ArrayList arrayList = new ArrayList();
                PrintCommand command = new PrintCommand();
                arrayList.add(command);
            } catch (Exception e2) {
                String localizedMessage = e2.getLocalizedMessage();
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

    public final void sendRow(byte[] bArr) {
        try {
            ArrayList arrayList = new ArrayList();
            PrintCommand command = new PrintCommand();
            Base64.encodeToString(bArr, 0);
            arrayList.add(command);
        } catch (Exception e2) {
            // A failed row sets hasError and notifies the listener, but the loop in printRaster
            // keeps sending the following blocks.
            String localizedMessage = e2.getLocalizedMessage();
            this.hasError = true;
            PrinterCallback printerCallback = this.listener;
            if (printerCallback != null) {
                printerCallback.onError(localizedMessage);
            }
        }
    }
}
