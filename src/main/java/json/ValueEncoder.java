/*
 * Writes a value as a bare JSON value: kind 0 casts it to String and writes a string, and every
 * other kind casts it to Boolean and writes a flag.
 */
package json;

import app.encoding.ValueEncoderContext;

import java.io.IOException;

public final class ValueEncoder implements app.encoding.ValueEncoder {
  public final int kind;

  public ValueEncoder(int n) {
    kind = n;
  }

  @Override
  public void encode(Object o, Object vec) throws IOException {
    switch (kind) {
      case 0:
        var value = (String) o;
        ((ValueEncoderContext) vec).encodeString(value);
        break;

      default:
        var flag = (Boolean) o;
        ((ValueEncoderContext) vec).encodeFlag(flag);
        break;
    }
  }
}
