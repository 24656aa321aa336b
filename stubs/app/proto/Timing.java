// Stand-in for AppBrain's event timing wire message (ad service, not rebuilt).
package app.proto;

public final class Timing {
    public static final Timing DEFAULT_INSTANCE = new Timing();

    public int bitField0;
    public long intervalMillis;

    Timing copy() {
        Timing copy = new Timing();
        copy.bitField0 = bitField0;
        copy.intervalMillis = intervalMillis;
        return copy;
    }

    /** A builder starting from this message's values. */
    public Object toBuilder() {
        return new TimingBuilder(this);
    }
}
