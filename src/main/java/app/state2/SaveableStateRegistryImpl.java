/*
 * Restores and saves values by string key. Restored values sit in restoredValues as lists, and
 * consumeRestored hands them out front-first. performSave calls each provider registered for a key
 * and checks every non-null result against canSave.
 */
package app.state2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import td.p_2;

import zb.b_2;

import Rb.D_2;

public final class SaveableStateRegistryImpl implements SaveableStateRegistry {
    public final Function1 canSave;
    public final LinkedHashMap restoredValues;
    public final LinkedHashMap valueProviders;

    public SaveableStateRegistryImpl(Map restored, Function1 canSave) {
        this.canSave = canSave;
        this.restoredValues = restored != null ? D_2.A4(restored) : new LinkedHashMap();
        this.valueProviders = new LinkedHashMap();
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return ((Boolean) this.canSave.invoke(value)).booleanValue();
    }

    @Override
    public final Map performSave() {
        // The result starts from D_2.A4(restoredValues), so a provider key put below replaces any
        // entry with the same key.
        Map map = D_2.A4(this.restoredValues);
        Map.Entry entry;
        Iterator<Map.Entry> iterator =
                ((Set<Map.Entry>) this.valueProviders.entrySet()).iterator();

        while (iterator.hasNext()) {
            entry = iterator.next();

            String key = (String) entry.getKey();
            List keyProviders = (List) entry.getValue();

            // Within this code each list holds at least one provider, since registerProvider adds
            // one and RegistryEntry never puts back an empty list.
            if (keyProviders.size() == 1) {
                Object single = ((Function0) keyProviders.get(0)).invoke();

                // A null from a single provider adds nothing for this key.
                if (single != null) {
                    if (!canBeSaved(single)) {
                        throw new IllegalStateException("item can't be saved".toString());
                    }

                    map.put(key, b_2.H(single));
                }
            } else {
                // Several providers under one key save a list in registration order, nulls
                // included; any non-null value that canSave rejects aborts the whole save.
                int size = keyProviders.size();
                ArrayList values = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    Object item = ((Function0) keyProviders.get(i)).invoke();
                    if (item != null && !canBeSaved(item)) {
                        throw new IllegalStateException("item can't be saved".toString());
                    }

                    values.add(item);
                }
                map.put(key, values);
            }
        }

        return map;
    }

    @Override
    public final Object consumeRestored(String key) {
        Object restored = null;
        List list = (List) this.restoredValues.remove(key);
        // Pops the head: [a, b, c] returns a and keeps [b, c]. An empty list is removed and gives
        // null, as does a missing key.
        if (list != null && !list.isEmpty()) {
            if (list.size() > 1) {
                this.restoredValues.put(key, list.subList(1, list.size()));
            }
            restored = list.get(0);
        }
        return restored;
    }

    @Override
    public final Cancellable registerProvider(String key, Function0 valueProvider) {
        LinkedHashMap providers;
        // Keys for which p_2.f2 returns true are refused before anything is stored.
        if (p_2.f2(key)) {
            throw new IllegalArgumentException("Registered key is empty or blank".toString());
        }

        providers = this.valueProviders;
        Object keyProviders = providers.get(key);
        if (keyProviders == null) {
            List arrayList = new ArrayList();
            providers.put(key, arrayList);

            keyProviders = arrayList;
        }
        ((List) keyProviders).add(valueProvider);

        return new RegistryEntry(this, key, valueProvider);
    }
}
