// Stand-in for Firebase Performance's trace counter (Firebase Performance can't run here).
package app.perf.counters;

import java.util.concurrent.atomic.AtomicLong;

/** A named counter of a trace. */
public final class TraceCounter {
    public final String name;
    public final AtomicLong count = new AtomicLong();

    public TraceCounter(String name) {
        this.name = name;
    }
}
