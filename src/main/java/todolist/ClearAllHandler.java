package todolist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The to-do list screen's clear-all callback, as ToDoListActions takes it.
 */
public interface ClearAllHandler extends Function0<Unit> {
}
