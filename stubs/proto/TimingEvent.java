// Stand-in for AppBrain's timing wire message (ad service, not rebuilt): no field is read or sent.
package proto;

public final class TimingEvent {
    public static final TimingEvent DEFAULT = new TimingEvent();

    /** The message's parser: the default instance stands for it (ProtoParser.parse never reads). */
    public Object parser() {
        return this;
    }
}
