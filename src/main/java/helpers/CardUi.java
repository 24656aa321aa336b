package helpers;

import java.nio.charset.StandardCharsets;

/** The 64-bit string hash the ad SDK seeds its samples with. */
public final class CardUi {
    private CardUi() {
    }

    /** FNV-1a over the UTF-8 bytes of text: the same text always gives the same value. */
    public static long hash(String text) {
        long hash = 0xcbf29ce484222325L;
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            hash ^= b & 0xff;
            hash *= 0x100000001b3L;
        }
        return hash;
    }
}
