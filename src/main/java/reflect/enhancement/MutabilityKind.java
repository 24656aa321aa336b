package reflect.enhancement;

/**
 * What a Java annotation says of a collection: read-only or mutable.
 */
public enum MutabilityKind {
    READ_ONLY,
    MUTABLE
}
