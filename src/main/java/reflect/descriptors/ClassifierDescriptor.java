package reflect.descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import scopes.MemberScope;

import names.FqName;

import typing.Type;

/**
 * Classifier view exposing supertypes, member lookup by name with a filter, and nested classes.
 */
public interface ClassifierDescriptor extends DescriptorBase {
	public abstract boolean isEquivalentTo(ClassifierDescriptor other);

	public abstract Object resolveType(Type type);

	public abstract List getSupertypes();

	public abstract Collection getContributedMembers(FqName name, Function1 nameFilter);

	public abstract MemberScope getMemberScope();

	public abstract ClassLike getNestedClass(FqName name);

	/** The type constructor of this classifier (its parameters and supertypes). */
	public abstract reflect.types.TypeCtor getTypeConstructor();

	/** The declaration this one was copied or substituted from; itself when it is the original. */
	public abstract ClassifierDescriptor getOriginal();

	/** The built-in classes of the module the classifier belongs to. */
	public abstract reflect.builtins.BuiltIns getBuiltIns();
}
