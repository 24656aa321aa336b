package reflect.types;

import java.util.Collection;
import java.util.List;

import reflect.descriptors.ClassifierDescriptor;

/**
 * A type constructor: the classifier a type is built on (null when it has none), its type
 * parameters and its direct supertypes.
 */
public interface TypeCtor extends typeinfo.TypeConstructor {
    ClassifierDescriptor getClassifier();

    List getParameters();

    Collection getSupertypes();
}
