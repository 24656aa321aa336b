/*
 * Opens one USB printer and sends bytes to it. open() must succeed before write(): it picks the
 * matching device, chooses an interface with a bulk OUT endpoint, opens and claims it, and records
 * the outcome in errorMessage. write() then checks the connection, splits the data into packets
 * under lock, and passes the whole buffer to listener only when every byte went out. errorMessage
 * is shared by both methods and holds "ok" or the last failure.
 */
package transport;

import printer.driver.PrinterDriver;

import com.revenuecat.purchases.amazon.a_2;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;

/**
 * One open USB printer, found by vendorId and productId: writes go out on its bulk OUT endpoint,
 * and a reader thread (runnable) polls its bulk IN endpoint. errorMessage holds "ok" or what went
 * wrong last.
 */
public final class UsbWorker {
    public final Context context;
    public final int vendorId;
    public final int productId;
    public PrinterDriver listener;
    public UsbDevice device;
    public UsbDeviceConnection connection;
    public UsbInterface usbInterface;
    /** The bulk IN endpoint the reader polls. */
    public UsbEndpoint endpoint;
    public UsbEndpoint outEndpoint;
    public final Object lock = new Object();
    /** What arrived while no listener was attached. */
    public final ArrayList<byte[]> pending = new ArrayList<>();
    public volatile boolean stopped = true;
    public Thread thread;
    public final Runnable runnable = new a_2(this, 2);
    public String errorMessage = "ok";

    public UsbWorker(Context context, int vendorId, int productId) {
        this.context = context;
        this.vendorId = vendorId;
        this.productId = productId;
    }

    /** Finds the device, opens it and claims its printer interface; false with errorMessage set. */
    public boolean open() {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // Every listed device is checked with no early exit, so when several share the vendor and
        // product IDs the last one listed is kept.
        for (UsbDevice candidate : manager.getDeviceList().values()) {
            if (candidate.getVendorId() == vendorId && candidate.getProductId() == productId) {
                device = candidate;
            }
        }
        if (device == null) {
            errorMessage = "USB device " + vendorId + ":" + productId + " not found";
            return false;
        }
        if (!manager.hasPermission(device)) {
            errorMessage = "No permission for USB device " + device.getDeviceName();
            return false;
        }
        // The scan stops at the first interface that offers a bulk OUT endpoint. Inside it the
        // last bulk OUT and last bulk IN found are kept, and endpoint stays null when that
        // interface has no bulk IN.
        for (int i = 0; i < device.getInterfaceCount() && outEndpoint == null; i++) {
            UsbInterface candidate = device.getInterface(i);
            UsbEndpoint in = null, out = null;
            for (int e = 0; e < candidate.getEndpointCount(); e++) {
                UsbEndpoint ep = candidate.getEndpoint(e);
                if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (ep.getDirection() == UsbConstants.USB_DIR_OUT) out = ep;
                else in = ep;
            }
            if (out != null) {
                usbInterface = candidate;
                outEndpoint = out;
                endpoint = in;
            }
        }
        if (outEndpoint == null) {
            errorMessage = "USB device has no bulk output";
            return false;
        }
        connection = manager.openDevice(device);
        // The true flag makes claimInterface force a kernel driver off the interface. On failure
        // the connection is closed and set to null, so a later write reports the device as not
        // open.
        if (connection == null || !connection.claimInterface(usbInterface, true)) {
            if (connection != null) {
                connection.close();
                connection = null;
            }
            errorMessage = "Cannot open USB device";
            return false;
        }
        errorMessage = "ok";
        return true;
    }

    /** Sends the bytes in packets of the endpoint's size; errorMessage tells how it went. */
    public void write(byte[] data) {
        synchronized (lock) {
            if (connection == null) {
                errorMessage = "USB device not open";
                return;
            }
            // Packets are at least 64 bytes: with a max packet size of 512, a 1000-byte buffer
            // goes out as 512 then 488 bytes.
            int packet = Math.max(outEndpoint.getMaxPacketSize(), 64);
            int sent = 0;
            errorMessage = "ok";
            while (sent < data.length) {
                int length = Math.min(packet, data.length - sent);
                byte[] chunk = new byte[length];
                System.arraycopy(data, sent, chunk, 0, length);
                // Each transfer waits up to 5000 ms. A result of zero or less ends the loop with
                // the remaining bytes unsent. sent advances by the count actually written, so
                // after a short write the next chunk starts from there.
                int written = connection.bulkTransfer(outEndpoint, chunk, length, 5000);
                if (written <= 0) {
                    errorMessage = "USB write failed";
                    break;
                }
                sent += written;
            }
        }
        // This runs outside the lock, and the listener receives the full input buffer, not the
        // chunks.
        if (listener != null && "ok".equals(errorMessage)) {
            listener.onResponse(data);
        }
    }
}
