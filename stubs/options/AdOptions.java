// Stand-in for AppBrain's ad options message (ad service settings, not rebuilt) under the name the
// offerwall launcher uses: the default interval and the remote keys of the interval and sampling
// it is built from (SharedUtils.buildSettings).
package options;

public final class AdOptions extends app.proto.AdOptions {
    public final int defaultSeconds;
    public final String intervalKey;
    public final String sampleKey;

    public AdOptions(int defaultSeconds, String intervalKey, String sampleKey) {
        this.defaultSeconds = defaultSeconds;
        this.intervalKey = intervalKey;
        this.sampleKey = sampleKey;
    }
}
