/*
 * Resolves the Symbol that owns a given type alias declaration.
 */
package reflect.descriptors;

import types.TypeAliasDeclaration;

public interface TypeAliasOwner {
    public abstract Symbol getTypeAliasOwner(TypeAliasDeclaration typeAliasDescriptor);
}
