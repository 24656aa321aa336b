package app.dialog;

import java.util.Arrays;

public final class Fingerprint extends KeyBytes {

    public final byte[] key;

    /**
     * Arrays shorter than 25 are zero-padded in the base copy.
     */
    public Fingerprint(byte[] bytes) {
        // The base class only sees the first 25 bytes; the full array is kept here.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.key = bytes;
    }

    /**
     * Returns the full array held by this object, not the 25-byte prefix.
     */
    @Override // app.dialog.KeyBytes
    public final byte[] getData() {
        return this.key;
    }
}
