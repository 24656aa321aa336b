package text;

/**
 * Kotlin's CharArray.concatToString with its default arguments: bit 1 of mask leaves startIndex
 * at 0, bit 2 leaves endIndex at the array's size.
 */
public final class CharStrings {
    public static String concatToString(char[] chars, int startIndex, int endIndex, int mask) {
        int start = (mask & 1) != 0 ? 0 : startIndex;
        int end = (mask & 2) != 0 ? chars.length : endIndex;
        return kotlin.text.StringsKt.concatToString(chars, start, end);
    }
}
