/*
 * Marker interface extending DescriptorBase that adds no members.
 */
package reflect.descriptors;

public interface ClassLike extends DescriptorBase {
}
