package reflect.types;

/**
 * An unwrapped type: either a plain type or a flexible range between two plain types.
 */
public interface ResolvedType extends BaseType {
}
