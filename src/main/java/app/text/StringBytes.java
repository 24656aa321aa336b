package app.text;

import java.nio.charset.StandardCharsets;

/**
 * Text as the bytes a QR byte segment carries.
 */
public final class StringBytes {

    private StringBytes() {
    }

    /** The UTF-8 bytes of text. */
    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
