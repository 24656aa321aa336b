package types;

/**
 * A typealias declaration.
 */
public interface TypeAliasDeclaration {
}
