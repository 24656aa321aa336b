package render;

import app.typeface.FontSelector;

/**
 * Reads the style of a font entry: its weight and whether it is italic.
 */
public interface ContentRenderer extends FontSelector {
    int getViewType(Object entry);

    boolean isExpanded(Object entry);

    /** The weight, under the name ObjectHolder's font selection uses. */
    @Override
    default int getWeight(Object entry) {
        return getViewType(entry);
    }

    /** Whether italic, under the name ObjectHolder's font selection uses. */
    @Override
    default boolean isItalic(Object entry) {
        return isExpanded(entry);
    }
}
