package reflect.enhancement;

/**
 * The qualifiers read for one position of a type: nullability and mutability (either may be
 * null), whether the type is definitely not null, and whether the nullability only warns.
 */
public final class TypeQualifiers {
    public final NullabilityKind nullability;
    public final MutabilityKind mutability;
    public final boolean definitelyNotNull;
    public final boolean forWarning;

    public TypeQualifiers(final NullabilityKind nullability, final MutabilityKind mutability, final boolean definitelyNotNull, final boolean forWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.forWarning = forWarning;
    }
}
