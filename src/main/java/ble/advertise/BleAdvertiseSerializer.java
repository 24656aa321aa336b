/*
 * Converts AdvertisementData to and from a structure of three elements: the attribute list, a map
 * from type byte to attribute, and a nullable manufacturer attribute. Decoding reads elements in
 * any order, records which were seen in a bitmask and passes that, with the values, to the
 * AdvertisementData constructor. Encoding leaves out an element that matches what can be derived
 * without it, unless the encoder asks for defaults. Those derived forms are an empty list, a map
 * equal to the attributes keyed by type, and a manufacturer attribute equal to the map's entry for
 * type 0xFF.
 */
package ble.advertise;

import app.coroutine.ComposeHelpers;

import collections.ContentRenderer;

import defaults.DefaultValues;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import generated.FlowStep;
import generated.SpecHolder;
import generated.SurfaceComponent;

import immutable.AttributeList;

import io.ktor.utils.io.I_2;

import java.util.LinkedHashMap;
import java.util.Map;

import maps.AppContext;

import serial.Serializer;
import serial.UnknownFieldException;

/** Serializer for {@link AdvertisementData}. */
public final class BleAdvertiseSerializer implements FlowStep {
  public static final BleAdvertiseSerializer INSTANCE = new BleAdvertiseSerializer();
  public static final SurfaceComponent descriptor;

  static {
    SurfaceComponent component =
        new SurfaceComponent("com.example.common.ui.model.BleAdvertise", INSTANCE, 3);
    component.addElement("attributes", true);
    component.addElement("attributeMap", true);
    component.addElement("manufacturerAttribute", true);
    descriptor = component;
  }

  @Override
  public final Serializer[] childSerializers() {
    Serializer[] serializers = AdvertisementData.CHILD_SERIALIZERS;
    // The list and map serializers come from AdvertisementData's shared array. The third slot
    // wraps AttributeSerializer for a nullable value, matching decodeNullableSerializableElement
    // below.
    return new Serializer[] {
      serializers[0], serializers[1], ComposeHelpers.nullable(AttributeSerializer.INSTANCE)
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    I_2.S(decoder, "decoder");
    SurfaceComponent desc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(desc);
    Serializer[] serializers = AdvertisementData.CHILD_SERIALIZERS;
    AttributeList attributes = null;
    boolean reading = true;
    Map attributeMap = null;
    Attribute manufacturerAttribute = null;
    int seen = 0;
    while (reading) {
      int index = composite.decodeElementIndex(desc);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          // The current value is passed back as the previous one, so a repeated index is decoded
          // with the earlier result in hand.
          attributes =
              (AttributeList)
                  composite.decodeSerializableElement(desc, 0, serializers[0], attributes);
          seen |= 1;
          break;
        case 1:
          attributeMap =
              (Map) composite.decodeSerializableElement(desc, 1, serializers[1], attributeMap);
          seen |= 2;
          break;
        case 2:
          manufacturerAttribute =
              (Attribute)
                  composite.decodeNullableSerializableElement(
                      desc, 2, AttributeSerializer.INSTANCE, manufacturerAttribute);
          seen |= 4;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    composite.endStructure(desc);
    // Elements that never arrived stay null here with their bit in seen clear; a seen of 1, for
    // example, means only the list was read.
    return new AdvertisementData(seen, attributes, attributeMap, manufacturerAttribute);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    AdvertisementData data = (AdvertisementData) value;
    I_2.S(encoder, "encoder");
    I_2.S(data, "value");
    SurfaceComponent desc = descriptor;
    CompositeEncoder composite = encoder.beginStructure(desc);
    BleAdvertiseCompanion companion = AdvertisementData.Companion;
    boolean encodeAttributes = composite.shouldEncodeElementDefault(desc);
    Serializer[] serializers = AdvertisementData.CHILD_SERIALIZERS;
    Iterable attributes = data.attributes;
    // The list is skipped only when shouldEncodeElementDefault is false and I_2.B holds for it
    // against DefaultValues.EMPTY.
    if (encodeAttributes || !I_2.B(attributes, DefaultValues.EMPTY)) {
      composite.encodeSerializableElement(desc, 0, serializers[0], attributes);
    }
    boolean encodeAttributeMap = composite.shouldEncodeElementDefault(desc);
    Map attributeMap = data.attributeMap;
    if (!encodeAttributeMap) {
      // Only write the map when it differs from the attributes keyed by type.
      int capacity = AppContext.mapCapacity(ContentRenderer.collectionSizeOrDefault(attributes, 10));
      // The map is sized by AppContext.mapCapacity from the list size, with 10 as the fallback
      // passed in, and never below 16.
      int size = capacity < 16 ? 16 : capacity;
      Map attributesByType = new LinkedHashMap<>(size);
      for (Object attribute : attributes) {
        // Keys are the boxed type byte, in list order. When two attributes share a type, the later
        // one replaces the earlier, so the rebuilt map holds one entry per type.
        attributesByType.put(((Attribute) attribute).type, attribute);
      }
      if (!I_2.B(attributeMap, attributesByType)) {
        composite.encodeSerializableElement(desc, 1, serializers[1], attributeMap);
      }
    } else {
      composite.encodeSerializableElement(desc, 1, serializers[1], attributeMap);
    }
    boolean encodeManufacturer = composite.shouldEncodeElementDefault(desc);
    Attribute manufacturerAttribute = data.manufacturerAttribute;
    // The reference value is the map entry under the boxed byte -1, that is type 0xFF. Both that
    // lookup and the field may be null.
    if (encodeManufacturer || !I_2.B(manufacturerAttribute, attributeMap.get((byte) -1))) {
      composite.encodeNullableSerializableElement(
          desc, 2, AttributeSerializer.INSTANCE, manufacturerAttribute);
    }
    composite.endStructure(desc);
  }

  @Override
  public final Serializer[] typeParametersSerializers() {
    return SpecHolder.EMPTY;
  }
}
