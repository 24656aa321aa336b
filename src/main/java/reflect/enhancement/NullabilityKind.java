package reflect.enhancement;

/**
 * What a Java annotation says of nullability: nullable, not null, or kept flexible.
 */
public enum NullabilityKind {
    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY
}
