package ads;

/**
 * The ad a banner's options carry: shown on demand and enabled or disabled with its banner.
 */
public interface InterstitialAd {
    void show();

    void setEnabled(boolean enabled);
}
