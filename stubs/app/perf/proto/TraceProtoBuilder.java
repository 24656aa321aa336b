// Stand-in for Firebase Performance's trace message builder (Firebase Performance can't run here).
package app.perf.proto;

/** Builds a TraceProto; instance is the message being built. */
public final class TraceProtoBuilder {
    public Object instance = new TraceProto();
    private boolean built;

    /** After build(), the next change goes to a copy of the built message. */
    public void copyOnWrite() {
        if (built) {
            instance = ((TraceProto) instance).copy();
            built = false;
        }
    }

    public TraceProtoBuilder setName(String name) {
        copyOnWrite();
        ((TraceProto) instance).name = name;
        return this;
    }

    public TraceProtoBuilder setStartTime(long micros) {
        copyOnWrite();
        ((TraceProto) instance).startTimeMicros = micros;
        return this;
    }

    public TraceProtoBuilder setDuration(long micros) {
        copyOnWrite();
        ((TraceProto) instance).durationMicros = micros;
        return this;
    }

    public TraceProtoBuilder putCounter(String name, long count) {
        copyOnWrite();
        ((TraceProto) instance).counters.put(name, count);
        return this;
    }

    public TraceProtoBuilder addSubtrace(TraceProto subtrace) {
        copyOnWrite();
        ((TraceProto) instance).subtraces.add(subtrace);
        return this;
    }

    public TraceProto build() {
        built = true;
        return (TraceProto) instance;
    }
}
