/*
 * Extends the property and variable contracts with bounds and underlying TypeRefs, a companion
 * object reference, declared properties, a setter, a nullability flag and a type-alias owner
 * lookup. copy narrows the result to this type.
 */
package reflect.descriptors;

import java.util.ArrayList;

import types.TypeAliasDeclaration;

import impl.ClassReference;
import impl.TypeRef;

public interface MutableClassDescriptor extends PropertyDescriptor, VariableDescriptor {
    TypeRef getBoundsType();

    ClassReference getCompanionObject();

    ArrayList getDeclaredProperties();

    SimpleFunctionLike getSetter();

    MutableClassDescriptor getTypeAliasOwner(TypeAliasDeclaration typeAliasDescriptor);

    TypeRef getUnderlyingType();

    boolean isNullable();

    MutableClassDescriptor copy();
}
