package L1;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** A task's success listener that hands the task's result to a function (kind 6: the location settings check). */
public final class b_2 implements OnSuccessListener {
    public final int kind;
    public final Function1 action;

    public b_2(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onSuccess(Object result) {
        action.invoke(result);
    }
}
