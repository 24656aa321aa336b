package typing;

/**
 * A type a classifier resolves.
 */
public interface Type {
}
