/*
 * Wraps a single status byte as a value type whose equality and hash use only that byte.
 */
package ble.advertise;

import androidx.lifecycle.l0_2;

public final class PrinterStatus {
  public final byte value;

  public PrinterStatus(byte value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    boolean isStatus = other instanceof PrinterStatus;
    boolean same = false;
    if (isStatus) {
      byte otherValue = ((PrinterStatus) other).value;
      if (this.value == otherValue) {
        same = true;
      }
    }
    return same;
  }

  @Override
  public final int hashCode() {
    // The hash is the signed byte widened to int, so a value of 0x80 hashes to -128.
    return value;
  }

  @Override
  public final String toString() {
    return l0_2.o(new StringBuilder("PrinterStatus(value="), value, ')');
  }
}
