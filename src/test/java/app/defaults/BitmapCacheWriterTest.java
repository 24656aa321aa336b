package app.defaults;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The share cache writer puts the bitmap as a PNG file into the external cache directory and
 * returns it; a bitmap it can't write gives null instead of an exception.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BitmapCacheWriterTest {
    @org.junit.After
    public void runScheduledFrame() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // run the Compose work left on the main looper
    }

    private final Context context = RuntimeEnvironment.getApplication();

    private Object run(Bitmap bitmap, String name) throws Exception {
        Function2 writer = new BitmapCacheWriter(context, bitmap, name, null);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, writer);
    }

    @Test
    public void writesThePngIntoTheExternalCache() throws Exception {
        File file = (File) run(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888), "share.png");

        assertEquals(new File(context.getExternalCacheDir(), "share.png"), file);
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(4, in.read(head));
        }
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(head, 4));
    }

    @Test
    public void aFailedWriteGivesNull() throws Exception {
        assertNull(run(null, "missing.png"));
    }
}
