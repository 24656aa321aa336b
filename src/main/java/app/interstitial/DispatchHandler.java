// Stand-in for the offerwall's page address maker (AppBrain ad service, not rebuilt): the page
// is the screen's url as chosen, with no request to the ad server added.
package app.interstitial;

import app.imageload.Supplier;

public final class DispatchHandler implements Supplier {
    public final OfferwallFragment owner;
    public final int kind;

    public DispatchHandler(OfferwallFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return owner.url;
    }
}
