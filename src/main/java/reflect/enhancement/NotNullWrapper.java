package reflect.enhancement;

import java.util.List;

import reflect.annotations.AnnotationSet;
import reflect.types.PlainType;
import reflect.types.ResolvedType;
import reflect.types.TypeCtor;

/**
 * A type made definitely not null (T & Any): never marked nullable; made nullable again it is
 * the wrapped type made nullable.
 */
public final class NotNullWrapper implements PlainType {
    public final PlainType delegate;

    public NotNullWrapper(final PlainType delegate) {
        this.delegate = delegate;
    }

    @Override
    public TypeCtor getConstructor() {
        return delegate.getConstructor();
    }

    @Override
    public List getArguments() {
        return delegate.getArguments();
    }

    @Override
    public AnnotationSet getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public ResolvedType unwrap() {
        return this;
    }

    @Override
    public PlainType makeNullable(final boolean nullable) {
        return nullable ? delegate.makeNullable(true) : this;
    }
}
