/*
 * Immutable UI state of a label template, a to-do item list and an event flow, with value equality
 * over all three. copy makes a new state that keeps the source's eventFlow. It takes the other two
 * fields from the arguments or from the source, as a bit mask selects.
 */
package todolist;

import app.material.LabelTemplate;

import flows.TransitionData;

import io.ktor.utils.io.I_2;

import kotlinx.collections.immutable.ImmutableList;

import state.UiState;

public final class ToDoListState implements UiState {
    public final LabelTemplate labelTemplate;
    public final ImmutableList toDoItems;
    public final TransitionData eventFlow;

    public ToDoListState(LabelTemplate labelTemplate, ImmutableList toDoItems, TransitionData eventFlow) {
        I_2.S(labelTemplate, "labelTemplate");
        I_2.S(toDoItems, "toDoItems");
        I_2.S(eventFlow, "eventFlow");
        this.labelTemplate = labelTemplate;
        this.toDoItems = toDoItems;
        this.eventFlow = eventFlow;
    }

    // Bits in mask mark the arguments that fall back to the source's values
    public static ToDoListState copy(ToDoListState source, LabelTemplate labelTemplate, ImmutableList toDoItems, int mask) {
        if ((mask & 1) != 0) {
            labelTemplate = source.labelTemplate;
        }
        if ((mask & 2) != 0) {
            toDoItems = source.toDoItems;
        }
        // eventFlow cannot be replaced through copy; it always comes from source.
        TransitionData eventFlow = source.eventFlow;
        source.getClass();
        I_2.S(labelTemplate, "labelTemplate");
        I_2.S(toDoItems, "toDoItems");
        I_2.S(eventFlow, "eventFlow");
        return new ToDoListState(labelTemplate, toDoItems, eventFlow);
    }

    @Override
    public final TransitionData getEventFlow() {
        return this.eventFlow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToDoListState)) {
            return false;
        }
        ToDoListState toDoListState = (ToDoListState) obj;
        return I_2.B(this.labelTemplate, toDoListState.labelTemplate) && I_2.B(this.toDoItems, toDoListState.toDoItems) && I_2.B(this.eventFlow, toDoListState.eventFlow);
    }

    @Override
    public final int hashCode() {
        return this.eventFlow.hashCode() + ((this.toDoItems.hashCode() + (this.labelTemplate.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ToDoListState(labelTemplate=" + this.labelTemplate + ", toDoItems=" + this.toDoItems + ", eventFlow=" + this.eventFlow + ")";
    }
}
