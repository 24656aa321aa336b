/*
 * Holds the shared u1_2, seeded with StateSupplier.NULL_STATE, that SaveableStateHolderImpl uses.
 */
package app.state2;

import U.u1_2;

public abstract class LocalSaveableStateRegistry {
    public static final u1_2 LocalSaveableStateRegistry = new u1_2(StateSupplier.NULL_STATE);
}
