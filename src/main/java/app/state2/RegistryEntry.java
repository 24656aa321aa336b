/*
 * Cancellation handle for one provider registered under one key in a SaveableStateRegistryImpl.
 */
package app.state2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class RegistryEntry implements Cancellable {
    public final SaveableStateRegistryImpl registry;
    public final Function0 valueProvider;
    public final String key;

    public RegistryEntry(SaveableStateRegistryImpl registry, String str, Function0 function0) {
        this.registry = registry;
        this.key = str;
        this.valueProvider = function0;
    }

    public final void unregister() {
        SaveableStateRegistryImpl saveableStateRegistryImpl = this.registry;
        // Removing and then re-putting moves a surviving key to the end of the iteration order,
        // and a list left empty is not put back, so the key disappears. Example: [p1, p2] minus p1
        // reinserts [p2].
        List list = (List) saveableStateRegistryImpl.valueProviders.remove(this.key);
        if (list != null) {
            list.remove(this.valueProvider);
        }
        if (list != null && !list.isEmpty()) {
            saveableStateRegistryImpl.valueProviders.put(this.key, list);
        }
    }
}
