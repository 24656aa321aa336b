package app.pointer;

/**
 * What the pointer code keeps of a pressed pointer for the next event (Compose UI's
 * PointerInputData): its time, screen position and pressed state.
 */
public final class LayoutRef {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public LayoutRef(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
