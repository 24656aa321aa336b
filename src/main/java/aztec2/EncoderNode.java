/*
 * Nodes link backward through prev; EMPTY is a zero-width ValueNode with no predecessor.
 */
package aztec2;

import app.imaging.BitBuffer;

public abstract class EncoderNode {

  public static final ValueNode EMPTY = new ValueNode(null, 0, 0);

  public final EncoderNode prev;

  public EncoderNode(EncoderNode prev) {
    this.prev = prev;
  }

  public abstract void write(BitBuffer buffer, byte[] bytes);
}
