/*
 * StateHolder subclass that only hands its state contract to the superclass.
 */
package app.vendors;

import app.state.StateContract;
import app.state.StateHolder;

public final class VendorsCatalogExecutor extends StateHolder {
    public VendorsCatalogExecutor(StateContract stateContract) {
        super(stateContract);
    }
}
