/*
 * Supplies one shared d_2 subclass instance whose a() always reports 0 and whose toString is the
 * fixed text EmptyContent.
 */
package app.buffers;

import app.content.d_2;

public final class EmptyContent extends d_2 {
    public static final EmptyContent instance = new EmptyContent();

    @Override
    public final String toString() {
        return "EmptyContent";
    }

    @Override
    public final Long a() {
        return 0L;
    }
}
