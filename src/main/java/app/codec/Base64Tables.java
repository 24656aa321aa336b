/*
 * Builds the standard Base64 alphabet and its reverse lookup once at class load, so characters and
 * 6-bit values can be mapped both ways by index.
 */
package app.codec;

public abstract class Base64Tables {

    public static final char[] ALPHABET;
    public static final byte[] DECODE_TABLE;

    static {
        char[] charArray = new char[64];
        int i = 0;
        int upper = 65;
        int position = 0;
        while (upper <= 90) {
            charArray[position] = (char) upper;
            upper = (char) (upper + 1);
            position++;
        }
        int lower = 97;
        while (lower <= 122) {
            charArray[position] = (char) lower;
            lower = (char) (lower + 1);
            position++;
        }
        int digit = 48;
        while (digit <= 57) {
            charArray[position] = (char) digit;
            digit = (char) (digit + 1);
            position++;
        }
        // After 26 upper-case letters, 26 lower-case letters and 10 digits, position is 62, so '+'
        // and '/' fill slots 62 and 63.
        charArray[position] = '+';
        charArray[position + 1] = '/';
        ALPHABET = charArray;
        // Every ASCII code starts at -1, so characters outside the alphabet, such as '=', read as
        // invalid; then each alphabet character maps back to its index, e.g. 'a' (97) gives 26.
        DECODE_TABLE = new byte[128];
        int code = 0;
        while (true) {
            if (code >= DECODE_TABLE.length) {
                break;
            }
            DECODE_TABLE[code] = -1;
            code++;
        }
        while (i < 64) {
            DECODE_TABLE[ALPHABET[i]] = (byte) i;
            i++;
        }
    }
}
