package impl;

/**
 * A reference to a type.
 */
public interface TypeRef {
}
