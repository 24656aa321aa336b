// Stand-in for AppBrain's mediation eligibility rules (ad service, not rebuilt): no ad id is ever
// mediated, so the built-in interstitial path is taken.
package app.mediation;

import app.ads.AdId;

public final class EligibilityChecker {
    public static final EligibilityChecker instance = new EligibilityChecker();

    /** Always false: the stand-in has no mediation networks. */
    public boolean isEligible(AdId adId) {
        return false;
    }
}
