package reflect.builtins;

import reflect.descriptors.ClassDescriptor;
import reflect.names.QualifiedName;

/**
 * The built-in classes (kotlin.*) of a module, looked up by name.
 */
public interface BuiltIns {
    ClassDescriptor getClassByName(QualifiedName name);
}
