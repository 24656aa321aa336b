// Stand-in for AppBrain's instance id holder (ad service, not rebuilt): it keeps the id it is given.
package common;

public final class InstanceIds {
    private InstanceIds() {
    }

    /** The instance id given last, or null. */
    public static volatile String current;

    public static void update(String id) {
        current = id;
    }
}
