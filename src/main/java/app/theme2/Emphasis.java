package app.theme2;

/**
 * How strongly content stands out; EmphasisKt.emphasizeColor keeps Normal colours and fades Minor,
 * Subtle and Disabled ones to alpha 0.8, 0.66 and 0.48.
 */
public enum Emphasis {
    Normal,
    Minor,
    Subtle,
    Disabled
}
