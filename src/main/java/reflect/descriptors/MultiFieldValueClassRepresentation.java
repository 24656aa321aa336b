/*
 * Holds the underlying properties both as the given list and as a map keyed by name, and answers
 * containsProperty from the map.
 */
package reflect.descriptors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import collect.MapBuilder;

import names.Name;

public final class MultiFieldValueClassRepresentation extends InlineClassRepresentation {
    public final List properties;
    public final Map propertiesByName;

    public MultiFieldValueClassRepresentation(ArrayList properties) {
        // The list is kept as passed, and getUnderlyingProperties returns that same object.
        this.properties = properties;
        Map byName = MapBuilder.toMapByName(properties);
        // A map smaller than the list means names collided. For example, three properties where
        // two share a name give 2 keys against 3 entries, and construction fails with
        // IllegalArgumentException.
        if (byName.size() != properties.size()) {
            throw new IllegalArgumentException("Some properties have the same names".toString());
        }
        this.propertiesByName = byName;
    }

    @Override
    public final boolean containsProperty(Name name) {
        return this.propertiesByName.containsKey(name);
    }

    @Override
    public final List getUnderlyingProperties() {
        return this.properties;
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.properties + ")";
    }
}
