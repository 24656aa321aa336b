/*
 * Writes a 1 KB file and a 512-byte file into the cache, the second two directories deep. It runs
 * CacheSizeFormatter on a bare coroutine scope and checks its text against the total in kilobytes
 * with one decimal. The total also counts the three directories' own lengths, so the walk counts
 * directory entries as well as files.
 */
package app.screens;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings screen's cache size: every file under the cache directory, walked and summed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CacheSizeFormatterTest {
    @Test
    public void sumsTheCacheTreeAsText() throws Exception {
        // A US default locale fixes the decimal point, so the text matches on any machine.
        Locale.setDefault(Locale.US);
        // utilcode keeps the first application it saw; this test's is the one the formatter reads.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File nested = new File(cache, "images/small");
        nested.mkdirs();
        Files.write(new File(cache, "a.bin").toPath(), new byte[1024]);
        Files.write(new File(nested, "b.bin").toPath(), new byte[512]);
        // Directory lengths depend on the file system, so they are read here instead of assumed:
        // at 4096 each, the total is 1536 + 12288 = 13824 bytes, or " (13.5 kB)".
        long dirs = cache.length() + new File(cache, "images").length() + nested.length();

        Object text = new CacheSizeFormatter(2, null)
                .invoke(CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), null);

        double total = 1536 + dirs;
        assertEquals(String.format(Locale.US, " (%.1f kB)", total / 1024), text);
    }
}
