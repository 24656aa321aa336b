/*
 * Node that writes a fixed value in width bits; both value and width are narrowed to short.
 */
package aztec2;

import app.imaging.BitBuffer;

public final class ValueNode extends EncoderNode {

  public final short value;
  public final short width;

  public ValueNode(EncoderNode prev, int value, int width) {
    super(prev);
    this.value = (short) value;
    this.width = (short) width;
  }

  @Override
  public void write(BitBuffer buffer, byte[] bytes) {
    buffer.appendBits(value, width);
  }

  @Override
  public String toString() {
    int width = this.width;
    int b = 1 << width;
    // For width 5 and value 3, b is 32 and value stays 3; 35 in binary with its leading digit
    // dropped gives <00011>.
    int value = (this.value | b) & (b - 1);
    return '<' + Integer.toBinaryString(b | value).substring(1) + '>';
  }
}
