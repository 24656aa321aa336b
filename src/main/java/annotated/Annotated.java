package annotated;

/**
 * Something that carries annotations.
 */
public interface Annotated {
}
