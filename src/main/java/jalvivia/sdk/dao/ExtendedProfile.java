/*
 * Holds one printer profile as public mutable fields whose initializers are the defaults, and
 * offers three ways to build it. The no-argument constructor keeps every default, the full
 * constructor copies each argument, and the deserializer constructor copies only the arguments
 * whose bit is set in seen, leaving the rest at their initializer values. Each constructor ends by
 * filling profileClassName; the first two always derive it from profileClass through displayName,
 * and the third does so unless bit 0 of seen2 says a name was read.
 */
package jalvivia.sdk.dao;

import charset.CharsetSpec;

/**
 * A printer profile: the device (host and port, USB vid and pid, Bluetooth mac), its paper and
 * dots, the command bytes it starts and ends with, and the command set it prints pictures with.
 * The defaults are the ones PrinterEntitySerializer leaves out when writing.
 */
public final class ExtendedProfile {
    public int dotsPerLine = 384;
    public int density = 203;
    public int abs = 0;
    public boolean isAddFrame = false;
    public int baud = 115200;
    public String bytesFinish = "";
    public String bytesInit = "";
    public String codePage = "cp437";
    public boolean isCurrent = false;
    public int cutCommand = 0;
    public int darkness = 1;
    public String description = "unknown";
    /**
     * The only field whose default is null.
     */
    public CharsetSpec encoding = null;
    public int graphicsCommand = 0;
    public String host = "192.168.1.1";
    public int id = 0;
    public int lanDelayMs = 0;
    public String mac = "00:00:00:00:00:00";
    public String name = "new_printer";
    public String pageName = "80mm Roll";
    public String pid = "";
    public int port = 9100;
    public String printLanguage = "en";
    public int printLanguageType = 0;
    public String profileClass = "esc_general";
    public int protocol = 0;
    public int pulseCommand = 0;
    public String serialComDriver = "CdcAcm";
    public int skipLinesAfterJob = 2;
    public int sleepAfter = 3000;
    public boolean isUseDithering = true;
    public String vid = "";
    /** A name for people; by default derived from profileClass. */
    public String profileClassName;

    /** A profile with every default. */
    public ExtendedProfile() {
        // Derives the name from the default profileClass, so a new profile reads "ESC/POS".
        this.profileClassName = displayName(this.profileClass);
    }

    /** Every field but profileClassName, which follows profileClass. */
    public ExtendedProfile(int dotsPerLine, int density, int abs, boolean isAddFrame, int baud, String bytesFinish, String bytesInit, String codePage, boolean isCurrent, int cutCommand, int darkness, String description, CharsetSpec encoding, int graphicsCommand, String host, int id, int lanDelayMs, String mac, String name, String pageName, String pid, int port, String printLanguage, int printLanguageType, String profileClass, int protocol, int pulseCommand, String serialComDriver, int skipLinesAfterJob, int sleepAfter, boolean isUseDithering, String vid) {
        // Each argument is stored as given, with no range or null checks; even a null String is
        // kept.
        this.dotsPerLine = dotsPerLine;
        this.density = density;
        this.abs = abs;
        this.isAddFrame = isAddFrame;
        this.baud = baud;
        this.bytesFinish = bytesFinish;
        this.bytesInit = bytesInit;
        this.codePage = codePage;
        this.isCurrent = isCurrent;
        this.cutCommand = cutCommand;
        this.darkness = darkness;
        this.description = description;
        this.encoding = encoding;
        this.graphicsCommand = graphicsCommand;
        this.host = host;
        this.id = id;
        this.lanDelayMs = lanDelayMs;
        this.mac = mac;
        this.name = name;
        this.pageName = pageName;
        this.pid = pid;
        this.port = port;
        this.printLanguage = printLanguage;
        this.printLanguageType = printLanguageType;
        this.profileClass = profileClass;
        this.protocol = protocol;
        this.pulseCommand = pulseCommand;
        this.serialComDriver = serialComDriver;
        this.skipLinesAfterJob = skipLinesAfterJob;
        this.sleepAfter = sleepAfter;
        this.isUseDithering = isUseDithering;
        this.vid = vid;
        // Derived last from the argument: "paperang" gives "Paperang", a class displayName does
        // not know, such as "custom", passes through, and a null profileClass makes displayName
        // throw NullPointerException.
        this.profileClassName = displayName(profileClass);
    }

    /**
     * The deserializer's form: bit i of seen (bit 0 of seen2 for element 32) tells that element i
     * was read; an element not read keeps its default.
     */
    public ExtendedProfile(int seen, int seen2, int dotsPerLine, int density, int abs, boolean isAddFrame, int baud, String bytesFinish, String bytesInit, String codePage, boolean isCurrent, int cutCommand, int darkness, String description, CharsetSpec encoding, int graphicsCommand, String host, int id, int lanDelayMs, String mac, String name, String pageName, String pid, int port, String printLanguage, int printLanguageType, String profileClass, int protocol, int pulseCommand, String serialComDriver, int skipLinesAfterJob, int sleepAfter, boolean isUseDithering, String vid, String profileClassName) {
        // Field initializers have already run, so each clear bit leaves that field at its default:
        // seen = 5 (bits 0 and 2) sets dotsPerLine and abs, while density stays 203.
        if ((seen & (1 << 0)) != 0) this.dotsPerLine = dotsPerLine;
        if ((seen & (1 << 1)) != 0) this.density = density;
        if ((seen & (1 << 2)) != 0) this.abs = abs;
        if ((seen & (1 << 3)) != 0) this.isAddFrame = isAddFrame;
        if ((seen & (1 << 4)) != 0) this.baud = baud;
        if ((seen & (1 << 5)) != 0) this.bytesFinish = bytesFinish;
        if ((seen & (1 << 6)) != 0) this.bytesInit = bytesInit;
        if ((seen & (1 << 7)) != 0) this.codePage = codePage;
        if ((seen & (1 << 8)) != 0) this.isCurrent = isCurrent;
        if ((seen & (1 << 9)) != 0) this.cutCommand = cutCommand;
        if ((seen & (1 << 10)) != 0) this.darkness = darkness;
        if ((seen & (1 << 11)) != 0) this.description = description;
        if ((seen & (1 << 12)) != 0) this.encoding = encoding;
        if ((seen & (1 << 13)) != 0) this.graphicsCommand = graphicsCommand;
        if ((seen & (1 << 14)) != 0) this.host = host;
        if ((seen & (1 << 15)) != 0) this.id = id;
        if ((seen & (1 << 16)) != 0) this.lanDelayMs = lanDelayMs;
        if ((seen & (1 << 17)) != 0) this.mac = mac;
        if ((seen & (1 << 18)) != 0) this.name = name;
        if ((seen & (1 << 19)) != 0) this.pageName = pageName;
        if ((seen & (1 << 20)) != 0) this.pid = pid;
        if ((seen & (1 << 21)) != 0) this.port = port;
        if ((seen & (1 << 22)) != 0) this.printLanguage = printLanguage;
        if ((seen & (1 << 23)) != 0) this.printLanguageType = printLanguageType;
        // Must run before the name step below, which reads this field.
        if ((seen & (1 << 24)) != 0) this.profileClass = profileClass;
        if ((seen & (1 << 25)) != 0) this.protocol = protocol;
        if ((seen & (1 << 26)) != 0) this.pulseCommand = pulseCommand;
        if ((seen & (1 << 27)) != 0) this.serialComDriver = serialComDriver;
        if ((seen & (1 << 28)) != 0) this.skipLinesAfterJob = skipLinesAfterJob;
        if ((seen & (1 << 29)) != 0) this.sleepAfter = sleepAfter;
        if ((seen & (1 << 30)) != 0) this.isUseDithering = isUseDithering;
        // Bit 31 is the sign bit, so a negative seen means vid was read; the mask test works the
        // same.
        if ((seen & (1 << 31)) != 0) this.vid = vid;
        // With bit 24 set for "peripage" and seen2 = 0 the name becomes "Peripage"; with bit 24
        // clear it comes from the default "esc_general", giving "ESC/POS".
        this.profileClassName = (seen2 & 1) != 0 ? profileClassName : displayName(this.profileClass);
    }

    /** The display name of a profile class, or the class itself when it has none. */
    public static String displayName(String profileClass) {
        // A String switch matches by equals, so case and spacing must agree exactly: "Paperang" is
        // not mapped and comes back unchanged, and a null argument throws NullPointerException.
        switch (profileClass) {
            case "cat_printer":
                return "FunPrint (Cat Printer)";
            case "peripage":
                return "Peripage";
            case "paperang":
                return "Paperang";
            case "esc_general":
                return "ESC/POS";
            default:
                return profileClass;
        }
    }
}
