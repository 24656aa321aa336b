// Stand-in for AppBrain's queue of analytics events waiting to go to the ad server (ad service, not
// rebuilt): kept in memory.
package app.interstitial;

import java.util.ArrayList;

public final class EventList extends ArrayList<app.proto.EventMessage> {
    public final Object parser;

    public EventList(Object parser) {
        this.parser = parser;
    }
}
