// Stand-in for AppBrain's ad types (ad service, not rebuilt).
package app.api;

public enum AdType {
    BANNER,
    INTERSTITIAL,
    OFFERWALL,
    NATIVE
}
