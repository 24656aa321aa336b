package app.codec;

public abstract class Base64Tables {

    public static final char[] ALPHABET;
    public static final byte[] DECODE_TABLE;

    static {
        // Standard Base64 order: A–Z fill indices 0–25, a–z 26–51, 0–9 52–61, then '+' is 62 and
        // '/' is 63.
        char[] charArray = new char[64];
        int i = 0;
        int i2 = 65;
        int i3 = 0;
        while (i2 <= 90) {
            charArray[i3] = (char) i2;
            i2 = (char) (i2 + 1);
            i3++;
        }
        int i4 = 97;
        while (i4 <= 122) {
            charArray[i3] = (char) i4;
            i4 = (char) (i4 + 1);
            i3++;
        }
        int i5 = 48;
        while (i5 <= 57) {
            charArray[i3] = (char) i5;
            i5 = (char) (i5 + 1);
            i3++;
        }
        charArray[i3] = '+';
        charArray[i3 + 1] = '/';
        ALPHABET = charArray;
        // Indexed by ASCII code, with -1 for characters outside the alphabet; for example,
        // DECODE_TABLE['a'] ends up as 26.
        DECODE_TABLE = new byte[128];
        int i6 = 0;
        while (true) {
            byte[] bArr = DECODE_TABLE;
            if (i6 >= bArr.length) {
                break;
            }
            bArr[i6] = -1;
            i6++;
        }
        // i is still 0 here because it was declared alongside the alphabet counters and never
        // advanced.
        while (i < 64) {
            DECODE_TABLE[ALPHABET[i]] = (byte) i;
            i++;
        }
    }
}
