package app.components;

/** Firebase components' ComponentFactory: makes a component's instance. */
public interface Factory {
    Object create();
}
