package reflect.enhancement;

/**
 * Where a type stands: the lower or upper bound of a flexible type, or a plain type.
 */
public enum TypePosition {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE
}
