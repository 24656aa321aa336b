/*
 * Declares what a class declaration reports: its kind, modality, visibility, constructors,
 * receiver, parameter list, inline representation, nested classifiers, and member and inner-class
 * scopes. It also exposes flags for companion, data, fun, inline and inner. It joins
 * ClassLikeDescriptor and ClassifierDescriptor and narrows copy to return ClassDescriptor.
 */
package reflect.descriptors;

import java.util.Collection;
import java.util.List;

import resolve.ResolutionScope;

import types.ClassId;
import types.TypeSubstitutor;

import impl.ReceiverValue;

public interface ClassDescriptor extends Identifiable, ClassLikeDescriptor, ClassifierDescriptor {
    ClassDescriptor copy();

    ClassDescriptor getCompanionFqName();

    ResolutionScope getDefaultType();

    Collection getConstructors();

    List getConstructorsList();

    @Override
    ClassId getClassId();

    @Override
    List getContextReceivers();

    ClassKind getKind();

    InlineClassRepresentation getInlineClassRepresentation();

    ReceiverValue getThisAsReceiver();

    ParameterList getParameterList();

    ResolutionScope getUnsubstitutedInnerClassesScope();

    ResolutionScope getUnsubstitutedMemberScope();

    /**
     * Unlike getUnsubstitutedMemberScope, this takes a TypeSubstitutor when producing the member
     * scope.
     */
    ResolutionScope getUnsubstitutedMemberScopeFor(TypeSubstitutor typeSubstitutor);

    boolean isCompanion();

    @Override
    Modality getModality();

    boolean isData();

    boolean isFun();

    boolean isInline();

    boolean isInner();

    @Override
    Visibility getVisibility();

    Collection getNestedClassifiers();
}
