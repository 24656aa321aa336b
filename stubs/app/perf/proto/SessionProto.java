// Stand-in for Firebase Performance's session message (Firebase Performance can't run here).
package app.perf.proto;

/** A session id in a trace message. */
public final class SessionProto {
    public final String sessionId;

    public SessionProto(String sessionId) {
        this.sessionId = sessionId;
    }
}
