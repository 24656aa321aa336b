package reflect.types;

import java.util.List;

import reflect.annotations.AnnotationSet;

/**
 * A type that stays what it was (origin) but carries the enhanced type found for it, which only
 * warnings report. Everything else reads the origin.
 */
public final class EnhancedType implements ResolvedType {
    public final ResolvedType origin;
    public final BaseType enhancement;

    public EnhancedType(final ResolvedType origin, final BaseType enhancement) {
        this.origin = origin;
        this.enhancement = enhancement;
    }

    @Override
    public TypeCtor getConstructor() {
        return origin.getConstructor();
    }

    @Override
    public List getArguments() {
        return origin.getArguments();
    }

    @Override
    public AnnotationSet getAnnotations() {
        return origin.getAnnotations();
    }

    @Override
    public boolean isMarkedNullable() {
        return origin.isMarkedNullable();
    }

    @Override
    public ResolvedType unwrap() {
        return this;
    }
}
