/*
 * Bundles three callbacks, a clear-all one taking no argument and two taking one, into a value
 * object whose equality, hash and string form are built from those three fields.
 */
package todolist;

import app.ui7.EventTypeMapper;

import app.util2.Helpers;

import io.ktor.utils.io.I_2;

public final class ToDoListActions {
    public final kotlin.jvm.functions.Function0 onClearAll;
    public final kotlin.jvm.functions.Function1 onAddText;
    public final kotlin.jvm.functions.Function1 onClickPrint;

    public ToDoListActions(ClearAllHandler onClearAll, SettingsStore onAddText, SettingsStore onClickPrint) {
        // ClearAllHandler and SettingsStore instances are stored as the Function0 and Function1
        // fields with no null check here, so a null onClearAll or onClickPrint makes hashCode
        // throw NullPointerException.
        this.onClearAll = onClearAll;
        this.onAddText = onAddText;
        this.onClickPrint = onClickPrint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToDoListActions)) {
            return false;
        }
        ToDoListActions toDoListActions = (ToDoListActions) obj;
        return I_2.B(this.onClearAll, toDoListActions.onClearAll) && I_2.B(this.onAddText, toDoListActions.onAddText) && I_2.B(this.onClickPrint, toDoListActions.onClickPrint);
    }

    @Override
    public final int hashCode() {
        // The hash adds onClickPrint's hash to Helpers.hashCombine applied to onAddText,
        // onClearAll's hash times 31, and 31.
        return this.onClickPrint.hashCode() + Helpers.hashCombine(this.onAddText, this.onClearAll.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToDoListActions(onClearAll=");
        sb.append(this.onClearAll);
        sb.append(", onAddText=");
        sb.append(this.onAddText);
        sb.append(", onClickPrint=");
        return EventTypeMapper.appendAndClose(sb, this.onClickPrint, ')');
    }
}
