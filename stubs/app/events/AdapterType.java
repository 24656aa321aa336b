package app.events;

/** Stand-in for the AppBrain SDK's ad network names (ad service, not rebuilt). */
public final class AdapterType {
    public final String name;

    public AdapterType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
