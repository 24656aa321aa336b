/*
 * Keeps an observer's state. During a callback it holds the lower of the old and target states,
 * then it is set to the event's target state.
 */
package androidx.lifecycle;

public final class y_2 {
    public Lifecycle.State a;
    public LifecycleEventObserver b;

    public final void a(LifecycleOwner owner, Lifecycle.Event event2) {
        Lifecycle.State newState = event2.getTargetState();
        Lifecycle.State state2 = this.a;
        this.a = newState.compareTo(state2) < 0 ? newState : state2;
        this.b.onStateChanged(owner, event2);
        this.a = newState;
    }
}
