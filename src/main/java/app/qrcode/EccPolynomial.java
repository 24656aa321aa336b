/*
 * Polynomial over GF(256) for Reed-Solomon error correction, stored with the highest-degree
 * coefficient first. The constructor strips leading zeros and appends degree zero terms, which
 * multiplies by x^degree. remainder does long division against a divisor using GaloisField's log
 * and exp tables.
 */
package app.qrcode;

import io.ktor.utils.io.I_2;

import java.util.Arrays;

public final class EccPolynomial {
    public final int[] coefficients;

    /**
     * Example: num {0, 5, 7} with degree 2 gives {5, 7, 0, 0}. An all-zero num keeps its full
     * length, plus degree.
     */
    public EccPolynomial(int[] num, int degree) {
        I_2.S(num, "num");
        int offset = 0;
        int leadingZeros = -1;

        int length = num.length;

        for (int i = 0; i < length; i++) {
            if (num[i] != 0) {
                leadingZeros = i;
                break;
            }
        }

        if (leadingZeros >= 0) {
            offset = leadingZeros;
        }

        int size = num.length - offset + degree;
        int[] coeffs = new int[size];
        for (int j = 0; j < size; j++) {
            coeffs[j] = 0;
        }
        coefficients = coeffs;
        int n = num.length - offset;
        for (int k = 0; k < n; k++) {
            coefficients[k] = num[offset + k];
        }
    }

    public final EccPolynomial remainder(EccPolynomial divisor) {
        EccPolynomial result;
        // If the dividend's degree is less than divisor's, return current
        if (coefficients.length - divisor.coefficients.length < 0) {
            result = this;
        } else {
            int firstCoeff = coefficients[0];
            // The divisor times alpha^exp has the same leading coefficient as this polynomial, so
            // XORing it in cancels the leading term. A negative exp is wrapped by GaloisField.exp.
            int exp = GaloisField.logTable[firstCoeff] - GaloisField.logTable[divisor.coefficients[0]];
            // Works on a copy so this polynomial stays unchanged.
            int[] copy = Arrays.copyOf(coefficients, coefficients.length);
            I_2.R(copy, "copyOf(...)");
            int i = 0;
            for (int divCoeff : divisor.coefficients) {
                int temp = divCoeff;
                int idx = i++;
                copy[idx] = copy[idx] ^ GaloisField.exp(GaloisField.logTable[temp] + exp);
            }
            // The constructor strips the cancelled leading zeros, so each recursion shortens the
            // dividend until it is shorter than the divisor. The result can therefore be shorter
            // than the divisor length minus one.
            result = (new EccPolynomial(copy, 0)).remainder(divisor);
        }
        return result;
    }
}
