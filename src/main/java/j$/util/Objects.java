package j$.util;

/**
 * java.util.Objects under the name that desugaring gives it; each method hands on to the real one.
 */
public final class Objects {

    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }

    public static int hashCode(Object value) {
        return java.util.Objects.hashCode(value);
    }
}
