package Sd;

import serial.Serializer;

/**
 * kotlinx.serialization's KSerializer under its short name; one with serial.Serializer.
 */
public interface b_2 extends Serializer {
}
