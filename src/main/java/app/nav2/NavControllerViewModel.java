/*
 * Keeps ViewModelStore instances under string keys inside a ViewModel, in a LinkedHashMap that
 * preserves insertion order. When the ViewModel is cleared, every store is cleared before the map
 * itself is emptied, and toString lists the keys in that insertion order.
 */
package app.nav2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.b0_2;

import io.ktor.utils.io.I_2;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModel implements SessionRepository {
    public static final b0_2 FACTORY = new b0_2(2);
    public final LinkedHashMap stores = new LinkedHashMap();

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // Each store is cleared before the map drops it, so no store is discarded with its view
        // models still held.
        Iterator iterator = this.stores.values().iterator();
        while (iterator.hasNext()) {
            ((ViewModelStore) iterator.next()).clear();
        }
        this.stores.clear();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder;
        Iterator iterator;
        stringBuilder = new StringBuilder();
        stringBuilder.append("NavControllerViewModel{");
        // The hexadecimal identity hash tells instances apart, e.g.
        // "NavControllerViewModel{1a2b3c} ViewModelStores (a, b)".
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        stringBuilder.append("} ViewModelStores (");
        iterator = this.stores.keySet().iterator();
        while (iterator.hasNext()) {
            stringBuilder.append((String)iterator.next());
            if (iterator.hasNext()) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append(')');
        I_2.R(stringBuilder.toString(), "sb.toString()");
        return stringBuilder.toString();
    }
}
