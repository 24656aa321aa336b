// Stand-in for AppBrain's table of translated ad texts (ad service, not rebuilt): the texts come
// with the ad service, so every id gives an empty text.
package app.interstitial;

public final class StringResources {
    private StringResources() {
    }

    /** The text with the given id in the given language: empty. */
    public static String get(int id, String language) {
        return "";
    }
}
