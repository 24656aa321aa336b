/*
 * Byte array output stream whose getBuffer returns the internal buf array itself, not a copy.
 * Bytes past size() are spare capacity.
 */
package app.files;

import io.ktor.utils.io.I_2;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        I_2.R(buffer, "buf");
        return buffer;
    }

    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
}
