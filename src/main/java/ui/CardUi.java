package ui;

import kotlin.jvm.functions.Function0;

/** Runs the pickers' launch steps (a picker's or the camera's launch request). */
public final class CardUi {
    private CardUi() {
    }

    /** Runs action now, on the caller's thread. */
    public static void run(Function0 action) {
        action.invoke();
    }
}
