/*
 * Typed, variable-like parameter that can be copied with new annotations, a new name and an int.
 */
package reflect.descriptors;

import names.Name;

import annotations.Annotations;

public interface ValueParameterDescriptor extends TypedCallable, VariableDescriptor {
    ValueParameterDescriptor copyWithParams(Annotations annotations, Name name, int i);
}
