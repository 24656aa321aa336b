package util;

/**
 * String concatenations the code calls under this name.
 */
public final class Texts {

    public static String join(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
