package reflect.descriptors;

/**
 * A visibility with its name and whether it is visible outside its module.
 */
public abstract class VisibilityBase implements Visibility {
    public final String name;
    public final boolean isPublicAPI;

    public VisibilityBase(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    @Override
    public String toString() {
        return name;
    }
}
