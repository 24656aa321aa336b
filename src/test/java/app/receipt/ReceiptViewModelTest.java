package app.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import app.collection.internal.DefaultOrderItems;
import app.flow.TransitionDataKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import com.blankj.utilcode.util.Utils;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Printing a receipt lays out its lines, as the view model does, into the state's bitmap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiptViewModelTest {
    @Before
    public void startApp() {
        // The application object is first reached on the main thread, as at the app's start.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** The state written on another thread notifies Compose's shared UI dispatcher: its dispatch runs before the test ends. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static Bitmap print(ImmutableList items) throws InterruptedException {
        ReceiptViewModel viewModel = new ReceiptViewModel(
                new ReceiptState(null, "Ann", items, 28, TransitionDataKt.create(0, 0, null, 7)));
        viewModel.printReceipt();
        for (int i = 0; i < 200 && ((ReceiptState) viewModel.getState()).bitmap == null; i++) {
            Thread.sleep(25);
        }
        Bitmap bitmap = ((ReceiptState) viewModel.getState()).bitmap;
        assertNotNull(bitmap);
        return bitmap;
    }

    @Test
    public void printsTheOrderLinesBetweenRules() throws Exception {
        Bitmap bitmap = print(ExtensionsKt.persistentListOf(new Object[]{
                new OrderItem("Tea", 2.0, 1.5), new OrderItem("Cake", 1.0, 3.25)}));

        // Header 148 rows (two 28-row lines, gaps 16 and 32, the column titles, gap 16), a 12-row
        // rule, 44 rows a line, a rule, then the 16-row gap, the total and 5 rows at the end.
        assertEquals(576, bitmap.getWidth());
        assertEquals(148 + 12 + 2 * 44 + 12 + 16 + 28 + 5, bitmap.getHeight());
        // Each rule is 2 rows of the text colour across the width, 5 rows below its top.
        assertEquals(Color.BLACK, bitmap.getPixel(3, 148 + 5));
        assertEquals(Color.BLACK, bitmap.getPixel(570, 148 + 12 + 88 + 6));
        assertEquals(Color.WHITE, bitmap.getPixel(300, bitmap.getHeight() - 1));
    }

    /** An empty order has no lines and no second rule. */
    @Test
    public void emptyOrderHasOneRule() throws Exception {
        Bitmap bitmap = print(DefaultOrderItems.instance);

        assertEquals(148 + 12 + 16 + 28 + 5, bitmap.getHeight());
    }
}
