package app.common;

import galois.GaloisField;

/**
 * A polynomial over the modulus-929 field, coefficients from the highest degree down. Leading
 * zeros are dropped, so {0, 0, 5} is the constant 5 and {0} is zero.
 */
public final class ReedSolomonEncoder {
    public final GaloisField field;
    public final int[] coefficients;

    public ReedSolomonEncoder(GaloisField field, int[] coefficients) {
        this.field = field;
        int length = coefficients.length;
        int first = 0;
        while (first < length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.coefficients = java.util.Arrays.copyOfRange(coefficients, first, length);
    }
}
