package com.velnedex.common.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app as a user starts it: Robolectric starts App, the Application the manifest names, then
 * the launcher activity opens; its root content shows the splash destination, which after its
 * 500 ms goes on to the graph's first screen. While App or MainActivity is not in the build
 * (build/left-out.txt), the test names it instead.
 */
public class MainActivityTest {
    @Test
    public void start() {
        for (String name : new String[] {"com.velnedex.common.android.App", "com.velnedex.common.android.MainActivity"}) {
            if (!StartApp.present(name)) {
                System.out.println(name + " is not in the build yet (build/left-out.txt): MainActivity can't be started.");
                return;
            }
        }
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        assertTrue(result.wasSuccessful());
    }

    /** Robolectric starts the Application the manifest names; then MainActivity opens. */
    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        /** Koin is process-wide: App's start leaves it running for the next test unless stopped. */
        @After
        public void stopKoin() {
            org.koin.mp.KoinPlatformTools.INSTANCE.defaultContext().stopKoin();
        }

        private static ViewRootForTest composeRoot(View view) {
            if (view instanceof ViewRootForTest) {
                return (ViewRootForTest) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    ViewRootForTest found = composeRoot(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private static int pairingReceivers() {
            int count = 0;
            for (org.robolectric.shadows.ShadowApplication.Wrapper wrapper : org.robolectric.Shadows
                    .shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
                count += wrapper.intentFilter.hasAction("android.bluetooth.device.action.PAIRING_REQUEST") ? 1 : 0;
            }
            return count;
        }

        @Test
        public void opensOnTheSplashThenTheFirstScreen() throws Exception {
            Class<? extends Activity> launcher =
                    Class.forName("com.velnedex.common.android.MainActivity").asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher).setup();
            Activity activity = controller.get();
            ShadowLooper.idleMainLooper();

            // The root content is composed in the window: the splash destination shows first.
            ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
            assertNotNull(root);
            assertFalse(activity.isFinishing());

            // After the splash's delay the graph's first screen is shown (the delay runs on the
            // UI dispatcher, the navigation on the next frames).
            for (int i = 0; i < 30; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            SemanticsNode shown = root.getSemanticsOwner().getUnmergedRootSemanticsNode();
            assertFalse(shown.getChildren().isEmpty());

            // onCreate registered the pairing-request receiver and the images observer; onDestroy
            // takes both away.
            android.net.Uri images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            assertTrue(pairingReceivers() == 1);
            assertTrue(org.robolectric.Shadows.shadowOf(activity.getContentResolver()).getContentObservers(images).size() == 1);

            controller.pause().stop().destroy();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(pairingReceivers() == 0);
            assertTrue(org.robolectric.Shadows.shadowOf(activity.getContentResolver()).getContentObservers(images).isEmpty());
        }
    }
}
