package resolve;

/**
 * A scope in which names resolve to declarations.
 */
public interface ResolutionScope extends scopes.TypeResolver {
}
