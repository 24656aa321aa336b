/*
 * Keeps saved state per key and gives each key's content its own SaveableStateRegistryImpl.
 * SaveableStateProvider creates one RegistryHolder per slot and passes that holder's registry with
 * the content to b_2.g. It also registers a DispatchLambda over this, the key and that holder
 * through u_2.a. removeState looks in entries for a live holder before it touches savedStates.
 */
package app.state2;

import Qb.x_2;

import U.o_2;
import U.s_2;
import U.u_2;
import U.z0_2;

import N6.e_2;

import app.interstitial.SaverHolder;

import app.activity.DispatchLambda;

import app.design.ui.ComposableWrapper;

import ec.k_2;

import c8.b_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SaveableStateHolderImpl implements SaveableStateHolder {
    public final Map savedStates;
    /**
     * When this is null, SaveableStateProvider accepts any key without the canBeSaved check.
     */
    public SaveableStateRegistry registry;
    public final LinkedHashMap entries;
    public static final SaverHolder DefaultSaver = new SaverHolder(16, 0);
    public static final ProvidedValue DefaultProvidedValue;

    static {
        SnapshotBuilder save = SnapshotBuilder.SNAPSHOT;
        StateWrapper restore = StateWrapper.WRAP;
        // Ensures the shared default is initialized first.
        ProvidedValue sharedDefault = ProvidedValueHolder.ProvidedValueDefault;
        DefaultProvidedValue = new ProvidedValue(save, restore);
    }

    public SaveableStateHolderImpl(Map map) {
        this.savedStates = map;
        this.entries = new LinkedHashMap();
    }

    @Override
    public final void removeState(Object key) {
        // With a live holder the key is only marked inactive and savedStates is left alone; with
        // no holder, the key's saved map is dropped at once.
        RegistryHolder registryHolder = (RegistryHolder) this.entries.get(key);
        if (registryHolder != null) {
            registryHolder.isActive = false;
        } else {
            this.savedStates.remove(key);
        }
    }

    @Override
    public final void SaveableStateProvider(Object key, ec.n_2 composable, o_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.a0(-1198538093);
        // Two bits per parameter. key uses mask 6, where 4 means changed and 2 unchanged. The
        // composable uses mask 48 (32/16), and this uses mask 384 (256/128).
        int dirty = (changed & 6) == 0 ? (composerImpl.j(key) ? 4 : 2) | changed : changed;
        // Bits the caller already set for a slot are kept; a slot is computed from j only when its
        // bits are zero.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.j(composable) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.j(this) ? 256 : 128;
        }
        // 147 masks the three unchanged bits (2, 16, 128) plus bit 1. When every argument is
        // unchanged and bit 1 is clear, the result is 2|16|128 = 146, and only then is
        // composerImpl.E() consulted for the T() branch.
        if ((dirty & 147) == 146 && composerImpl.E()) {
            composerImpl.T();
        } else {
            composerImpl.Z(444418301);
            composerImpl.b0(key);
            composerImpl.Z(1516495213);
            Object remembered = composerImpl.O();
            e_2 empty = U.n_2.a;
            // The first pass in this slot finds the empty marker, checks the key and remembers a
            // new RegistryHolder; later passes reuse that holder.
            if (remembered == empty) {
                SaveableStateRegistry saveableStateRegistry = this.registry;
                if (saveableStateRegistry != null && !saveableStateRegistry.canBeSaved(key)) {
                    throw new IllegalArgumentException(("Type of the key " + key + " is not supported. On Android you can only use types which can be stored inside the Bundle.").toString());
                }
                remembered = new RegistryHolder(this, key);
                composerImpl.i0(remembered);
            }
            RegistryHolder registryHolder = (RegistryHolder) remembered;
            composerImpl.u(false);
            // dirty & 112 forwards only bits 16, 32 and 64, which cover the composable's slot and
            // drop the key and holder bits.
            b_2.g(LocalSaveableStateRegistry.LocalSaveableStateRegistry.b(registryHolder.registry), composable, composerImpl, dirty & 112);
            x_2 unit = x_2.a;
            composerImpl.Z(1516495733);
            // The non-short-circuit | runs all three j checks; the effect is rebuilt when any of
            // them reports true or when nothing is remembered yet.
            boolean build = composerImpl.j(this) | composerImpl.j(key) | composerImpl.j(registryHolder);
            Object effect = composerImpl.O();
            if (build || effect == empty) {
                effect = new DispatchLambda(this, key, registryHolder, 15);
                composerImpl.i0(effect);
            }
            composerImpl.u(false);
            u_2.a(unit, (k_2) effect, composerImpl);
            composerImpl.y();
            composerImpl.u(false);
        }
        z0_2 scope = composerImpl.x();
        if (scope != null) {
            // Captures the original changed flags, not dirty, together with this, key and
            // composable.
            scope.d = new ComposableWrapper(changed, 6, this, key, composable);
        }
    }
}
