// Stand-in for the builder of AppBrain's session record (ad service, not rebuilt).
package app.proto;

public final class SessionBuilder extends app.protobase.EventMessageBuilder {
    public void setState(int state) {
        copyOnWrite();
        SessionMessage session = (SessionMessage) instance;
        session.bits |= 1;
        session.state = state;
    }
}
