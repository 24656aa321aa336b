package todolist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A to-do list screen callback that takes one value (the text to add, the list to print), as
 * ToDoListActions takes it.
 */
public interface SettingsStore extends Function1<Object, Unit> {
}
