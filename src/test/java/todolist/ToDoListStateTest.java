package todolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.material.LabelTemplate;
import flows.TransitionData;
import java.util.List;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import org.junit.Test;

public class ToDoListStateTest {
    /**
     * A shared flow with no replay and no buffer; only its identity matters, since the tests check
     * that it is passed along unchanged.
     */
    private final TransitionData events = new TransitionData(SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));

    /** The store starts, as the DI builds it, on one empty line; a new label template keeps the lines. */
    @Test
    public void startsWithOneEmptyLineAndKeepsLinesOnNewTemplate() {
        ToDoListStoreImpl store = new ToDoListStoreImpl(new ToDoListState(new LabelTemplate(), ToDoListStoreImpl.emptyItems, events));
        assertEquals(List.of(""), ((ToDoListState) store.current()).toDoItems);

        LabelTemplate template = new LabelTemplate(128, null, null, null, null, null, null, null, "Shopping", null, null);
        store.update(ToDoListState.copy((ToDoListState) store.current(), template, null, 6));

        ToDoListState state = store.current();
        assertSame(template, state.labelTemplate);
        assertSame(ToDoListStoreImpl.emptyItems, state.toDoItems);
        assertSame(events, state.eventFlow);
    }

    /** Mask bits pick what comes from the source; a value not taken from it must be given. */
    @Test
    public void copyTakesMaskedFieldsFromSourceAndRejectsMissingOnes() {
        LabelTemplate template = new LabelTemplate();
        ToDoListState source = new ToDoListState(template, ToDoListStoreImpl.emptyItems, events);
        ImmutableList lines = ExtensionsKt.persistentListOf(new Object[]{"milk", "eggs"});

        // Mask 1 takes the template from the source in place of the null argument, while the lines
        // come from the argument.
        ToDoListState withLines = ToDoListState.copy(source, null, lines, 1);
        assertSame(template, withLines.labelTemplate);
        assertSame(lines, withLines.toDoItems);

        // Mask 2 leaves bit 0 clear, so the null template argument is used, and it is rejected as
        // null.
        assertThrows(NullPointerException.class, () -> ToDoListState.copy(source, null, lines, 2));
    }
}
