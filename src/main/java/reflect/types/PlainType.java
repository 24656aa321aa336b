package reflect.types;

/**
 * A simple (non-flexible) type; makeNullable gives the same type with the given nullability.
 */
public interface PlainType extends ResolvedType {
    PlainType makeNullable(boolean nullable);
}
