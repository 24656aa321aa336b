/*
 * StateHolder subclass that only passes its initial state up; emptyItems is one shared
 * PersistentList obtained from I_2.U0 on a one-element string array.
 */
package todolist;

import io.ktor.utils.io.I_2;

import kotlinx.collections.immutable.PersistentList;

import state.StateHolder;
import state.UiState;

public final class ToDoListStoreImpl extends StateHolder {
    public static final PersistentList emptyItems = I_2.U0(new String[]{""});

    public ToDoListStoreImpl(UiState initialState) {
        super(initialState);
    }
}
