/*
 * Marker refinement of TypedDescriptor that adds no members.
 */
package reflect.descriptors;

public interface TypedCallable extends TypedDescriptor {
}
