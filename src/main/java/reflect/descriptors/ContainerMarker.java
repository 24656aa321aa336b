/*
 * Empty marker interface implemented by containers such as EmptyContainer.
 */
package reflect.descriptors;

public interface ContainerMarker {
}
