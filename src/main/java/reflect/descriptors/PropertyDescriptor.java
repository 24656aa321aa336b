/*
 * Documented function descriptor that adds a copy builder taking a new container, modality and
 * substitution, settable overridden descriptors and copy flags.
 */
package reflect.descriptors;

import java.util.Collection;

public interface PropertyDescriptor extends FunctionDescriptor, Documented {
    PropertyDescriptor newCopyBuilder(DescriptorBase containingDeclaration, Modality modality, TypeSubstitution typeSubstitution);

    void setOverriddenDescriptors(Collection collection);

    PropertyDescriptor copy();

    int getCopyFlags();

    @Override
    Collection getOverridden();
}
