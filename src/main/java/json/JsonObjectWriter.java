/*
 * Writes Java values as JSON through Android's JsonWriter, choosing the form by runtime type.
 * Nulls, numbers, Base64 text for byte arrays, JSON arrays for other arrays and collections, and
 * objects for String-keyed maps come first. Registered object encoders, registered value encoders
 * and enum codes or names follow, and the fallback encoder handles the rest. Object encoders call
 * back into this instance through the FieldEncoder methods, which write a name and then a value,
 * so nested values recurse through encodeValue. Named writes are only valid while an object has
 * been begun, either by encodeValue or by the caller.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import app.encoding.EncodingException;
import app.encoding.FieldDescriptor;
import app.encoding.FieldEncoder;
import app.encoding.ObjectEncoder;
import app.encoding.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonObjectWriter implements FieldEncoder, ValueEncoderContext {

  /**
   * The constructor sets this to true and it is final, so every ensureOpen check passes for this
   * class.
   */
  public final boolean open;
  public final JsonWriter writer;
  public final Map objectEncoders;
  public final Map valueEncoders;
  public final ObjectEncoder fallbackEncoder;
  /**
   * When true, writeField drops a null field entirely, name included, instead of writing the name
   * with a JSON null.
   */
  public final boolean skipNulls;


  public JsonObjectWriter(
    Writer writer,
    HashMap objectEncoders,
    HashMap valueEncoders,
    EntryEncoder fallbackEncoder,
    boolean skipNulls
  ) {
    this.open = true;
    this.writer = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.skipNulls = skipNulls;
  }

  public final void ensureOpen() {
    if (open)
      return;

    throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
  }

  /**
   * The order of checks matters: numbers and arrays are handled before any registered encoder is
   * consulted, and registered encoders win over the enum handling further down.
   */
  public final JsonObjectWriter encodeValue(Object value) throws IOException {

    var w = writer;

    if (value == null) {
      w.nullValue();
      return this;
    }

    var type = value.getClass();

    if (value instanceof Number) {
      w.value((Number) value);
      return this;
    }

    if (type.isArray()) {

      if (value instanceof byte[]) {
        // NO_WRAP keeps the Base64 output on one line, so the bytes become a single JSON string
        // without embedded newlines.
        var flags = Base64.DEFAULT | Base64.NO_WRAP;

        ensureOpen();
        w.value(Base64.encodeToString((byte[]) value, flags));

      } else {
        w.beginArray();

        if (value instanceof int[]) {

          for (int element : (int[]) value) {
            w.value(element);
          }

        } else if (value instanceof long[])
          for (long element : (long[]) value) {
            ensureOpen();
            w.value(element);
          }
        else if (value instanceof double[])
          for (double element : (double[]) value) {
            w.value(element);
          }
        else if (value instanceof boolean[])
          for (boolean element : (boolean[]) value) {
            w.value(element);
          }
        else if (value instanceof Number[])
          for (Number element : (Number[]) value) {
            // Boxed elements recurse, so a null element in the array is written as a JSON null.
            encodeValue(element);
          }
        else {
          for (var element : (Object[]) value) {
            encodeValue(element);
          }
        }
        w.endArray();
      }
      return this;
    }

    if (value instanceof Collection) {
      var col = (Collection) value;

      w.beginArray();

      for (var v : col) {
        encodeValue(v);
      }
      w.endArray();
      return this;
    }

    if (value instanceof Map) {
      var emap = (Map) value;

      w.beginObject();

      // Each entry goes through writeField, so skipNulls also drops null map values.
      for (var e : (Set<Map.Entry>) emap.entrySet()) {
        var k = e.getKey();

        try {
          String key = (String) k;

          writeField(e.getValue(), key);

        } catch (ClassCastException cce) {
          // A non-String key, for example an Integer, fails the cast and is reported as an
          // EncodingException that wraps the ClassCastException.
          throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", k, k.getClass()), cce);
        }
      }
      w.endObject();
      return this;
    }

    // Encoders are looked up by the exact runtime class, so a subclass of a registered type does
    // not match.
    var encoder = (ObjectEncoder) objectEncoders.get(value.getClass());

    if (encoder != null) {
      // Object encoders write named fields, so their output is wrapped in braces here; value
      // encoders below write one bare value with no braces.
      w.beginObject();
      encoder.encode(value, this);
      w.endObject();
      return this;
    }

    var vencoder = (json.ValueEncoder) valueEncoders.get(value.getClass());

    if (vencoder != null) {
      vencoder.encode(value, this);
      return this;
    }

    if (value instanceof Enum) {

      // Enums implementing CodedEnum are written as their code; any other enum is written as its
      // constant name.
      if (value instanceof CodedEnum) {
        var code = ((CodedEnum) value).getCode();
        ensureOpen();
        w.value(code);

      } else {
        var name = ((Enum) value).name();
        ensureOpen();
        w.value(name);
      }
      return this;
    }

    // Any type that reaches here goes to the fallback encoder inside braces; an EntryEncoder whose
    // kind is not 1 throws EncodingException at this point.
    w.beginObject();
    fallbackEncoder.encode(value, this);
    w.endObject();
    return this;
  }

  /**
   * With skipNulls on, a null value writes nothing at all; with it off, the name is followed by a
   * JSON null.
   */
  public final JsonObjectWriter writeField(Object value, String name) throws IOException {

    if (skipNulls) {

      if (value != null) {
        ensureOpen();
        writer.name(name);
        encodeValue(value);
      }
      return this;
    }

    {
      ensureOpen();

      writer.name(name);

      if (value == null) {
        writer.nullValue();
      } else {
        encodeValue(value);
      }
    }
    return this;
  }

  @Override
  public FieldEncoder encodeObject(FieldDescriptor descriptor, Object value) throws IOException {
    // Routing through writeField means skipNulls applies to object fields, while the primitive
    // field methods below always write both name and value.
    writeField(value, descriptor.name);
    return this;
  }

  @Override
  public FieldEncoder encodeInt(FieldDescriptor descriptor, int value) throws IOException {
    ensureOpen();
    writer.name(descriptor.name);
    ensureOpen();
    writer.value(value);
    return this;
  }

  @Override
  public FieldEncoder encodeLong(FieldDescriptor descriptor, long value) throws IOException {
    ensureOpen();
    writer.name(descriptor.name);
    ensureOpen();
    writer.value(value);
    return this;
  }

  @Override
  public FieldEncoder encodeDouble(FieldDescriptor descriptor, double value) throws IOException {
    ensureOpen();
    writer.name(descriptor.name);
    ensureOpen();
    writer.value(value);
    return this;
  }

  @Override
  public ValueEncoderContext encodeString(String value) throws IOException {
    ensureOpen();
    writer.value(value);
    return this;
  }

  @Override
  public FieldEncoder encodeBoolean(FieldDescriptor descriptor, boolean flag) throws IOException {
    ensureOpen();
    writer.name(descriptor.name);
    ensureOpen();
    writer.value(flag);
    return this;
  }

  @Override
  public ValueEncoderContext encodeFlag(boolean flag) throws IOException {
    ensureOpen();
    writer.value(flag);
    return this;
  }
}
