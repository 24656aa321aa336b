package app.ads;

import java.io.Serializable;

/**
 * Identifies an ad placement. The value goes to the server as the "id" parameter; only interstitial
 * ids may be used for interstitials and offerwalls.
 */
public final class AdId implements Serializable {
    /** The placement of the app's offerwall interstitial. */
    public static final AdId STANDARD = new AdId(0, true);

    public final int value;
    public final String id;
    public final boolean isInterstitial;

    public AdId(int value, boolean isInterstitial) {
        this.value = value;
        this.id = String.valueOf(value);
        this.isInterstitial = isInterstitial;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdId && ((AdId) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return id;
    }
}
