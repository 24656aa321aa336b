/*
 * Converts Attribute to and from a three-element structure named len, type and value, in that
 * index order, which childSerializers, deserialize and serialize all follow. Decoding accepts the
 * elements in any order and hands a bitmask of those seen to Attribute's checking constructor.
 * Encoding writes all three every time.
 */
package ble.advertise;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import generated.ByteCodec;
import generated.FlowStep;
import generated.IntCodec;
import generated.SpecHolder;
import generated.StringCodec;
import generated.SurfaceComponent;

import io.ktor.utils.io.I_2;

import serial.Serializer;
import serial.UnknownFieldException;

/** Serializer for {@link Attribute}. */
public final class AttributeSerializer implements FlowStep {
  public static final AttributeSerializer INSTANCE = new AttributeSerializer();
  public static final SurfaceComponent descriptor;

  static {
    // The element count of 3 must agree with the three addElement calls and with the indices 0 to
    // 2 used below.
    SurfaceComponent component =
        new SurfaceComponent("com.example.common.ui.model.BleAdvertise.Attribute", INSTANCE, 3);
    component.addElement("len", false);
    component.addElement("type", false);
    component.addElement("value", false);
    descriptor = component;
  }

  @Override
  public final Serializer[] childSerializers() {
    return new Serializer[] {IntCodec.INSTANCE, ByteCodec.INSTANCE, StringCodec.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    I_2.S(decoder, "decoder");
    SurfaceComponent desc = AttributeSerializer.descriptor;
    CompositeDecoder composite = decoder.beginStructure(desc);
    String value = null;
    boolean reading = true;
    int seen = 0;
    int len = 0;
    byte type = 0;
    while (reading) {
      // Index -1 ends the loop. A repeated index overwrites the earlier value, and any index
      // outside 0 to 2 throws UnknownFieldException.
      int index = composite.decodeElementIndex(desc);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          len = composite.decodeIntElement(desc, 0);
          seen |= 1;
          break;
        case 1:
          type = composite.decodeByteElement(desc, 1);
          seen |= 2;
          break;
        case 2:
          value = composite.decodeStringElement(desc, 2);
          seen |= 4;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    composite.endStructure(desc);
    // When no string element arrived, value stays null and its bit stays clear, so the constructor
    // rejects it.
    return new Attribute(seen, len, type, value);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    Attribute attribute = (Attribute) value;
    I_2.S(encoder, "encoder");
    I_2.S(attribute, "value");
    SurfaceComponent desc = AttributeSerializer.descriptor;
    CompositeEncoder composite = encoder.beginStructure(desc);
    // Element indices and their encoders match childSerializers, and no field is skipped.
    composite.encodeIntElement(0, attribute.len, desc);
    composite.encodeByteElement(desc, 1, attribute.type);
    composite.encodeStringElement(2, attribute.value, desc);
    composite.endStructure(desc);
  }

  @Override
  public final Serializer[] typeParametersSerializers() {
    return SpecHolder.EMPTY;
  }
}
