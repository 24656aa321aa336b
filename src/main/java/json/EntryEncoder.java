/*
 * Encodes an object through a FieldEncoder, with behaviour fixed by the kind given at
 * construction. Kind 1 writes a map entry as two fields, key then value. Kind 0 and every other
 * kind reject the object with an EncodingException naming its class.
 */
package json;

import app.encoding.EncodingException;
import app.encoding.FieldEncoder;
import app.encoding.ObjectEncoder;

import fields.MapEntryFields;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class EntryEncoder implements ObjectEncoder {
  public final int kind;

  public EntryEncoder(int n) {
    kind = n;
  }

  @Override
  public void encode(Object o, Object fc) throws IOException {
    switch (kind) {
      case 0:
        var value = o;
        var encoder = (FieldEncoder) fc;

        // Throws for any object here; a null object fails earlier with a NullPointerException at
        // getClass.
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());

      case 1:
        var entry = (Map.Entry) o;

        encoder = (FieldEncoder) fc;
        Charset charset = MapEntryFields.CHARSET;
        // The key is written before the value, so the resulting JSON object lists them in that
        // order.
        encoder.encodeObject(MapEntryFields.KEY,
          entry.getKey());
        encoder.encodeObject(MapEntryFields.VALUE,
          entry.getValue());
        break;

      default:
        value = o;
        encoder = (FieldEncoder) fc;

        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());

    }
  }
}
