/*
 * Describes a callable: its extension, dispatch and context receivers, its value and type
 * parameters, its return type and the declarations it overrides. It also has computeConstant,
 * which takes a ConstantContext and returns an Object. copy narrows the result to
 * FunctionDescriptor.
 */
package reflect.descriptors;

import java.util.Collection;
import java.util.List;

import types.KotlinType;

import impl.ReceiverValue;

import evaluation.ConstantContext;

public interface FunctionDescriptor extends Symbol, Named, reflect.descriptors.TypeAliasOwner {
    ReceiverValue getExtensionReceiver();

    Object computeConstant(ConstantContext constantContext);

    boolean hasSynthesizedParameterNames();

    List getValueParameters();

    FunctionDescriptor copy();

    KotlinType getReturnType();

    List getTypeParameters();

    Collection getOverridden();

    ReceiverValue getDispatchReceiver();

    List getContextReceiverParameters();
}
