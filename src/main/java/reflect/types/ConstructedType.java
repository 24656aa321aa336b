package reflect.types;

import java.util.List;

import reflect.annotations.AnnotationSet;

/**
 * A plain type built from its attributes, constructor, arguments and nullability, as
 * TypeFactory.simpleType makes it.
 */
public final class ConstructedType implements PlainType {
    public final TypeAttributesSet attributes;
    public final TypeCtor constructor;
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
}
