// Stand-in for one network's ad in AppBrain's mediation queue (ad service, not rebuilt); the
// stand-in queue holds none.
package app.mediation;

import app.adapters.AdapterType;
import app.core.AdapterHolder;

public final class MediatedAdEntry {
    public MediatedAdState state = MediatedAdState.LOADING;
    public final AdapterType network;
    public final AdapterHolder holder;
    /** How long after showing the entry's show check runs, in ms. */
    public long showTimeout;

    public MediatedAdEntry(AdapterType network, AdapterHolder holder) {
        this.network = network;
        this.holder = holder;
    }

    public void destroy() {
        state = MediatedAdState.DESTROYED;
    }

    /** Takes the result of a show. */
    public void onResult(MediatedAdResult result) {
        state = MediatedAdState.DESTROYED;
    }
}
