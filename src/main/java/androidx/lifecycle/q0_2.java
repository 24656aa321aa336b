/*
 * Stores view models by key; a() clears each stored model, then empties the map so none are
 * cleared twice.
 */
package androidx.lifecycle;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class q0_2 {
    public final LinkedHashMap a = new LinkedHashMap<>();

    public final void a() {
        LinkedHashMap viewModels = this.a;
        for (i0_2 viewModel : (Collection<i0_2>) viewModels.values()) {
            viewModel.clear();
        }
        viewModels.clear();
    }
}
