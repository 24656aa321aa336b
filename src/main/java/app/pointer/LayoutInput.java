package app.pointer;

import java.util.List;

/**
 * One pointer input event as the pointer code reads it (Compose UI's PointerInputEvent): its
 * pointers (LayoutItem).
 */
public final class LayoutInput {
    public final long uptime;
    public final List pointers;

    public LayoutInput(long uptime, List pointers) {
        this.uptime = uptime;
        this.pointers = pointers;
    }
}
