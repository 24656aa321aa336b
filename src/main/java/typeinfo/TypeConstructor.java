package typeinfo;

/**
 * The constructor of a type: its classifier and parameters, without arguments.
 */
public interface TypeConstructor {
}
