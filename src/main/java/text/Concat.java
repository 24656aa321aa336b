package text;

/**
 * String concatenations the code calls under this name.
 */
public final class Concat {

    public static String append(String text, int value) {
        return text + value;
    }

    public static String surround(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
