package Db;

import io.ktor.utils.io.pool.DefaultPool;

/**
 * Ktor's DefaultPool under its short name: i() makes a new instance, d() clears one handed back
 * before it is pooled again.
 */
public abstract class e_2 extends DefaultPool<Object> {
    public e_2(int capacity) {
        super(capacity);
    }

    public abstract Object i();

    public Object d(Object instance) {
        return instance;
    }

    @Override
    protected final Object produceInstance() {
        return i();
    }

    @Override
    protected final Object clearInstance(Object instance) {
        return d(instance);
    }
}
