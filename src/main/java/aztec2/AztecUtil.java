package aztec2;

import reedsolomon.GaloisField;
import app.imaging.BitBuffer;
import imaging.BitMatrix;
import reedsolomon.ReedSolomonEncoder;

public abstract class AztecUtil {

  public static final int[] EMPTY = new int[0];

  public static void drawCenterPattern(BitMatrix matrix, int center, int compactCenterSize) {

    for (int dx = 0; dx < compactCenterSize; dx += 2) {
      int neg = center - dx;
      for (int dy = neg; dy <= center + dx; dy++) {
        matrix.set(dy, neg);
        matrix.set(dy, center + dx);
        matrix.set(neg, dy);
        matrix.set(center + dx, dy);
      }
    }

    int left = center - compactCenterSize;
    matrix.set(left, left);
    matrix.set(left + 1, left);
    matrix.set(left, left + 1);

    int right = center + compactCenterSize;
    matrix.set(right, left);
    matrix.set(right, left + 1);
    matrix.set(right, right - 1);
  }

  /**
   * Splits the bits into words of wordSize bits, adds Reed-Solomon check words
   * and returns all words padded at the front to totalBits bits.
   */
  public static BitBuffer encodeData(int totalBits, int wordSize, BitBuffer buffer) {

    int dataWords = buffer.size / wordSize;

    GaloisField gf = switch (wordSize) {
        case 4 -> GaloisField.AZTEC_PARAM;
        case 6 -> GaloisField.AZTEC_DATA_6;
        case 8 -> GaloisField.AZTEC_DATA_8;
        case 10 -> GaloisField.AZTEC_DATA_10;
        case 12 -> GaloisField.AZTEC_DATA_12;
        default -> throw new IllegalArgumentException("Unsupported word size " + wordSize);
    };
    ReedSolomonEncoder rs = new ReedSolomonEncoder(gf);
    int[] totalWords = new int[totalBits / wordSize];

    for (int i = 0, p = 0; i < buffer.size / wordSize; i++) {
      int val = 0;
      for (int k = 0; k < wordSize; k++, p++) {
        val |= buffer.get(p) ? (1 << (wordSize - k - 1)) : 0;
      }
      totalWords[i] = val;
    }

    rs.encode(totalWords, totalWords.length - dataWords);

    int startPad = totalBits % wordSize;
    BitBuffer res = new BitBuffer();
    res.appendBits(0, startPad);
    for (int totalWord : totalWords) {
      res.appendBits(totalWord, wordSize);
    }
    return res;
  }

  /**
   * Stuffs bits so that no word consists of only zeros or only ones: a word whose upper bits are all ones
   * gets its last bit cleared, one whose upper bits are all zeros gets its last bit set, and in both cases
   * that input bit is read again for the next word. Bits past the end count as ones.
   */
  public static BitBuffer stuffBits(int wordSize, BitBuffer buffer) {
    BitBuffer out = new BitBuffer();
    int n = buffer.size;
    int mask = (1 << wordSize) - 2;
    for (int i = 0; i < n; i += wordSize) {
      int word = 0;
      for (int j = 0; j < wordSize; j++) {
        if (i + j >= n || buffer.get(i + j)) {
          word |= 1 << (wordSize - 1 - j);
        }
      }
      if ((word & mask) == mask) {
        out.appendBits(word & mask, wordSize);
        i--;
      } else if ((word & mask) == 0) {
        out.appendBits(word | 1, wordSize);
        i--;
      } else {
        out.appendBits(word, wordSize);
      }
    }
    return out;
  }
}
