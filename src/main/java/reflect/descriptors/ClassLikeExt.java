/*
 * Marker refinement of ClassLikeDescriptor that adds no members.
 */
package reflect.descriptors;

public interface ClassLikeExt extends ClassLikeDescriptor {
}
