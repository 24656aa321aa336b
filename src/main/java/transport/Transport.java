package transport;

import printer.driver.PrinterDriver;

/**
 * Every method that returns a String reports "ok" on success and an error message otherwise, so
 * callers compare the result against "ok".
 */
public interface Transport {

    /**
     * Send data to printer.
     *
     * @param data bytes to send
     * @return "ok" if success
     */
    String send(byte[] data);

    void disconnect();

    /**
     * Set the listener that receives status messages and the data sent.
     *
     * @param listener listener to notify
     */
    void setListener(PrinterDriver listener);

    /**
     * Connect and create worker thread, and connection keeping open until disconnect called or error occured.
     *
     * @return "ok" if connected
     */
    String connectPersistent();
}
