/*
 * Pairs a click callback with an enabled flag.
 */
package app.barcode.flow;

import kotlin.jvm.functions.Function0;

public final class ActionState {
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * Arguments come in the order callback, then flag, while the fields are declared flag first.
     */
    public ActionState(final Function0 onClick, final boolean enabled) {
        super();
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
