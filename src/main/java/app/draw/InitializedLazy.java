package app.draw;

/**
 * Values are never memoized, so initializer side effects repeat on each access.
 */
public final class InitializedLazy implements Qb.f_2 {
    public final ec.a_2 initializer;

    public InitializedLazy(ValueInitializer function0) {
        this.initializer = function0;
    }

    // Always reported as initialized; getValue invokes the initializer on every call.
    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final Object getValue() {
        return this.initializer.invoke();
    }
}
