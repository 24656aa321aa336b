package todolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.editor.SlipActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

/** The screens' callback sets compare and hash by their callbacks, and print them by name. */
public class ToDoListActionsTest {
    /**
     * The callbacks are kept in constants so every comparison uses the same instances. Separately
     * created lambdas with the same body are not equal, as the "other" case below shows.
     */
    private static final ClearAllHandler CLEAR = () -> Unit.INSTANCE;
    private static final SettingsStore ADD = text -> Unit.INSTANCE;
    private static final SettingsStore PRINT = list -> Unit.INSTANCE;

    @Test
    public void toDoListActionsCompareByTheirCallbacks() {
        ToDoListActions actions = new ToDoListActions(CLEAR, ADD, PRINT);

        assertEquals(new ToDoListActions(CLEAR, ADD, PRINT), actions);
        assertEquals(new ToDoListActions(CLEAR, ADD, PRINT).hashCode(), actions.hashCode());
        // ADD and PRINT share a type, so swapping them compiles, but each moves to the other's
        // slot and equality fails.
        assertNotEquals(new ToDoListActions(CLEAR, PRINT, ADD), actions);
        assertEquals("ToDoListActions(onClearAll=" + CLEAR + ", onAddText=" + ADD + ", onClickPrint=" + PRINT + ")",
                actions.toString());
    }

    @Test
    public void slipActionsHashAlikeWhenEqual() {
        Function0 f0 = () -> Unit.INSTANCE;
        Function1 f1 = value -> Unit.INSTANCE;
        Function0 other = () -> Unit.INSTANCE;

        assertEquals(slip(f0, f1, f0).hashCode(), slip(f0, f1, f0).hashCode());
        assertEquals(slip(f0, f1, f0), slip(f0, f1, f0));
        assertNotEquals(slip(f0, f1, f0), slip(f0, f1, other));
    }

    /**
     * Fills every slot with f0 or f1 as the constructor's parameter types require, and varies only
     * the last slot, so a difference there alone breaks equality.
     */
    private static SlipActions slip(Function0 f0, Function1 f1, Function0 confirmClear) {
        return new SlipActions(f1, f1, f1, f1, f1, f0, f0, f0, f0, f0, f0, f0, f1, f0, f0, f0, f0, f1, f1,
                f0, f1, f0, f0, f1, f1, confirmClear);
    }
}
