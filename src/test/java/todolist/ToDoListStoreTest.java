package todolist;

import static org.junit.Assert.assertSame;

import android.app.Application;
import app.material.LabelTemplate;
import app.ocr2.ConfigRepository;
import app.ocr2.EventLogger;
import app.ocr2.OcrServicesImpl;
import app.ocr2.PrefsSource;
import app.ocr2.PrintPreferences;
import app.ocr2.PrintRouter;
import app.print.PrintViewModel;
import com.blankj.utilcode.util.Utils;
import flows.TransitionData;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Opening the to-do screen with a label template: the list's state takes the template and keeps its lines. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToDoListStoreTest {
    @org.junit.After
    public void runScheduledFrame() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // run the Compose work left on the main looper
    }

    @Test
    public void theOpenedTemplateBecomesTheListsTemplate() {
        Utils.init(RuntimeEnvironment.getApplication());
        TransitionData events = new TransitionData(SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
        ToDoListStoreImpl executor = new ToDoListStoreImpl(new ToDoListState(new LabelTemplate(), ToDoListStoreImpl.emptyItems, events));
        // The print view model's collaborators are empty anonymous implementations, and
        // OcrServicesImpl is given nulls.
        PrintViewModel printer = new PrintViewModel(new ConfigRepository(), new PrintRouter(new EventLogger() { }, new PrefsSource() { }),
                new PrintPreferences(), new PrefsSource() { }, new OcrServicesImpl(null, null));
        LabelTemplate template = new LabelTemplate(128, null, null, null, null, null, null, null, "Shopping", null, null);

        // The navigation lambda ignores its route and options. Constructing the store is enough to
        // place the template in the executor's state; no action is sent.
        ToDoListStore store = new ToDoListStore(template, executor, printer, (route, options) -> kotlin.Unit.INSTANCE);

        ToDoListState state = (ToDoListState) executor.current();
        assertSame(template, state.labelTemplate);
        assertSame(ToDoListStoreImpl.emptyItems, state.toDoItems);
        // assertSame checks that events is the executor's own flow object, not a copy of it.
        assertSame(executor.flow, store.events);
    }
}
