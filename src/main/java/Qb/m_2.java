package Qb;

import kotlin.Lazy;

/** Kotlin's Lazy, under the name the code holds lazy values by. */
public class m_2 implements Lazy {
    private final Lazy lazy;

    public m_2(Lazy lazy) {
        this.lazy = lazy;
    }

    /** The value, made on first use. */
    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    /** Whether the value has been made. */
    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
