/*
 * Visibility subclass whose shared INTERNAL instance is named "internal" and is built with visible
 * set to false.
 */
package reflect.descriptors;

public final class InternalVisibility extends VisibilityBase {
    public static final InternalVisibility INTERNAL = new InternalVisibility("internal", false);

    public InternalVisibility(String name, boolean visible) {
        super(name, visible);
    }
}
