package app.interstitial;

import app.adview.AdRequest;

/**
 * A card being built: binding is the ad it shows.
 */
public class AdViewHolder {
    public final AdRequest binding;

    public AdViewHolder(AdRequest binding) {
        this.binding = binding;
    }
}
