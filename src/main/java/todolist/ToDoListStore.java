/*
 * Holds the to-do state holder, a print view model, an actions function and the holder's event
 * flow. On construction it replaces the holder's current state with a copy that uses the given
 * labelTemplate, with mask 6 keeping the current items and event flow.
 */
package todolist;

import app.material.LabelTemplate;

import app.print.PrintViewModel;

import flows.FloatSpec;

import io.ktor.utils.io.I_2;

public final class ToDoListStore {
    public final ToDoListStoreImpl executor;
    public final PrintViewModel printer;
    public final kotlin.jvm.functions.Function2 actions;
    public final FloatSpec events;

    public ToDoListStore(LabelTemplate labelTemplate, ToDoListStoreImpl executor, PrintViewModel printExecutor, StyleInput styleInput) {
        I_2.S(labelTemplate, "labelTemplate");
        I_2.S(executor, "executor");
        I_2.S(printExecutor, "printExecutor");
        this.executor = executor;
        this.printer = printExecutor;
        this.actions = styleInput;
        executor.update(ToDoListState.copy((ToDoListState) executor.current(), labelTemplate, null, 6));
        this.events = executor.flow;
    }
}
