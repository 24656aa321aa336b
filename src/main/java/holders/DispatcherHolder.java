package holders;

import kotlin.Lazy;

/** Kotlin's Lazy, under the name Language holds its code map by (see Qb.m_2). */
public final class DispatcherHolder extends Qb.m_2 {
    public DispatcherHolder(Lazy lazy) {
        super(lazy);
    }
}
