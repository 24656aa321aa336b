/*
 * Base for drivers that talk to the printer over a Transport. connect builds the transport from
 * the printer entity, registers this driver as its listener and opens a persistent connection. It
 * returns that connection's status string, or the exception message on failure. writeRawBytes then
 * sends bytes and checks each reply against "ok". connect must run before any write, and writes
 * must run off the main thread.
 */
package printer.driver;

import app.R;
import app.coroutine.ComposeHelpers;

import android.os.Looper;

import io.ktor.utils.io.I_2;

import jalvivia.sdk.dao.PrinterEntityHolder;

import reporting.ErrorReporter;

import transport.Transport;

public abstract class ConnectedDriver extends AbstractPrinterDriver {
    public Transport connection;

    /**
     * Only the I_2.S check on bytes runs before the same path as writeRawBytes.
     */
    public void writeBytes(byte[] bytes) {
        I_2.S(bytes, "bytes");
        writeRawBytes(bytes);
    }

    @Override
    public final String connect(PrinterEntityHolder printerEntityHolder) {
        String string;
        try {
            // Exceptions during creation or connection are recorded with ErrorReporter, and their
            // message is returned as the status.
            Transport newTransport = ComposeHelpers.createTransport(printerEntityHolder);
            this.connection = newTransport;
            newTransport.setListener(this);
            Transport transport = this.connection;
            if (transport == null) {
                return this.context.getString(R.string.printer_not_connected);
            }
            string = transport.connectPersistent();
            return string;
        } catch (Exception e) {
            ErrorReporter.INSTANCE.recordException(e);
            string = e.getLocalizedMessage();
            return string;
        }
    }

    @Override
    public final void disconnect() {
        Transport transport = this.connection;
        if (transport == null) {
            return;
        }
        transport.disconnect();
    }

    public final void writeRawBytes(byte[] bytes) {
        String string;
        // Sending may block, so a call from the main thread throws IllegalStateException before
        // anything is sent.
        if (!(!(Looper.getMainLooper().getThread() == Thread.currentThread()))) {
            throw new IllegalStateException("Cannot access printer driver on the main thread since it may potentially lock the UI for a long period of time.".toString());
        }
        // With no transport, the write is dropped and hasError is set.
        if (this.connection == null) {
            this.context.getString(R.string.printer_not_connected);
            this.hasError = true;
            return;
        }
        if (isCancelled()) {
            return;
        }
        Transport transport = this.connection;
        string = transport != null ? transport.send(bytes) : null;
        // Unless I_2.B accepts the reply against "ok", hasError is set and the reply is recorded
        // with ErrorReporter.
        if (I_2.B("ok", string)) {
            return;
        }
        this.hasError = true;
        ErrorReporter.INSTANCE.recordMessage(string);
    }
}
