/*
 * Marker refinement of Declaration that adds no members.
 */
package reflect.descriptors;

public interface ExtendedDeclaration extends Declaration {
}
