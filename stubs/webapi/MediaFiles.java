package webapi;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * media/...: the records' pictures. Each is a plain placeholder, written as a PNG: a white square of
 * {@link #SIZE} pixels (the records' width and height) framed by a black border, as a frame or a
 * label's picture prints.
 */
final class MediaFiles {
    static final int SIZE = 384;
    static final int BORDER = 16;

    /** The PNG file of the picture (grey, one byte a pixel). */
    static byte[] png() throws IOException {
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflated = new DeflaterOutputStream(rows)) {
            for (int y = 0; y < SIZE; y++) {
                deflated.write(0);
                for (int x = 0; x < SIZE; x++) {
                    boolean border = x < BORDER || y < BORDER || x >= SIZE - BORDER || y >= SIZE - BORDER;
                    deflated.write(border ? 0 : 255);
                }
            }
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(file);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream head = new DataOutputStream(header);
        head.writeInt(SIZE);
        head.writeInt(SIZE);
        head.write(new byte[] {8, 0, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", rows.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return file.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
