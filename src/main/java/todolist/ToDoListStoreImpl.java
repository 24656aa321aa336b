package todolist;

import io.ktor.utils.io.I_2;

import lists.PersistentItems;

import state.StateHolder;
import state.UiState;

public final class ToDoListStoreImpl extends StateHolder {
    /**
     * Built once from a single empty string and shared.
     */
    public static final PersistentItems emptyItems = I_2.U0(new String[]{""});

    public ToDoListStoreImpl(UiState initialState) {
        super(initialState);
    }
}
