package scopes;

import loading.LoaderKind;

import names.Name;

import reflect.descriptors.DeclarationDescriptor;

/**
 * A scope that finds a class declared in it by name.
 */
public interface TypeResolver {
    DeclarationDescriptor resolveClass(Name name, LoaderKind kind);
}
