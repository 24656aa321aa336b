package app.components;

/** Makes a component's instance. */
public interface Factory {
    Object create();
}
