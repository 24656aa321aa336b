package math;

/**
 * Kotlin's math constants as the code reads them.
 */
public final class MathConstants {
    /** The natural logarithm of 2. */
    public static final double LN_2 = Math.log(2.0);

    private MathConstants() {
    }
}
