package codec;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The byte sets and the escape of URL parameter encoding (as Ktor encodes a URL parameter): letters
 * and digits, and the four marks "-._~", go through as they are; any other byte becomes "%XX".
 */
public final class CharSets {

    /** The bytes of 'a'-'z', 'A'-'Z' and '0'-'9'. */
    public static final Set<Byte> unreserved;

    /** The bytes of '-', '.', '_' and '~'. */
    public static final Set<Byte> extra;

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    static {
        Set<Byte> letters = new HashSet<>();
        for (char c = 'a'; c <= 'z'; c++) {
            letters.add((byte) c);
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add((byte) c);
        }
        for (char c = '0'; c <= '9'; c++) {
            letters.add((byte) c);
        }
        unreserved = Collections.unmodifiableSet(letters);
        Set<Byte> marks = new HashSet<>();
        for (char c : new char[]{'-', '.', '_', '~'}) {
            marks.add((byte) c);
        }
        extra = Collections.unmodifiableSet(marks);
    }

    private CharSets() {
    }

    /** The percent escape of a byte, upper-case hex: 0x20 gives "%20", 0xE3 gives "%E3". */
    public static String encode(byte b) {
        int code = b & 0xff;
        return "%" + HEX[code >> 4] + HEX[code & 0x0f];
    }
}
