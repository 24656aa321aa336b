package androidx.lifecycle;

public final class y_2 {
    public p_2 a;
    public v_2 b;

    public final void a(x_2 owner, o_2 event2) {
        p_2 newState = event2.a();
        p_2 state2 = this.a;
        // While the observer is notified, the state is the lower of the old and new values; it
        // then becomes the new value.
        this.a = newState.compareTo(state2) < 0 ? newState : state2;
        this.b.c(owner, event2);
        this.a = newState;
    }
}
