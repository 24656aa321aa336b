/*
 * Checks that ComposeViewInstaller.setContentInActivity puts a composed view into an activity's
 * content slot, and that a second call changes what is drawn without adding a view. filled builds
 * a composable lambda whose draw-behind pass paints the native canvas one colour. pixelsOf renders
 * the decor view into a bitmap and counts pixels of a colour. The test installs a green fill,
 * idles the main looper so composition and layout run, and keeps the slot's child; it then
 * installs a blue fill and checks that the same single child now shows only blue.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

import composable.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activities' content goes in through ComposeViewInstaller: a Compose view in the content
 * slot, drawn; a second call reuses that view. (The app's own Application class is not in the
 * build yet, hence the plain one.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ComposeViewInstallerTest {
    /**
     * JUnit runs this after every test in the class, whether the test passed or failed.
     */
    @org.junit.After
    public void runScheduledFrame() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // run the frame the composition left scheduled
    }

    /** Lowered content: a box filling the window, painted in argb. */
    private static Function2<Composer, Integer, Unit> filled(int argb) {
        // The lambda has the (Composer, changed) shape of a lowered composable; changed is
        // ignored, and the box gets 0 as its trailing int argument.
        return (composer, changed) -> {
            Modifier fill = androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 1f);
            BoxKt.Box(DrawModifierKt.drawBehind(fill, scope -> {
                // drawColor fills the draw scope's whole clip with argb, so the box's pixels hold
                // exactly that value, which pixelsOf compares with ==.
                AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas()).drawColor(argb);
                return Unit.INSTANCE;
            }), composer, 0);
            return Unit.INSTANCE;
        };
    }

    /**
     * Samples every fourth pixel in each direction: a 320x480 root gives 80x120 = 9600 samples.
     * The count is only compared with zero, so the grid is enough.
     */
    private static int pixelsOf(View root, int argb) {
        // The bitmap takes the root's laid-out size, so the root must already be measured;
        // otherwise createBitmap gets a zero size, which it rejects.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the whole tree into the bitmap at once, so no frame has to run for the
        // pixels to exist.
        root.draw(new Canvas(b));
        int n = 0;
        for (int y = 0; y < b.getHeight(); y += 4) for (int x = 0; x < b.getWidth(); x += 4) if (b.getPixel(x, y) == argb) n++;
        return n;
    }

    @Test
    public void contentIsDrawnAndItsViewReused() {
        // setup drives the activity through create, start, resume and visible, so its window has a
        // decor view with a content slot.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeViewInstaller.setContentInActivity(activity, new ComposableLambda(filled(0xFF00AA00), true, 1));
        // Idling runs the composition and layout posted by the install, before the decor view's
        // size is read.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        ViewGroup slot = root.findViewById(android.R.id.content);
        // Kept so that it can be compared by identity after the second install.
        View first = slot.getChildAt(0);
        assertTrue(pixelsOf(root, 0xFF00AA00) > 0);

        ComposeViewInstaller.setContentInActivity(activity, new ComposableLambda(filled(0xFF0000AA), true, 2));
        ShadowLooper.idleMainLooper();
        // One child, and the very same object, means the installer reused its view instead of
        // adding or replacing one.
        assertEquals(1, slot.getChildCount());
        assertSame(first, slot.getChildAt(0));
        // No sampled green pixels left means the old content is gone, not just partly overdrawn.
        assertEquals(0, pixelsOf(root, 0xFF00AA00));
        assertTrue(pixelsOf(root, 0xFF0000AA) > 0);
    }
}
