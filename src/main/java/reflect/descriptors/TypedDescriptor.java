/*
 * Function descriptor that also exposes its KotlinType through getType.
 */
package reflect.descriptors;

import types.KotlinType;

public interface TypedDescriptor extends FunctionDescriptor {
    KotlinType getType();
}
