package model;

/** The ad an interstitial of a list refers to; DEFAULT stands for a list that names none. */
public final class AdReference {
    public static final AdReference DEFAULT = new AdReference("");

    public final String adId;

    public AdReference(String adId) {
        this.adId = adId;
    }
}
