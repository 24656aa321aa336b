package androidx.lifecycle;

/**
 * A view model kept in the store (q0_2) until the store clears it.
 */
public abstract class i0_2 extends ViewModel {
    /** Called by the store when the view model is no longer used. */
    public final void clear() {
        onCleared();
    }
}
