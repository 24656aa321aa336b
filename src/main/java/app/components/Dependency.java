package app.components;

/** Firebase components' Dependency as the component builder reads it: the interface depended on. */
public final class Dependency {
    public final InterfaceKey iface;

    public Dependency(InterfaceKey iface) {
        this.iface = iface;
    }
}
