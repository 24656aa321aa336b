package app.interstitial;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;

import ads.AdFormat;
import ads.bridge.WrapperAdapter;
import app.adview.MeasuredView;
import app.imageload.DisplayUtils;
import app.ui7.ObjectHolder;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** How a banner view is sized: by its width and height settings, then by its parent's measure specs. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class BannerSizingTest {
    private static final int ANY = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

    private MeasuredView view;
    private WrapperAdapter host;

    @Before
    public void setUp() {
        view = new MeasuredView(RuntimeEnvironment.getApplication());
        host = new WrapperAdapter((Object) view, 0);
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A standard banner measures 320x50 dp and the layout step then takes that size for its ad. */
    @Test
    public void aStandardBannerIs320By50AndItsAdTakesThatSize() {
        BannerController controller = controller(AdFormat.STANDARD, AdFormat.STANDARD);
        controller.onProgress(ANY, ANY);
        assertEquals(DisplayUtils.dpToPx(320f), view.getMeasuredWidth());
        assertEquals(DisplayUtils.dpToPx(50f), view.getMeasuredHeight());

        controller.layoutRunnable.run(); // what onProgress posts to the attached view
        assertEquals(view.getMeasuredWidth(), controller.adWidth);
        assertEquals(view.getMeasuredHeight(), controller.adHeight);
    }

    /** Large is 480x90 dp, full screen ten times that; at-most caps the size, exactly replaces it. */
    @Test
    public void theParentCapsOrFixesTheSize() {
        controller(AdFormat.LARGE, AdFormat.FULL_SCREEN).onProgress(ANY, ANY);
        assertEquals(DisplayUtils.dpToPx(480f), view.getMeasuredWidth());
        assertEquals(DisplayUtils.dpToPx(90f) * 10, view.getMeasuredHeight());

        controller(AdFormat.RESPONSIVE, AdFormat.STANDARD).onProgress(
                MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY));
        assertEquals(Math.min(100, DisplayUtils.dpToPx(320f)), view.getMeasuredWidth());
        assertEquals(1000, view.getMeasuredHeight());
    }

    /** A mediated banner that measures to nothing is measured again at the last size it had. */
    @Test
    public void anEmptyMeasureFallsBackToTheLastSize() {
        BannerCallQueue queue = new BannerCallQueue(host, new InterstitialController(options(AdFormat.STANDARD,
                AdFormat.STANDARD)), new ObjectHolder(0));
        queue.onProgress(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY));
        queue.onProgress(ANY, MeasureSpec.makeMeasureSpec(70, MeasureSpec.EXACTLY));
        assertEquals(320, view.getMeasuredWidth());
        assertEquals(70, view.getMeasuredHeight());
    }

    private BannerController controller(AdFormat width, AdFormat height) {
        return new BannerController(host, new InterstitialController(options(width, height)));
    }

    private static InterstitialOptionsBuilder options(AdFormat width, AdFormat height) {
        InterstitialOptionsBuilder options = new InterstitialOptionsBuilder();
        options.onLoad = width;
        options.onError = height;
        return options;
    }
}
