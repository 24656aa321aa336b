/*
 * Holds its four parts in final fields; getAnnotations reads them out of the attributes, and
 * unwrap returns the type itself because it is already concrete. makeNullable returns this when
 * the nullability already matches, and otherwise a copy that differs only in that flag. Equality
 * ignores attributes, so two types that differ only in annotations count as equal, for example as
 * map keys.
 */
package reflect.types;

import java.util.List;

import reflect.annotations.AnnotationSet;

/**
 * A plain type built from its attributes, constructor, arguments and nullability, as
 * TypeFactory.simpleType makes it. Two such types are equal when constructor, arguments and
 * nullability are (annotations aside).
 */
public final class ConstructedType implements PlainType {
    public final TypeAttributesSet attributes;
    public final TypeCtor constructor;
    /**
     * Kept as passed, so its order is the argument order, and equals compares it element by
     * element through List.equals.
     */
    public final List arguments;
    public final boolean nullable;

    public ConstructedType(final TypeAttributesSet attributes, final TypeCtor constructor, final List arguments, final boolean nullable) {
        this.attributes = attributes;
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public TypeCtor getConstructor() {
        return constructor;
    }

    @Override
    public List getArguments() {
        return arguments;
    }

    @Override
    public AnnotationSet getAnnotations() {
        return attributes.annotations;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public ResolvedType unwrap() {
        return this;
    }

    @Override
    public PlainType makeNullable(final boolean nullable) {
        return nullable == this.nullable ? this : new ConstructedType(attributes, constructor, arguments, nullable);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstructedType)) {
            return false;
        }
        final ConstructedType type = (ConstructedType) other;
        return nullable == type.nullable && constructor.equals(type.constructor) && arguments.equals(type.arguments);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal types hash alike;
        // attributes are left out for that reason.
        return (constructor.hashCode() * 31 + arguments.hashCode()) * 31 + (nullable ? 1 : 0);
    }
}
