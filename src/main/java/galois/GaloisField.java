/*
 * Arithmetic in the integers modulo 929, using a table of powers of 3 and a table of their
 * logarithms. Multiply and inverse become index arithmetic on these tables. The zero and one
 * polynomials are built with this field only after both tables are filled.
 */
package galois;

import app.common.ReedSolomonEncoder;

public final class GaloisField {
    public static final GaloisField INSTANCE = new GaloisField();
    public final int[] expTable;
    public final int[] logTable;
    public final ReedSolomonEncoder zero;
    public final ReedSolomonEncoder one;

    public GaloisField() {
        this.expTable = new int[929];
        this.logTable = new int[929];
        // Init exp table
        int value = 1;
        for (int i = 0; i < 929; i++) {
            expTable[i] = value;
            // Example: 3^6 is 729, and 729 times 3 is 2187, which is 329 modulo 929.
            value = (value * 3) % 929;
        }

        // Init log table
        for (int i = 0; i < 928; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new ReedSolomonEncoder(this, new int[]{0});
        one = new ReedSolomonEncoder(this, new int[]{1});
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // The logs of a and its inverse must add up to 928. For example, a = 3 (log 1) gives
        // expTable[927].
        return expTable[928 - logTable[a]];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Logs add modulo 928, the size of the multiplicative group; for example, 3 times 3 gives
        // expTable[2], which is 9.
        return expTable[(logTable[a] + logTable[b]) % 928];
    }
}
