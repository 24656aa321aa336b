package reflect.types;

import reflect.annotations.AnnotationSet;

/**
 * The attributes a built type carries: here its annotations.
 */
public final class TypeAttributesSet {
    public final AnnotationSet annotations;

    public TypeAttributesSet(final AnnotationSet annotations) {
        this.annotations = annotations;
    }
}
