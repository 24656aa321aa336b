package printer.driver;

import java.io.ByteArrayOutputStream;

import transport.Transport;

/** A transport test double: keeps what is sent and answers with the given result. */
final class RecordingTransport implements Transport {
    final ByteArrayOutputStream sent = new ByteArrayOutputStream();
    String result = "ok";

    @Override
    public String send(byte[] data) {
        sent.write(data, 0, data.length);
        return result;
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void setListener(PrinterDriver listener) {
    }

    @Override
    public String connectPersistent() {
        return "ok";
    }

    /** Runs the work on a worker thread, as the drivers require, and waits for it. */
    static void offMain(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join(10000);
    }
}
