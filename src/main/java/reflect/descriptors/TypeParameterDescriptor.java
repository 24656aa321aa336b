/*
 * Describes a type parameter: its index, its variance and whether one is declared, reification,
 * upper bounds, type constructor and source element. It is Annotated, and copy narrows the result
 * to this type.
 */
package reflect.descriptors;

import java.util.List;

import annotated.Annotated;

import reflect.descriptors.SourceElement;
import types.Variance;

import typeinfo.TypeConstructor;

public interface TypeParameterDescriptor extends DeclarationDescriptor, Annotated {
    @Override
    public abstract TypeParameterDescriptor copy();

    public abstract int getIndex();

    public abstract Variance getVariance();

    public abstract boolean hasVariance();

    public abstract boolean isReified();

    @Override
    public abstract SourceElement getSourceElement();

    public abstract List getUpperBounds();

    public abstract TypeConstructor getTypeConstructor();
}
