/*
 * Wraps a one-argument function as a two-argument suspend lambda that hands the ImageBitmap it
 * receives to that function and returns Unit with no suspension point. invoke first calls create,
 * which builds a fresh instance sharing the same function and stores the argument in value. It
 * then runs invokeSuspend on that instance, which reads value back.
 */
package app.resize;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.util.CommonUtils;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.graphics.ImageBitmap;

public final class ActionSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public Object value;
	public final kotlin.jvm.functions.Function1 action;

	public ActionSuspendLambda(kotlin.jvm.functions.Function1 action, Continuation completion) {
		super(2, completion);
		this.action = action;
	}

	@Override
	public final Continuation create(Object object, Continuation completion) {
		ActionSuspendLambda spec = new ActionSuspendLambda(this.action, completion);
		spec.value = object;
		return spec;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		return ((ActionSuspendLambda) this.create((ImageBitmap) p0, (Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

		CommonUtils.throwOnFailure($result);
		ImageBitmap action = (ImageBitmap) this.value;
		this.action.invoke(action);
		return kotlin.Unit.INSTANCE;
	}
}
