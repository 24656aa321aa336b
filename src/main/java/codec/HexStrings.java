package codec;

/**
 * Kotlin's ByteArray.toHexString (lower-case digits, no separators) under the name the code calls.
 */
public final class HexStrings {
    private HexStrings() {
    }

    public static String encode(byte[] data) {
        return kotlin.text.HexExtensionsKt.toHexString(data, kotlin.text.HexFormat.Companion.getDefault());
    }
}
