package app.dispatch4;

/**
 * The hash step of a generated hashCode under its short name: adds the string's hash to the
 * running value and multiplies by the factor (31) for the next field.
 */
public final class r_2 {
    private r_2() {
    }

    public static int d(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
