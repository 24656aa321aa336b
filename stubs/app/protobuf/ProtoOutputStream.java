// Stand-in for the buffered output stream AppBrain's wire messages are written to (ad service, not
// rebuilt): bytes gather in a buffer of the given size and go out when it is full or flushed.
package app.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public final class ProtoOutputStream {
    public final OutputStream output;
    public final byte[] buffer;
    public int position;

    public ProtoOutputStream(OutputStream output, int bufferSize) {
        this.output = output;
        this.buffer = new byte[Math.max(1, bufferSize)];
    }

    public void write(byte[] bytes) throws IOException {
        for (byte b : bytes) {
            if (position == buffer.length) {
                flushBuffer();
            }
            buffer[position++] = b;
        }
    }

    public void flushBuffer() throws IOException {
        output.write(buffer, 0, position);
        position = 0;
    }
}
