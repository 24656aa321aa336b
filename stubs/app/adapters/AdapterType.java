// Stand-in for the ad networks AppBrain mediates (ad service, not rebuilt): a named network.
package app.adapters;

public final class AdapterType {
    private final String name;

    public AdapterType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
