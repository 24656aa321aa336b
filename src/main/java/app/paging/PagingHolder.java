/*
 * Keeps its parent ScanResultHolder and, at construction, builds a ConfigHolder from the parent's
 * flow and the given coroutine scope.
 */
package app.paging;

import app.nav2.ConfigHolder;
import io.ktor.utils.io.I_2;

public final class PagingHolder {

    public final ScanResultHolder parent;
    public final ConfigHolder store;

    public PagingHolder(Bd.F_2 coroutineScope, ScanResultHolder scanResultHolder) {
        I_2.S(coroutineScope, "scope");
        I_2.S(scanResultHolder, "parent");
        this.parent = scanResultHolder;
        this.store = new ConfigHolder(scanResultHolder.flow, coroutineScope);
    }
}
