package aztec2;

/**
 * Represents a state in the encoding process.
 * Contains the latest encoder node, encoding mode, number of buffered bytes and total number of bits.
 */
public final class EncodingState {

  public static final EncodingState INITIAL = new EncodingState(EncoderNode.EMPTY, 0, 0, 0);

  public final EncoderNode node;
  public final int mode;
  public final int byteCount;
  public final int bitCost;
  public final int sizeHint;

  public EncodingState(EncoderNode node, int mode, int byteCount, int bitCost) {
    this.node = node;
    this.mode = mode;
    this.byteCount = byteCount;
    this.bitCost = bitCost;
    // bits taken by the header of the pending byte run
    this.sizeHint = byteCount > 62 ? 21 : byteCount > 31 ? 20 : byteCount > 0 ? 10 : 0;
  }

  /**
   * Adds one byte to the pending byte run, first leaving modes 2 and 4 for mode 0.
   * The run is flushed once it holds 2078 bytes.
   *
   * @param index index of the byte being added.
   * @return a new EncodingState
   */
  public EncodingState advance(int index) {
    EncoderNode node = this.node;
    int mode = this.mode;
    int bitCost = this.bitCost;

    if (mode == 2 || mode == 4) {
      int[] transition = ModeTables.TRANSITION[mode];
      int width = transition[0] >> 16;
      mode = 0;
      node = new ValueNode(node, transition[0] & 0xFFFF, width);
      bitCost += width;
    }

    int byteCount = this.byteCount;
    int nextByteBits;
    if (byteCount == 0 || byteCount == 31) {
      nextByteBits = 18;
    } else if (byteCount == 62) {
      nextByteBits = 9;
    } else {
      nextByteBits = 8;
    }
    EncodingState next = new EncodingState(node, mode, ++byteCount, bitCost + nextByteBits);
    if (byteCount == 2078) {
      return next.flushBytes(index + 1);
    }
    return next;
  }

  public EncodingState flushBytes(int index) {
    int byteCount = this.byteCount;
    if (byteCount == 0) {
      return this;
    }
    EncoderNode node = new ByteNode(this.node, index - byteCount, byteCount);

    int bitCost = this.bitCost;

    return new EncodingState(node, mode, 0, bitCost);
  }

  /**
   * Returns true if this state, switched to the other state's mode, needs no more bits than the other state,
   * counting the difference in the byte run headers.
   */
  public boolean canTransitionTo(EncodingState other) {
    int[] chars = ModeTables.TRANSITION[mode];

    int extraBits = chars[other.mode] >> 16;
    int bitCost = this.bitCost + extraBits;

    if (this.byteCount < other.byteCount) {
      bitCost += other.sizeHint - sizeHint;
    } else if (this.byteCount > other.byteCount && other.byteCount > 0) {
      bitCost += 10;
    }

    return bitCost <= other.bitCost;
  }

  /**
   * Switches to the given mode if needed and appends the code.
   *
   * @param mode mode to move to
   * @param code index of char in mode alphabet
   * @return a new EncodingState
   */
  public EncodingState changeMode(int mode, int code) {
    EncoderNode node = this.node;
    int bitCost = this.bitCost;

    if (mode != this.mode) {
      int[] chars = ModeTables.TRANSITION[this.mode];
      int width = chars[mode] >> 16;
      node = new ValueNode(node, chars[mode] & 0xFFFF, width);
      bitCost += width;
    }

    // mode 2 uses 4-bit codes
    int width = mode == 2 ? 4 : 5;
    return new EncodingState(new ValueNode(node, code, width), mode, 0, bitCost += width);
  }

  /**
   * Appends a shift to the given mode and the code. bitCount is incremented with the encoded length.
   * Does not set the resulting mode as this is a shift.
   *
   * @param mode mode to shift to
   * @param code index of char in mode alphabet
   * @return a new EncodingState
   */
  public EncodingState addShift(int mode, int code) {
    int modeBits = this.mode == 2 ? 4 : 5;
    int[] chars = ModeTables.SHIFT[this.mode];

    int shiftBits = chars[mode];
    EncoderNode node = new ValueNode(this.node, shiftBits, modeBits);
    node = new ValueNode(node, code, 5);
    return new EncodingState(node, this.mode, 0, bitCost + modeBits + 5);
  }

  @Override
  public String toString() {
    return String.format("%s bits=%d bytes=%d", ModeTables.LABELS[mode], bitCost, byteCount);
  }
}
