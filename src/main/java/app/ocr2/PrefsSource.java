package app.ocr2;

/**
 * Marker interface with no members; LanguagePrefs implements it.
 */
public interface PrefsSource {}
