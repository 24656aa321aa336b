package reflect.annotations;

/**
 * Annotations by kind: kind 0 is the marker the enhancement puts on a type it changed (target is
 * the marker's name), kind 1 joins several annotation sets into one (target is their list).
 */
public final class AnnotationList implements AnnotationSet {
    public final Object target;
    public final int kind;

    public AnnotationList(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }
}
