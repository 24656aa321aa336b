package td;

import codec.Base64Codec;

/**
 * Base64 decoding under the short name the Bluetooth LE device model calls it by, as
 * BlePrinterDeviceModel decodes the same scan record with {@link Base64Codec}.
 */
public final class d_2 {
    private d_2() {
    }

    /** The bytes the Base64 text encodes. */
    public static byte[] d(String text) {
        return Base64Codec.decode(text);
    }
}
