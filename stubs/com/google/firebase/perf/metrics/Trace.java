// Stand-in for Firebase Performance's Trace (Firebase Performance can't run here; nothing is sent):
// a named span with counters, attributes, sub-traces and sessions, under the shrunk names the
// app's proto builder reads.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.perf.counters.TraceCounter;
import timing.MicrosecondTimer;

/** A performance trace. */
public final class Trace {
    /** The trace's name. */
    public final String d;
    /** Counters by name. */
    public final Map<String, TraceCounter> e = new ConcurrentHashMap<>();
    /** Sessions the trace ran in; writers lock the list. */
    public final List v = Collections.synchronizedList(new ArrayList());
    /** Sub-traces. */
    public final ArrayList w = new ArrayList();
    /** Start and end. */
    public MicrosecondTimer z;
    public MicrosecondTimer A;
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) {
        this.d = name;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
