package app.theme2;

/**
 * One colour role in its interaction states; base and hover carry content, focus and press
 * carry their own content colours (see ContentColorKt.findMatchingColor).
 */
public final class ColorStateHolder {
    public final long base;
    public final long hover;
    public final long focus;
    public final long press;
    public final long content;
    public final long focusContent;
    public final long pressContent;

    public ColorStateHolder(long base, long hover, long focus, long press, long content, long focusContent, long pressContent) {
        this.base = base;
        this.hover = hover;
        this.focus = focus;
        this.press = press;
        this.content = content;
        this.focusContent = focusContent;
        this.pressContent = pressContent;
    }
}
