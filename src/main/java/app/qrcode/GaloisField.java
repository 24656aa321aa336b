/*
 * Builds exponent and logarithm tables for GF(256) once at class load, and exp wraps any int
 * exponent into the table range.
 */
package app.qrcode;

public abstract class GaloisField {

    public static final int[] expTable = new int[256];
    public static final int[] logTable = new int[256];

    static {
        int x;
        for (x = 0; x < 8; x += 1) {
            expTable[x] = 1 << x;
        }

        for (x = 8; x < 256; x += 1) {
            // Encodes alpha^8 = alpha^4 + alpha^3 + alpha^2 + 1, the field polynomial
            // x^8+x^4+x^3+x^2+1.
            expTable[x] = expTable[x - 4] ^ expTable[x - 5] ^ expTable[x - 6] ^ expTable[x - 8];
        }

        for (x = 0; x < 255; x += 1) {
            logTable[expTable[x]] = x;
        }

    }

    public static int exp(int index) {
        int idx = index;
        // Shifts by the cycle length 255: -3 maps to 252, and 300 maps to 45.
        while (idx < 0) {
            idx += 255;
        }
        while (idx >= 256) {
            idx -= 255;
        }
        return expTable[idx];
    }
}
