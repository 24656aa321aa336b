/*
 * Chain node that writes count bytes from the shared array, beginning at start, each run led by
 * 5-bit 31 headers.
 */
package aztec2;

import app.imaging.BitBuffer;

public final class ByteNode extends EncoderNode {

  public final int start;
  public final int count;

  public ByteNode(EncoderNode prev, int start, int count) {
    super(prev);
    this.start = start;
    this.count = count;
  }

  @Override
  public void write(BitBuffer buffer, byte[] bytes) {
    int left = count;
    for (int i = 0; i < left; i++) {
      // For count 40, it writes 31 and 31, then thirty-one bytes, then 31 and 9 before the
      // remaining bytes. A count above 62 gets a single header that carries count - 31 in 16 bits.
      if (i == 0 || i == 31 && left <= 62) {
        buffer.appendBits(31, 5);
        if (left > 62) {
          buffer.appendBits(left - 31, 16);
        } else if (i == 0) {
          buffer.appendBits(Math.min(left, 31), 5);
        } else {
          buffer.appendBits(left - 31, 5);
        }
      }
      buffer.appendBits(bytes[start + i], 8);
    }
  }

  @Override
  public String toString() {
    return "<" + start + "::" + (start + count - 1) + '>';
  }
}
