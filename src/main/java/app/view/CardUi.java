package app.view;

/** The ad SDK's string hash (helpers.CardUi) under the name the package statistics call it. */
public final class CardUi {
    private CardUi() {
    }

    /** The hash of a package name; its low 32 bits are what KnownCodes lists. */
    public static long hashPackage(String packageName) {
        return helpers.CardUi.hash(packageName);
    }
}
