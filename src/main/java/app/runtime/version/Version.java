/*
 * Pairs a string, which is passed to I_2.S on construction, with an int. current is a shared
 * instance built from "1.6.0" and 0.
 */
package app.runtime.version;

import io.ktor.utils.io.I_2;

public final class Version {
    public static final Version current = new Version("1.6.0", 0);
    public final String major;
    public final int minor;

    public Version(String major, int minor) {
        I_2.S(major, "major");
        this.major = major;
        this.minor = minor;
    }
}
