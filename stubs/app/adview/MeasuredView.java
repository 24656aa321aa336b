package app.adview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the AppBrain SDK's banner view (the SDK is not served): an empty frame that keeps
 * the size it was set to; no ad network is reached.
 */
public class MeasuredView extends FrameLayout {

    /** The size set last; STANDARD until one is set. */
    private BannerSize size = BannerSize.STANDARD;

    public MeasuredView(Context context) {
        super(context);
    }

    /** Keeps the banner size. */
    public void setSize(BannerSize size) {
        this.size = size;
    }

    /** The size set last. */
    public BannerSize getSize() {
        return size;
    }

    /** State shared by every banner; the stand-in keeps none (0). */
    public static int sharedState;

    /** The banner's ad content once one is set; the stand-in never sets one. */
    public Object content;

    /** Whether the banner is attached elsewhere; while it is, no mediated banner is started. */
    public boolean attached;

    /** Measures view as its FrameLayout does (the banner controller's measuring ends here). */
    public static void measure(MeasuredView view, int widthMeasureSpec, int heightMeasureSpec) {
        view.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
