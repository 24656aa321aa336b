// Stand-in for AppBrain's offerwall impression under the name the close task writes it by (ad service
// wire message, not rebuilt): whether the close skips the animation (bit 16).
package app.proto;

public abstract class ImpressionData extends app.messages.RequestRecord {
    public int bitField0;
    public boolean skipAnimation;
}
