package impl;

/**
 * A reference to a class descriptor.
 */
public interface ClassReference {
}
