// Stand-in for AppBrain's app alert wire message (ad service, not rebuilt): an alert the ad server
// would send (a dialog, slider, notification or web dialog); none ever arrives.
package app.model;

public final class AlertInfo {
    /** The message parser, under the names its callers use. */
    public static final Object parser = AlertInfo.class;
    public static final Object PARSER = parser;
    public static final Object prototype = parser;

    public int id;
    public int alertId;
    /** Bit 0x100: shown again only after delaySeconds since the last discard. */
    public int flags;
    public int delaySeconds;
    public boolean requiresLauncher;
    /** 0 dialog, 1 slider, 3 notification, 4 web dialog. */
    public int displayType;
    /** 0 dark, 1 light. */
    public int style;
    public int buttonType;
    public String title;
    public String subtitle;
    public String message;
    public String positiveLabel;
    public String negativeLabel;
    public String tag;

    /** Whether the alert opens something when clicked: only with a tag. */
    public boolean hasAction() {
        return tag != null && !tag.isEmpty();
    }

    public boolean hasNegativeButton() {
        return negativeLabel != null;
    }

    /** The encoded message: the stand-in has no wire format. */
    public byte[] toBytes() {
        return new byte[0];
    }
}
