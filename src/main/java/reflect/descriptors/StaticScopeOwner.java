/*
 * Identifiable declaration that exposes a static ResolutionScope.
 */
package reflect.descriptors;

import resolve.ResolutionScope;

public interface StaticScopeOwner extends Identifiable {
    ResolutionScope getStaticScope();
}
