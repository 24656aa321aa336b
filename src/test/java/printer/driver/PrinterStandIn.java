/*
 * Listens on a loopback port chosen by the system, accepts one connection, and copies every byte
 * read into a shared buffer on its own thread. bytes() waits for that thread and then returns the
 * buffer, so the client should close its side first.
 */
package printer.driver;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** A network printer stand-in on 127.0.0.1: keeps every byte sent to it until the socket closes. */
final class PrinterStandIn implements AutoCloseable {
    final ServerSocket server;
    final ByteArrayOutputStream received = new ByteArrayOutputStream();
    final Thread thread;

    PrinterStandIn() throws Exception {
        // Port 0 lets the system pick a free port, the backlog is 1, and the socket is bound to
        // loopback only.
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        // If nothing connects within 10 seconds, accept throws and the thread ends with an empty
        // buffer.
        server.setSoTimeout(10000);
        thread = new Thread(() -> {
            try (Socket socket = server.accept(); InputStream in = socket.getInputStream()) {
                byte[] buffer = new byte[4096];
                // read returns -1 at end of stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    // The buffer is locked because bytes() reads it from the test thread.
                    synchronized (received) {
                        received.write(buffer, 0, n);
                    }
                }
            } catch (Exception ignored) {
            }
        });
        thread.start();
    }

    int port() {
        return server.getLocalPort();
    }

    /** Everything received, once the driver has closed the connection. */
    byte[] bytes() throws Exception {
        // The join waits at most 10 seconds. If the connection is still open by then, the bytes
        // received so far are returned.
        thread.join(10000);
        synchronized (received) {
            return received.toByteArray();
        }
    }

    @Override
    public void close() throws Exception {
        server.close();
    }
}
