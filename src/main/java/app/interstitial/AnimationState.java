package app.interstitial;

/**
 * Whether a banner animation is running; BannerAnimationListener clears it when one ends.
 */
public abstract class AnimationState {
    public static volatile boolean running;
}
