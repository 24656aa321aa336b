package types;

/**
 * Replaces the type parameters in types by their arguments.
 */
public interface TypeSubstitutor {
}
