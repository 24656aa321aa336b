/*
 * Marker refinement of ExtendedDeclaration that adds no members.
 */
package reflect.descriptors;

public interface SimpleFunctionLike extends ExtendedDeclaration {
}
