package reedsolomon;

/**
 * ZXing's ReedSolomonEncoder under the name the Aztec code uses; each call is handed on.
 */
public final class ReedSolomonEncoder {
    public final com.google.zxing.common.reedsolomon.ReedSolomonEncoder encoder;

    public ReedSolomonEncoder(GaloisField field) {
        this.encoder = new com.google.zxing.common.reedsolomon.ReedSolomonEncoder(field.field);
    }

    /** Replaces the last ecBytes words of toEncode with check words over the words before them. */
    public final void encode(int[] toEncode, int ecBytes) {
        encoder.encode(toEncode, ecBytes);
    }
}
