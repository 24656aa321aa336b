/*
 * Base declaration contract: a narrowed copy, its source element and its ClassId.
 */
package reflect.descriptors;

import types.ClassId;

import reflect.descriptors.SourceElement;

public interface DeclarationDescriptor extends Symbol {
    DeclarationDescriptor copy();

    SourceElement getSourceElement();

    ClassId getClassId();
}
