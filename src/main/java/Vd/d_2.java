package Vd;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import serial.SerializerBridge;

/**
 * kotlinx.serialization's list serializer (ArrayListSerializer) under its short name. kind numbers
 * the collection serializers sharing this name; the code passes 0, the list.
 */
public class d_2 extends SerializerBridge {

    public d_2(KSerializer<?> elementSerializer, int kind) {
        super(new ArrayListSerializer<>(elementSerializer));
    }
}
