package scopes;

/**
 * The members of a class or package, looked up by name.
 */
public interface MemberScope {
}
