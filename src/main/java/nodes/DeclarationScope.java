package nodes;

import javamodel.JavaElement;

import names.Name;

import reflect.descriptors.ClassDescriptor;

/**
 * Finds the descriptor a package fragment holds for a Java class.
 */
public interface DeclarationScope {
    ClassDescriptor findDescriptor(Name name, JavaElement javaClass);
}
