package app.di;

/**
 * A provider that a dependency graph calls to make one value (Dagger's Factory).
 */
public interface Factory {
    Object get();
}
