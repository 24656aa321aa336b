// Stand-in for the base of AppBrain's card inputs (ad service, not rebuilt): size and colours.
package app.interstitial;

public abstract class ScreenLayoutBase {
    public final int width;
    public final int height;
    public final CardColors colors;

    public ScreenLayoutBase(int width, int height, CardColors colors) {
        this.width = width;
        this.height = height;
        this.colors = colors;
    }
}
