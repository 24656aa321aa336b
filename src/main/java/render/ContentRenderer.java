package render;

/**
 * Reads the style of a font entry: its weight and whether it is italic.
 */
public interface ContentRenderer {
    int getViewType(Object entry);

    boolean isExpanded(Object entry);
}
