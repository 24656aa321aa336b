/*
 * Abstract view of a class's underlying properties, with a membership query by Name.
 */
package reflect.descriptors;

import java.util.List;

import names.Name;

public abstract class InlineClassRepresentation {
    public abstract boolean containsProperty(Name name);

    public abstract List getUnderlyingProperties();
}
