/*
 * Sends byte arrays to a TCP host and port, either opening a socket for each send or keeping one
 * open from connectPersistent until disconnect. openSocket connects, wraps the socket's output and
 * input streams and starts readerTask on a new thread. send writes under writeLock in chunks and
 * echoes each written chunk to the listener, and disconnect clears keepOpen, sets stopped and
 * closes the streams and the socket. Results come back as strings: "ok" on success, otherwise an
 * exception's localized message. host must be set before any connect.
 */
package transport;

import printer.driver.PrinterDriver;

import com.revenuecat.purchases.amazon.a_2;

import android.net.TrafficStats;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

public final class SocketTransport implements Transport {

    public PrinterDriver listener = null;
    /**
     * Used by openSocket for every connect and can be changed before connecting.
     */
    public int port = 9100;
    /**
     * True only between connectPersistent and disconnect; while it is false, each send opens and
     * closes its own socket.
     */
    public boolean keepOpen = false;
    public String host;
    public Socket socket = null;
    /**
     * Held for the whole chunk loop, so two threads sending at once never interleave their bytes
     * on the stream.
     */
    public final Object writeLock = new Object();
    public DataOutputStream output;
    public DataInputStream input;
    public Thread readerThread = null;
    /**
     * Volatile, so a value written on one thread is seen by the reader thread without locking. It
     * starts true and becomes false only when openSocket starts a reader.
     */
    public volatile boolean stopped = true;

    /**
     * When socket is already set it is reused as is and "ok" is returned at once. On a failure the
     * partly built socket is closed and nulled so that the next call starts afresh.
     */
    public String openSocket() {
        if (socket == null) {
            if (listener != null) {
                listener.onMessage("Connecting");
            }
            boolean remote = false;
            int timeout = 5000;
            try {
                // Tags this thread's socket traffic with the thread id in network statistics.
                TrafficStats.setThreadStatsTag((int) Thread.currentThread().getId());
                // a host that answers the reachability check gets a longer connect timeout
                try {
                    InetAddress address = InetAddress.getByName(host);
                    // Example: a host answering within 1000 ms gets 30000 ms to connect, while an
                    // unreachable host, or one that fails to resolve, keeps 5000 ms. Lookup errors
                    // are swallowed so the connect still runs.
                    remote = address.isReachable(1000);
                    if (remote) {
                        timeout = 30000;
                    }
                } catch (Exception exception) {
                }
                socket = new Socket();
                socket.connect(new InetSocketAddress(host, port), timeout);
                socket.setKeepAlive(true);
                socket.setReuseAddress(false);

                output = new DataOutputStream(this.socket.getOutputStream());
                if (listener != null) {
                    listener.onMessage("Connected");
                }

                // A failure here is only logged, and the connection still counts as open and
                // returns "ok".
                try {
                    input = new DataInputStream(this.socket.getInputStream());
                    // At most one live reader thread per instance; a running thread is not replaced.
                    if (readerThread == null || !readerThread.isAlive()) {
                        stopped = false;
                        readerThread = new Thread(readerTask);
                        readerThread.start();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return "ok";
            } catch (Exception exception) {
                exception.printStackTrace();
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException e) {
                    }
                    socket = null;
                }
                return exception.getLocalizedMessage();
            }

        } else {
            if (listener != null) {
                listener.onMessage("Connect reuse open socket");
            }
        }
        return "ok";
    }

    @Override
    public void disconnect() {
        // Clearing keepOpen makes later sends open their own socket again. The 200 ms pause sits
        // between setting stopped and closing the input stream, and an interrupt during it is only
        // logged.
        keepOpen = false;
        stopped = true;
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Each close is tried separately, so a failure on one stream still lets the rest close.
        if (input != null) {
            try {
                input.close();
            } catch (Exception e) {
            }
        }
        if (output != null) {
            try {
                output.flush();
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Nulling output and socket lets the next openSocket open a fresh socket.
            output = null;
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
        }
    }

    @Override
    public String send(byte[] data) {
        String result = "";
        try {
            if (!keepOpen) {
                String status = openSocket();
                if (!"ok".equals(status)) {
                    return status;
                }
            }
            // With output null nothing is written, and the method still goes on to return "ok".
            if (output != null) {
                synchronized (writeLock) {
                    int totalLen = 0;
                    int sentLen = 0;
                    int writeLen = 1;
                    totalLen = data.length;
                    // Data goes out in chunks of at most 32375 bytes through one reused buffer.
                    // Example: 70000 bytes go out as 32375, 32375 and 5250. Empty data skips the
                    // loop and still returns "ok".
                    int split = 32375;
                    final byte[] buff = new byte[split];

                    while (totalLen > 0 && sentLen < totalLen && writeLen > 0) {
                        writeLen = Math.min(split, totalLen - sentLen);
                        System.arraycopy(data, sentLen, buff, 0, writeLen);
                        try {
                            long start = output.size();
                            output.write(buff, 0, writeLen);
                            // The byte count comes from the growth of output.size(); a chunk that
                            // counts 0 ends the loop.
                            writeLen = (int) (output.size() - start);
                            sentLen += writeLen;
                            if (writeLen > 0) {//work as echo to listener
                                // A fresh copy goes to the listener because buff is overwritten by
                                // the next chunk.
                                byte[] d = new byte[writeLen];
                                System.arraycopy(buff, 0, d, 0, writeLen);
                                if (this.listener != null) {
                                    this.listener.onResponse(d);
                                }

                            }
                        } catch (SocketException e) {
                            // A SocketException disconnects even in persistent mode; other
                            // exceptions reach the outer catch, which disconnects only when
                            // keepOpen is false.
                            e.printStackTrace();
                            disconnect();
                            return e.getLocalizedMessage();
                        }
                    }
                    try {
                        output.flush();
                    } catch (Exception e) {
                    }
                }

            }
            if (!keepOpen) {  // not persistent: close right after sending
                if (output != null) {
                    output.flush();
                }
                disconnect();
            }
            result = "ok";
        } catch (Exception e) {
            result = e.getLocalizedMessage();
            e.printStackTrace();
            if (!keepOpen) {
                disconnect();
            }
        }
        return result;
    }

    @Override
    public void setListener(PrinterDriver l) {
        listener = l;

    }

    @Override
    public String connectPersistent() {
        // Set before connecting, so send skips openSocket until disconnect clears it.
        keepOpen = true;

        return openSocket();
    }

    /**
     * Every reader thread that openSocket starts runs this same object.
     */
    public final a_2 readerTask = new a_2(this, 3);

    /**
     * Polls available() for up to 50 ms, sleeping 1 ms after each empty check, and never reads
     * more than available() reports. It returns once at least one byte is read: 3 bytes arriving
     * after 10 ms give 3, and no data within 50 ms gives 0.
     */
    public static int readWithTimeout(DataInputStream in, byte[] buf) throws IOException {
        int read = 0;
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() < start + 50 && read < 1) {
            int len = Math.min(in.available(), buf.length - read);
            if (len > 0) {
                read += in.read(buf, read, len);
            } else {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }

        return read;
    }
}
