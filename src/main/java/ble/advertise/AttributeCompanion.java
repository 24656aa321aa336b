/*
 * Hands out the shared AttributeSerializer instance as Attribute's serializer.
 */
package ble.advertise;

import serial.Serializer;

public final class AttributeCompanion {
  public final Serializer serializer() {
    return AttributeSerializer.INSTANCE;
  }
}
