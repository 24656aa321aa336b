package app.barcode.flow;

import parcelable.ResolutionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts an activity-result launcher with one input, as the pickers build it: kind 0 a content
 * type ("image/*"), kind 1 the document types offered (String[]), kind 2 a visual media request.
 * Every kind hands its input to the launcher as it is.
 */
public final class LaunchRequest implements Function0<Unit> {
    public final int kind;
    public final ResolutionCallback launcher;
    public final Object input;

    public LaunchRequest(int kind, ResolutionCallback launcher, Object input) {
        this.kind = kind;
        this.launcher = launcher;
        this.input = input;
    }

    @Override
    public Unit invoke() {
        launcher.launch(input);
        return Unit.INSTANCE;
    }
}
