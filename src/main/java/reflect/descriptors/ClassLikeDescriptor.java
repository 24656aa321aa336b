/*
 * Named, documented declaration that reports whether it is actual and lists its context receivers.
 */
package reflect.descriptors;

import java.util.List;

public interface ClassLikeDescriptor extends DeclarationDescriptor, Named, Documented, reflect.descriptors.TypeAliasOwner {
    boolean isActual();

    List getContextReceivers();
}
