/*
 * Holds one advertisement attribute as an immutable value with field-wise equality and hashing,
 * and renders its type byte as hex in toString. A second constructor, used by AttributeSerializer,
 * refuses to build unless all three fields were decoded.
 */
package ble.advertise;

import app.coroutine.ComposeHelpers;

import io.ktor.utils.io.I_2;

import kotlinx.serialization.Serializable;

import strings.DividerCompose;

import text.CharStrings;
import text.HexCodec;
import text.HexFormat;
import text.HexFormatOptions;

/** A single advertisement attribute: its length, its type byte and its hex value. */
@Serializable(with = AttributeSerializer.class)
public final class Attribute {
  public static final AttributeCompanion Companion = new AttributeCompanion();
  public final int len;
  public final byte type;
  public final String value;

  public Attribute(byte type, int len, String value) {
    this.len = len;
    this.type = type;
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Attribute)) {
      return false;
    }
    Attribute attribute = (Attribute) other;
    int otherLen = attribute.len;
    if (this.len != otherLen) {
      return false;
    }
    if (type != attribute.type) {
      return false;
    }
    if (!I_2.B(value, attribute.value)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields combine in the order len, type, value, and type is a signed byte: len 2 with type
    // (byte) 0xFF gives (62 - 1) * 31 = 1891 before the value's hash is added.
    int result = (len * 31 + type) * 31;
    return value.hashCode() + result;
  }

  @Override
  public final String toString() {
    int maxLeadingZeros = 1;
    StringBuilder builder = new StringBuilder("\n                l=").append(this.len).append(" t=0x");
    HexFormat format = HexFormat.DEFAULT;
    // Read so that the codec's tables are initialized.
    int[] digitTable = HexCodec.DIGIT_TABLE;
    I_2.S(format, "format");
    String digits;
    if (format.upperCase) {
      digits = "0123456789ABCDEF";
    } else {
      digits = "0123456789abcdef";
    }
    HexFormatOptions numberFormat = format.numberFormat;
    boolean digitsOnly = numberFormat.digitsOnly;
    byte type = this.type;
    String typeHex;
    if (digitsOnly) {
      // Masking each nibble with 0xf keeps negative bytes in range: type -1 gives index 15 for
      // both digits.
      char[] chars = {digits.charAt(type >> 4 & 0xf), digits.charAt(type & 0xf)};
      if (numberFormat.removeLeadingZeros) {
        // Subtraction binds before the shift, so this counts zero nibbles in the low byte. Type
        // 0x0A gives (28 - 24) >> 2 = 1, and type 0 gives 8 >> 2 = 2, which the cap below lowers
        // to 1.
        int leadingZeros = Integer.numberOfLeadingZeros(type & 0xff) - 24 >> 2;
        typeHex =
            CharStrings.concatToString(
                chars, leadingZeros <= 1 ? leadingZeros : maxLeadingZeros, 0, 2);
      } else {
        typeHex = new String(chars);
      }
    } else {
      typeHex = HexCodec.formatNumber(type, numberFormat, digits, 8);
    }
    return DividerCompose.trimIndent(
        builder.append(typeHex).append(" 0x").append(this.value).append("\n            ").toString());
  }

  /** Used by the serializer; all three fields must have been read. */
  public Attribute(int seen, int len, byte type, String value) {
    // Bits 1, 2 and 4 mark len, type and value as read. A seen of 5, for example, lacks type and
    // goes to throwMissingFields with the required mask 7.
    if (7 != (seen & 7)) {
      ComposeHelpers.throwMissingFields(seen, 7, AttributeSerializer.descriptor);
      throw null;
    }
    this.len = len;
    this.type = type;
    this.value = value;
  }
}
