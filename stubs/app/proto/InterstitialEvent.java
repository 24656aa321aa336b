// Stand-in for AppBrain's interstitial event wire message (ad service, not rebuilt): when and
// where an interstitial shows, as the remote settings describe it.
package app.proto;

import app.messages.AdEvent;

public final class InterstitialEvent implements AdEvent {
    public static final InterstitialEvent DEFAULT_INSTANCE = new InterstitialEvent();

    /** Presence bits: 1 type, 2 primaryOptions, 4 secondaryOptions, 8 skipDelay, 0x10 name, 0x80 screenType. */
    public int bitField0;
    public int type;
    public String name = "";
    public int screenType;
    public AdOptions primaryOptions;
    public AdOptions secondaryOptions;
    public double skipDelay;
    /** The event's trigger; a Timing when kindCase is 2. */
    public Object kind;
    public int kindCase;

    InterstitialEvent copy() {
        InterstitialEvent copy = new InterstitialEvent();
        copy.bitField0 = bitField0;
        copy.type = type;
        copy.name = name;
        copy.screenType = screenType;
        copy.primaryOptions = primaryOptions;
        copy.secondaryOptions = secondaryOptions;
        copy.skipDelay = skipDelay;
        copy.kind = kind;
        copy.kindCase = kindCase;
        return copy;
    }

    /** A builder starting from this message's values. */
    public Object toBuilder() {
        return new InterstitialEventBuilder(this);
    }
}
