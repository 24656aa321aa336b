/*
 * Turns character sequences into PDF417-style codewords, each held as one char appended to the
 * caller's StringBuilder. encodeText maps characters to submode values through the two index
 * tables built in the static block and packs two values per codeword. encodeNumeric converts digit
 * runs to base 900. encodeEciAndBytes splits input at ECI positions, sending each ECI to appendEci
 * and each run between them to appendByteCompaction. The methods keep no state between calls;
 * encodeText returns its final submode so the caller can carry it forward.
 */
package app.barcode3;

import app.encoding.EncodeException;
import app.imaging.EciAwareCharSequence;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Pdf417Compaction {
    public static final byte[] textUpperChars = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58, 35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};
    public static final byte[] textLowerChars = {59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58, 10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0};
    /**
     * Reverse lookups from a character code to its position in textUpperChars or textLowerChars,
     * with -1 for codes absent from the table; being 128 long, they only accept characters below
     * 128.
     */
    public static final byte[] upperIndex = new byte[128];
    public static final byte[] lowerIndex = new byte[128];
    public static final Charset latin1 = StandardCharsets.ISO_8859_1;

    static {
        Arrays.fill(upperIndex, (byte) -1);
        for (int i = 0; i < textUpperChars.length; i++) {
            byte b = textUpperChars[i];
            // Zero entries are skipped so filler slots never claim code 0; if a value appeared
            // twice, the later position would win.
            if (b > 0)
                upperIndex[b] = (byte) i;
        }
        Arrays.fill(lowerIndex, (byte) -1);
        for (int i = 0; i < textLowerChars.length; i++) {
            byte b = textLowerChars[i];
            if (b > 0)
                lowerIndex[b] = (byte) i;
        }
    }

    public static void appendByteCompaction(byte[] source, int count, int startpos, StringBuilder dest) {
        char c;
        if (count == 1 && startpos == 0) {
            c = '\u0391'; //byte compaction mode
        } else if ((count % 6) == 0) {
            c = '\u039C'; //byte compaction mode
        } else {
            c = '\u0385'; //byte compaction mode
        }
        dest.append(c);

        int i = 0;
        //Encode sixpacks
        if (count >= 6) {
            char[] chars = new char[5];
            while ((count - i) >= 6) {
                // Six bytes make a 48-bit number, which fits in a long and is below 900^5, so five
                // base-900 digits always suffice.
                long t = 0;
                for (int j = 0; j < 6; j++) {
                    t <<= 8;
                    t += source[i + j] & 0xff;
                }
                for (int j = 0; j < 5; j++) {
                    chars[j] = (char) (t % 900);
                    t /= 900;
                }
                // Digits were produced least significant first and are appended in reverse; bytes
                // 0,0,0,0,0,1 give t = 1 and append 0,0,0,0,1.
                for (int j = chars.length - 1; j >= 0; j--) {
                    dest.append(chars[j]);
                }
                i += 6;
            }
        }
        //Encode remaining bytes one by one
        while (i < count) {
            // The fewer than six leftover bytes go out as their unsigned value 0..255, one
            // codeword each.
            c = (char) (source[i] & 0xff);
            dest.append(c);
            i++;
        }
    }

    /**
     * Walks from startpos to the smaller of startpos + textlength and the input length,
     * alternating between a run of ECI positions, each sent to appendEci, and the following run of
     * other characters, each cut to its low 8 bits and byte-compacted. Only a run that starts at
     * the original startpos passes compMode as the mode selector; later runs pass 1.
     */
    public static void encodeEciAndBytes(int startpos, int textlength, int compMode, EciAwareCharSequence input, StringBuilder buf) throws EncodeException {
        int origStartPos = startpos;
        int eciPos = startpos;
        final int end = Math.min(textlength + startpos, input.length());

        // Encode leading ECIs, then the bytes up to the next ECI
        while (eciPos < end) {
            while (eciPos < end && input.isEci(eciPos)) {
                appendEci(input.eciValue(eciPos), buf);
                eciPos++;
            }

            // Assume Byte Compaction
            int lastBytePos = eciPos;
            while (lastBytePos < end && !input.isEci(lastBytePos)) {
                lastBytePos++;
            }

            final int byteInputLength = lastBytePos - eciPos;
            // A run can only be empty when the ECI loop reached end, so continue then ends the
            // outer loop.
            if (byteInputLength <= 0) continue;

            byte[] bytes = new byte[byteInputLength];
            for (int i = eciPos; i < lastBytePos; i++) {
                bytes[i - eciPos] = (byte) (input.charAt(i) & 0xff);
            }

            appendByteCompaction(bytes, byteInputLength, eciPos == origStartPos ? compMode : 1, buf);

            eciPos = lastBytePos;
        }
    }

    /**
     * Splits the digits into groups of at most 44, prefixes each with '1' so leading zeros survive
     * the BigInteger conversion, and appends each group's base-900 digits most significant first.
     * For "000" the number is 1000 = 1*900 + 100, so it appends 1 then 100. Every character in the
     * range must be a decimal digit, or the BigInteger constructor throws NumberFormatException.
     */
    public static void encodeNumeric(EciAwareCharSequence input, int startpos, int length, StringBuilder buf) {
        StringBuilder tmp = new StringBuilder((length / 3) + 1);
        BigInteger num900 = BigInteger.valueOf(900);
        BigInteger long0 = BigInteger.valueOf(0);
        int i = 0;
        while (i < length) {
            tmp.setLength(0);
            int len = Math.min(44, length - i);
            String part = '1' + input.subSequence(startpos + i, startpos + i + len).toString();
            BigInteger bigint = new BigInteger(part);
            do {
                BigInteger c = bigint.mod(num900);
                tmp.append((char) c.intValue());
                bigint = bigint.divide(num900);
            } while (!bigint.equals(long0));
            //Reverse temporary string
            for (int j = tmp.length() - 1; j >= 0; j--) {
                buf.append(tmp.charAt(j));
            }
            i += len;
        }
    }

    /**
     * Converts textlength characters from startpos into submode values 0..29 in tmp, starting in
     * the given submode (0, 1, 2, or any other value as the fourth), then packs them into buf and
     * returns the submode in force at the end. A latch appends a switch value and re-examines the
     * same character without advancing i; a shift appends 29 and codes one character from
     * lowerIndex. Characters must be below 128 to index the tables.
     */
    public static int encodeText(int startpos, int textlength, int submode, EciAwareCharSequence input, StringBuilder buf) throws EncodeException {
        StringBuilder tmp = new StringBuilder(textlength);
        int i = 0;

        //Buffer input

        while (true) {
            // ECI codewords go straight to buf while text values wait in tmp until the end, so in
            // buf every ECI lands ahead of all of this call's text codewords.
            if (input.isEci(startpos + i)) {
                appendEci(input.eciValue(startpos + i), buf);
                i++;
                continue;
            }

            char ch = input.charAt(startpos + i);

            switch (submode) {
                case 0:
                    // isUpper also accepts space, so space is coded as 26 here without leaving the
                    // submode.
                    if (isUpper(ch)) {
                        if (ch == ' ') {
                            ch = 26; //space
                        } else {
                            ch -= 65;
                        }
                    } else if (isLower(ch)) {
                        tmp.append((char) 27); //latch to lower
                        submode = 1;
                        continue;
                    } else if (upperIndex[ch] != -1) {
                        tmp.append((char) 28); //latch to mixed
                        submode = 2;
                        continue;
                    } else {
                        tmp.append((char) 29); //shift to punctuation
                        ch = (char) lowerIndex[ch];
                    }
                    break;
                case 1:
                    if (isLower(ch)) {
                        if (ch == ' ') {
                            ch = 26; //space
                        } else {
                            ch -= 97;
                        }
                    } else if (isUpper(ch)) {
                        // A single uppercase character is shifted in with 27 and coded as 0..25
                        // while submode stays 1.
                        tmp.append((char) 27); //shift to alpha
                        ch -= 65;
                    } else if (upperIndex[ch] != -1) {
                        tmp.append((char) 28); //latch to mixed
                        submode = 2;
                        continue;
                    } else {
                        tmp.append((char) 29); //shift to punctuation
                        ch = (char) lowerIndex[ch];
                    }
                    break;
                case 2:
                    if (upperIndex[ch] != -1) {
                        ch = (char) upperIndex[ch];
                    } else if (isUpper(ch)) {
                        tmp.append((char) 28); //latch to alpha
                        submode = 0;
                        continue;
                    } else if (isLower(ch)) {
                        tmp.append((char) 27); //latch to lower
                        submode = 1;
                        continue;
                    } else if (startpos + i + 1 < textlength && !input.isEci(startpos + i + 1) && lowerIndex[input.charAt(startpos + i + 1)] != -1) {
                        tmp.append((char) 25); //latch to punctuation
                        submode = 3;
                        continue;
                    } else {
                        tmp.append((char) 29); //shift to punctuation
                        ch = (char) lowerIndex[ch];
                    }
                    break;
                default:
                    if (lowerIndex[ch] != -1) {
                        ch = (char) lowerIndex[ch];
                    } else {
                        tmp.append((char) 29); //latch to alpha
                        submode = 0;
                        continue;
                    }
                    break;
            }
            tmp.append(ch);
            i++;

            // The end check runs only after a character is consumed, so a latch on the last
            // character still encodes that character.
            if (i >= textlength) {
                break;
            }
        }

        char h;

        //Encode two values per codeword
        char c = 0;
        // Each pair of values becomes 30 * first + second, so values 7 and 4 give codeword 214.
        for (i = 0; i < tmp.length(); i++) {
            if ((i % 2) != 0) {
                h = tmp.charAt(i);
                c = (char) ((30 * c) + h);
                buf.append(c);
            } else {
                c = tmp.charAt(i);
            }
        }
        // An odd count pads the last value with 29; a lone 5 gives 30 * 5 + 29 = 179.
        if (tmp.length() % 2 != 0) {
            c = (char) ((30 * c) + 29);
            buf.append(c);
        }
        return submode;
    }

    public static void appendEci(int input, StringBuilder buf) throws EncodeException {
        char c;
        if (input >= 0 && input < 900) {
            buf.append('\u039F');
            c = (char) input;
        } else if (input >= 810900) {
            if (input < 811800) {
                buf.append('\u039D');
                c = (char) (input - 810900);
            } else {
                throw new EncodeException("ECI number not in valid range from 0..811799, but was " + input, 0);
            }

        } else {
            buf.append('\u039E');
            buf.append((char) ((input / 900) - 1));
            c = (char) (input % 900);
        }
        buf.append(c);
    }

    /**
     * Space counts as both lower and upper, so encodeText keeps space in whichever letter submode
     * is active.
     */
    public static boolean isLower(char c) {
        return c == ' ' || c >= 'a' && c <= 'z';
    }

    public static boolean isUpper(char c) {
        return c == ' ' || c >= 'A' && c <= 'Z';
    }
}
