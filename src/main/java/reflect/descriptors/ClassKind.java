package reflect.descriptors;

/**
 * What a class is: a class, interface, enum, annotation or object.
 */
public interface ClassKind {
}
