/*
 * Implements PrinterMessage and carries only an integer kind fixed at construction.
 */
package app.scrollbar.state;

public final class ScrollbarStateHolder implements PrinterMessage {
    public final int kind;


    public ScrollbarStateHolder(int kind) {
        this.kind = kind;
    }

}
