/*
 * Suspend lambda that, given a CoroutineScope, starts collecting resize events when enabled is
 * true and does nothing otherwise. It passes the document, image asset, bounds, selection,
 * direction, density and font resolver to ResizeEventsSuspendLambda, whose flow goes through
 * flowOn with Dispatchers.Default. onStart is attached through StartActionSuspendLambda and
 * StartFlow. onEvent is attached through EachFlow and ActionSuspendLambda, which casts each value
 * it receives to ImageBitmap. Collection is launched in the given scope, and invokeSuspend has no
 * suspension point of its own.
 */
package app.resize;

import kotlinx.coroutines.CoroutineScope;
import app.coroutine.ComposeHelpers;
import app.coroutine.Dispatchers;

import app.util.CommonUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.launcher.DividerCompose;

import app.flow.EachFlow;

import kotlin.coroutines.Continuation;

import app.graphics.ImageAsset;

public final class ResizeSuspendLambda extends SuspendLambda implements app.function.Function2 {
	public Object value;
	public final boolean enabled;
	public final app.document.Document document;
	public final ImageAsset scope;
	public final app.geometry.ShapeBounds textMeasurer;
	public final app.selection.SelectionState selectionState;
	public final app.unit.Direction styleState;
	public final app.unit.DensityScale brush;
	public final app.unit.FontResolver textRange;
	public final app.function.Function0 onStart;
	public final app.function.Function1 onEvent;

	/**
	 * Parameters are stored in order, but several names differ from their fields: warning fills
	 * enabled, layoutDirection fills styleState, density fills brush, fontFamilyResolver fills
	 * textRange, placeholderRes fills onStart and stringArgs fills onEvent.
	 */
	public ResizeSuspendLambda(boolean warning, app.document.Document document, ImageAsset scope, app.geometry.ShapeBounds textMeasurer, app.selection.SelectionState selectionState, app.unit.Direction layoutDirection, app.unit.DensityScale density, app.unit.FontResolver fontFamilyResolver, app.function.Function0 placeholderRes, app.function.Function1 stringArgs, Continuation completion) {
		super(2, completion);
		this.enabled = warning;
		this.document = document;
		this.scope = scope;
		this.textMeasurer = textMeasurer;
		this.selectionState = selectionState;
		this.styleState = layoutDirection;
		this.brush = density;
		this.textRange = fontFamilyResolver;
		this.onStart = placeholderRes;
		this.onEvent = stringArgs;
	}

	@Override
	public final Continuation create(Object object, Continuation completion) {
		app.function.Function0 onStart = this.onStart;
		app.function.Function1 onEvent = this.onEvent;
		// create copies every captured field into a new instance and binds the incoming scope to
		// value, which invokeSuspend reads.
		ResizeSuspendLambda spec = new ResizeSuspendLambda(this.enabled, this.document, this.scope, this.textMeasurer, this.selectionState, this.styleState, this.brush, this.textRange, onStart, onEvent, completion);
		spec.value = object;
		return spec;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		return ((ResizeSuspendLambda) this.create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(app.lang.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

		CommonUtils.throwOnFailure($result);
		CoroutineScope coroutineScope = (CoroutineScope) this.value;

		// When disabled, no flow is built and nothing is launched.
		if (this.enabled) {
			ResizeEventsSuspendLambda handleDragAndResize = new ResizeEventsSuspendLambda(this.document, this.scope, this.textMeasurer, this.selectionState, this.styleState, this.brush, this.textRange, null);
			app.flow.StateFlow flow = ComposeHelpers.flowOn(new app.channel.LambdaFlow(handleDragAndResize), Dispatchers.Default);
			StartActionSuspendLambda collector = new StartActionSuspendLambda(this.onStart, null);
			app.flow.StartFlow startFlow = new app.flow.StartFlow(collector, flow);
			ActionSuspendLambda collector2 = new ActionSuspendLambda(this.onEvent, null);
			EachFlow finalFlow = new EachFlow(startFlow, collector2, 2);

			// The finished chain is wrapped in CollectSuspendLambda and handed to
			// DividerCompose.launch with the scope read from value.
			app.flow.CollectSuspendLambda suspend = new app.flow.CollectSuspendLambda(finalFlow, null);

			DividerCompose.launch(coroutineScope, null, null, suspend, 3);
		}
		return app.lang.Unit.INSTANCE;
	}
}
