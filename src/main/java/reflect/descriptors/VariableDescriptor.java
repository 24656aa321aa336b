/*
 * Typed descriptor with var, const and lateinit flags plus a compile-time initializer.
 */
package reflect.descriptors;

import values.ConstantValue;

public interface VariableDescriptor extends TypedDescriptor {
    boolean isVar();

    ConstantValue getCompileTimeInitializer();

    boolean isConst();

    boolean isLateinit();
}
