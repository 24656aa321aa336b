package app.typeface;

/**
 * Reads the style of a font entry for choosing the closest one (AndroidX core's
 * TypefaceCompatBaseImpl.StyleExtractor): its weight and whether it is italic.
 */
public interface FontSelector {
    int getWeight(Object entry);

    boolean isItalic(Object entry);
}
