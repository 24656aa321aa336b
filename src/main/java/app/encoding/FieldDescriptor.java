/*
 * Value type pairing a field name with a map of properties. equals and hashCode both use the name
 * and the map, while toString shows the name and only the map's values. of makes a descriptor with
 * an empty property map, and newBuilder starts a FieldBuilder from a name instead.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

import builders.FieldBuilder;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        super();
        this.name = name;
        this.properties = properties;
    }

    public static FieldBuilder newBuilder(String s) {
        return new FieldBuilder(s, 13);
    }

    public static FieldDescriptor of(String s) {
        return new FieldDescriptor(s, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            boolean isDescriptor = other instanceof FieldDescriptor;
            if (isDescriptor) {
                // Names are compared first, and the maps only when the names match; a null name or
                // map would throw here.
                if (!this.name.equals(((FieldDescriptor) other).name)) {
                    result = false;
                } else if (!this.properties.equals(((FieldDescriptor) other).properties)) {
                    result = false;
                } else {
                    result = true;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the same two parts as equals, so equal descriptors always hash alike.
        return 31 * this.name.hashCode() + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only the property values are printed, so descriptors whose maps differ only in keys
        // print the same.
        return "FieldDescriptor{" + "name=" + this.name + ", properties=" + (this.properties.values()).toString() + "}";
    }
}
