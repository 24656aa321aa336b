/*
 * Works like PrinterStandIn, but also splits the incoming stream into frames and answers each
 * status request on the same socket, so a driver waiting for a reply can carry on. Each read
 * appends to the shared buffer and then scans a full copy from the offset of the first unconsumed
 * frame. A frame split across reads is therefore finished on a later read. No CRC is checked.
 */
package printer.driver;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A packet-protocol printer stand-in on 127.0.0.1: keeps the bytes it gets and answers each
 * GET_STATUS packet (0x0C) with a status packet (0x0D) carrying the given status.
 */
final class ProtocolPrinterStandIn implements AutoCloseable {
    final ServerSocket server;
    final ByteArrayOutputStream received = new ByteArrayOutputStream();
    final Thread thread;

    ProtocolPrinterStandIn(int status) throws Exception {
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        server.setSoTimeout(10000);
        thread = new Thread(() -> {
            try (Socket socket = server.accept(); InputStream in = socket.getInputStream(); OutputStream out = socket.getOutputStream()) {
                // parsed is the offset, in the accumulated bytes, of the first frame not yet
                // handled.
                int parsed = 0;
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    byte[] all;
                    synchronized (received) {
                        received.write(buffer, 0, n);
                        // The copy is taken under the lock, and parsing then works on it without
                        // holding the lock.
                        all = received.toByteArray();
                    }
                    // Whole packets: 02 cmd type lenLo lenHi data crc(4) 03.
                    while (all.length - parsed >= 10) {
                        // The length is read low byte first, with & 0xFF so that bytes above 127
                        // are not negative; for example 04 00 gives 4.
                        int length = (all[parsed + 3] & 0xFF) + (all[parsed + 4] & 0xFF) * 256;
                        // The frame is incomplete, so the loop stops and the next read adds the
                        // rest.
                        if (all.length - parsed < length + 10) break;
                        if (all[parsed + 1] == 0x0C) {
                            // The reply is cmd 0x0D with length 2 (the status byte and a 0), four
                            // zero CRC bytes, and the end byte 3. Casting the status to a byte
                            // keeps only its low 8 bits.
                            out.write(new byte[]{2, 0x0D, 0, 2, 0, (byte) status, 0, 0, 0, 0, 0, 3});
                            out.flush();
                        }
                        // The whole frame is skipped whatever its command, so data packets are
                        // recorded but never answered.
                        parsed += length + 10;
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

    byte[] bytes() throws Exception {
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
