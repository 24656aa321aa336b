// Stand-in for Firebase Performance's session (Firebase Performance can't run here).
package app.perf.session;

import java.util.List;

import app.perf.proto.SessionProto;

/** A session a trace ran in. */
public final class TraceSession {
    public final String sessionId;

    public TraceSession(String sessionId) {
        this.sessionId = sessionId;
    }

    /** The sessions as messages, or null when there are none. */
    public static SessionProto[] toProtos(List sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        SessionProto[] protos = new SessionProto[sessions.size()];
        for (int i = 0; i < protos.length; i++) {
            protos[i] = new SessionProto(((TraceSession) sessions.get(i)).sessionId);
        }
        return protos;
    }
}
