/*
 * Base type whose single abstract method builds a Serializer from a List.
 */
package jalvivia.sdk.model;

import serial.Serializer;

import java.util.List;

public abstract class Converter {
    public abstract Serializer convert(List list);
}
