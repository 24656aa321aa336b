/*
 * Stateless ContainerMarker, shared through the single INSTANCE field.
 */
package reflect.descriptors;

public final class EmptyContainer implements ContainerMarker {

    public static final EmptyContainer INSTANCE = new EmptyContainer();
}
