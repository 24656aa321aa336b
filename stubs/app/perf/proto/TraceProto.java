// Stand-in for Firebase Performance's trace message (Firebase Performance can't run here; nothing
// is sent): plain fields.
package app.perf.proto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A finished trace as sent. */
public final class TraceProto {
    public String name;
    public long startTimeMicros;
    public long durationMicros;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceProto> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new LinkedHashMap<>();
    public final List sessions = new ArrayList();

    public static TraceProtoBuilder newBuilder() {
        return new TraceProtoBuilder();
    }

    /**
     * Returns the live map, so writes change this trace itself, unlike a built protobuf-lite
     * message, which cannot be changed.
     */
    public static Map<String, String> customAttributes(TraceProto trace) {
        return trace.customAttributes;
    }

    public static void addAllSessions(TraceProto trace, List sessions) {
        trace.sessions.addAll(sessions);
    }

    TraceProto copy() {
        TraceProto copy = new TraceProto();
        copy.name = name;
        copy.startTimeMicros = startTimeMicros;
        copy.durationMicros = durationMicros;
        copy.counters.putAll(counters);
        copy.subtraces.addAll(subtraces);
        copy.customAttributes.putAll(customAttributes);
        copy.sessions.addAll(sessions);
        return copy;
    }
}
