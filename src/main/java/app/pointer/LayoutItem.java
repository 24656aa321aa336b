/*
 * An immutable record of one pointer in an input event: the constructor stores each of its ten
 * arguments in the final field of the same name, unchanged, and there are no other methods.
 */
package app.pointer;

/**
 * One pointer of an input event (Compose UI's PointerInputEventData); positions are packed offsets.
 */
public final class LayoutItem {
    public final long id;
    public final long uptime;
    /**
     * The screen position and the second position are kept side by side, so a reader can use
     * either one without converting.
     */
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final java.util.List historical;
    public final long scrollDelta;
    public final long originalEventPosition;

    public LayoutItem(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure,
            int type, java.util.List historical, long scrollDelta, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        // The historical list is stored by reference, so later changes to the caller's list show
        // through this field.
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }
}
