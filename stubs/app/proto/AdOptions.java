// Stand-in for AppBrain's ad options wire message (ad service, not rebuilt), under the name the
// interstitial manager uses; its fields are read by no caller.
package app.proto;

public class AdOptions extends app.model.AdOptions {
    public static final AdOptions DEFAULT_INSTANCE = new AdOptions();
}
