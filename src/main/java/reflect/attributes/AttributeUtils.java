/*
 * Wraps an annotation set as the attributes that TypeFactory.simpleType takes when it builds a
 * type.
 */
package reflect.attributes;

import reflect.annotations.AnnotationSet;
import reflect.types.TypeAttributesSet;

/**
 * Type attributes from annotations.
 */
public final class AttributeUtils {
    private AttributeUtils() {
    }

    public static TypeAttributesSet toAttributes(final AnnotationSet annotations) {
        // The set is stored as given, not copied.
        return new TypeAttributesSet(annotations);
    }
}
