/*
 * Pairs a base ClassRef, fixed at construction, with an items list. Each holder gets its own list,
 * which starts empty and can be filled afterwards.
 */
package jalvivia.sdk.model;

import serial.Serializer;

import io.ktor.utils.io.I_2;

import java.util.ArrayList;

import reflect.ClassRef;

public final class ConverterHolder {
    public final ClassRef baseClass;
    public final ArrayList items;
    public final Serializer result = null;

    public ConverterHolder(ClassRef baseClass) {
        I_2.S(baseClass, "baseClass");
        this.baseClass = baseClass;
        this.items = new ArrayList<>();
    }
}
