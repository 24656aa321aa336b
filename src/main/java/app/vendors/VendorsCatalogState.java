/*
 * State contract that pairs an event flow with the vendors flow given to the constructor. Each
 * instance creates its own event flow when it is built. equals, hashCode and toString all use both
 * fields.
 */
package app.vendors;

import kotlinx.coroutines.flow.Flow;
import app.flow.SurfaceComponent;
import app.flow.TransitionData;

import app.state.StateContract;

import app.dispatch.IndexedFlowCollector;

import io.ktor.utils.io.I_2;

public final class VendorsCatalogState implements StateContract {
    /**
     * Created per instance rather than shared, so each state object has its own event flow.
     */
    public final TransitionData eventFlow = SurfaceComponent.create(0, 0, null, 7);
    public final Flow vendorsFlow;

    public VendorsCatalogState(IndexedFlowCollector indexedFlowCollector) {
        // The IndexedFlowCollector is kept as a plain Flow.
        this.vendorsFlow = indexedFlowCollector;
    }

    @Override // app.state.StateContract
    public final TransitionData getEventFlow() {
        return this.eventFlow;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VendorsCatalogState)) {
            return false;
        }
        VendorsCatalogState vendorsCatalogState = (VendorsCatalogState) other;
        // Both fields must match; whether two separately built states can be equal depends on the
        // event flow's own equals.
        if (!I_2.B(this.eventFlow, vendorsCatalogState.eventFlow)) {
            return false;
        }
        if (!I_2.B(this.vendorsFlow, vendorsCatalogState.vendorsFlow)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The event flow's hash is weighted by 31 and the vendors hash is added: hashes 2 and 5
        // give 2*31+5 = 67. A null vendors flow throws NullPointerException.
        return this.vendorsFlow.hashCode() + (this.eventFlow.hashCode() * 31);
    }

    public final String toString() {
        return "VendorsCatalogState(eventFlow=" + this.eventFlow + ", vendorsFlow=" + this.vendorsFlow + ")";
    }
}
