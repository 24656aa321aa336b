package com.velnedex.common.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: starts the app under Robolectric as a user opens it (the
 * Application the manifest names, then the launcher activity) and saves what shows to
 * target/start.png. A part that is not in the build yet is named instead.
 */
public class StartApp {
    static boolean present(String name) {
        try {
            Class.forName(name, false, StartApp.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void start() {
        if (!present("com.velnedex.common.android.App")) {
            System.out.println("App, the Application the manifest names, is not in the build yet"
                    + " (build/left-out.txt): the app can't start.");
            return;
        }
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        assertTrue(result.wasSuccessful());
    }

    /** Robolectric starts the Application; then the launcher activity opens. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        /** The app's web API: its stand-in on 127.0.0.1, which the client's base URL setting is pointed at. */
        @org.junit.BeforeClass
        public static void startWebApi() throws java.io.IOException {
            System.out.println("Web API stand-in at " + webapi.WebApiServer.withRecords().start().baseUrl());
        }

        /** Koin is process-wide: App's start leaves it running for the next test unless stopped. */
        @After
        public void stopKoin() {
            org.koin.mp.KoinPlatformTools.INSTANCE.defaultContext().stopKoin();
        }

        @Test
        public void launch() throws Exception {
            System.out.println("Started the Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            if (!present("com.velnedex.common.android.MainActivity")) {
                System.out.println("MainActivity is not in the build yet (build/left-out.txt): nothing more opens.");
                return;
            }
            Class<? extends Activity> launcher =
                    Class.forName("com.velnedex.common.android.MainActivity").asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher).setup().get();
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File file = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Opened " + launcher.getSimpleName() + "; screenshot: " + file.getAbsolutePath());
        }
    }
}
