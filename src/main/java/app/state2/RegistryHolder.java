/*
 * Per-key record: the key, an active flag, and a fresh registry seeded from that key's saved map.
 */
package app.state2;

import U.u1_2;

import java.util.Map;

public final class RegistryHolder {
    public final Object key;
    public boolean isActive;
    public final SaveableStateRegistryImpl registry;

    public RegistryHolder(SaveableStateHolderImpl saveableStateHolderImpl, Object obj) {
        this.key = obj;
        this.isActive = true;
        // Ensures the registry local is initialized.
        u1_2 registryLocal = LocalSaveableStateRegistry.LocalSaveableStateRegistry;
        // A key absent from savedStates gives null, so the registry starts with nothing restored,
        // and PairListToMap serves as its canSave check.
        this.registry = new SaveableStateRegistryImpl(
                (Map) saveableStateHolderImpl.savedStates.get(obj),
                new PairListToMap(saveableStateHolderImpl, 1));
    }
}
