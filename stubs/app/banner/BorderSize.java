// Stand-in for the AppBrain SDK's border sizes (manifest option "appbrain.border_size"; the SDK is
// not served): the frame drawn round an ad screen, widthDp wide.
package app.banner;

public enum BorderSize {
    NONE(0),
    SMALL(4),
    MEDIUM(8),
    LARGE(16);

    public final int widthDp;

    BorderSize(int widthDp) {
        this.widthDp = widthDp;
    }
}
