/*
 * Sends byte arrays to the USB device matching vendorId and productId through a UsbWorker, either
 * connecting for each send or staying connected from connectPersistent until disconnect. connect
 * checks for USB host support, opens a new worker, gives it the listener and starts its runnable
 * on a thread, send passes the data to the worker's write, and disconnect stops the worker and
 * closes its connection. The listener must be set first, since connect takes the Context from it.
 */
package transport;

import printer.driver.PrinterDriver;

import android.content.Context;
import android.content.pm.PackageManager;

import app.R;

import j$.util.Objects;

public final class UsbTransport implements Transport {

    public int vendorId;
    public int productId;
    public PrinterDriver listener;
    public boolean keepOpen;
    public UsbWorker usbWorker;


    /**
     * Returns "ok" when the worker opens, the worker's errorMessage when it does not, a localized
     * string when there is no USB host support, and otherwise an exception's message, a null
     * listener included.
     */
    public String connect() {
        try {
            Context context = listener.getContext();
            Objects.requireNonNull(context);
            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_HOST)) {
                usbWorker = new UsbWorker(listener.getContext(), vendorId, productId);
                if (usbWorker.open()) {
                    usbWorker.listener = this.listener;
                    if (usbWorker.thread == null) {
                        usbWorker.stopped = false;
                        usbWorker.thread = new Thread(usbWorker.runnable);
                        usbWorker.thread.start();
                    }
                    return "ok";
                } else {
                    return usbWorker.errorMessage;
                }
            } else {
                // string resource: USB host not supported
                return listener.getContext().getString(R.string.usb_host_not_supported);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return e.getLocalizedMessage();


        }
    }

    @Override
    public void disconnect() {
        keepOpen = false;
        // The worker object itself is kept; only its connection is closed and nulled.
        if (usbWorker != null) {
            usbWorker.stopped = true;
            if (usbWorker.connection != null) {
                usbWorker.connection.close();
                usbWorker.connection = null;
            }
        }
    }

    @Override
    public String send(byte[] data) {
        try {
            if (!keepOpen) {// not persistent: connect for this send
                String status = connect();
                if (!"ok".equals(status)) {
                    return status;
                }
            }
            // The result is the worker's errorMessage after the write rather than a fixed "ok", so
            // its content tells callers whether the send worked.
            usbWorker.write(data);
            String result = usbWorker.errorMessage;
            if (!keepOpen) {
                disconnect();
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return e.getLocalizedMessage();
        }
    }


    @Override
    public void setListener(PrinterDriver l) {
        listener = l;

    }

    @Override
    public String connectPersistent() {
        keepOpen = true;

        return connect();
    }

}
