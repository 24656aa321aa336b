/*
 * Visibility subclass whose shared INHERITED instance is named "inherited" and is built with
 * visible set to false.
 */
package reflect.descriptors;

public final class InheritedVisibility extends VisibilityBase {
    public static final InheritedVisibility INHERITED = new InheritedVisibility("inherited", false);

    public InheritedVisibility(String name, boolean visible) {
        super(name, visible);
    }
}
