package app.components;

/** A component's dependency on the interface iface. */
public final class Dependency {
    public final InterfaceKey iface;

    public Dependency(InterfaceKey iface) {
        this.iface = iface;
    }
}
