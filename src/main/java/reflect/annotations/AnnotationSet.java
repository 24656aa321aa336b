package reflect.annotations;

/**
 * The annotations on a type, as the type enhancement combines them.
 */
public interface AnnotationSet extends annotations.Annotations {
}
