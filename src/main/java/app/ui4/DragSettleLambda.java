package app.ui4;

import Bd.F_2;

import kotlin.Unit;

import app.util.CommonUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.scrollbar.LazyScrollbarState;
import app.scrollbar.ScrollbarStateHolder;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import m0.c_2;

import app.compose5.p0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.errors.UnknownOrdinalException;

import app.selection.SwipeValue;

/**
 * Suspend lambda that handles a press at a given offset on the scrollbar.
 *
 * The press position is converted to a normalized position along the scrollbar:
 * - If the press is within the current thumb bounds, dragging starts from the thumb's offset
 * - Otherwise, depending on the mode, it jumps to the pressed position or is ignored
 */
public final class DragSettleLambda extends SuspendLambda implements Function3<F_2, c_2, Continuation<? super Unit>, Object> {
    public final ScrollbarStateHolder state;
    public final p0_2 orientation;
    public final float distance;
    public long delta;

    public DragSettleLambda(ScrollbarStateHolder state, p0_2 orientation, float distance, Continuation continuation) {
        super(3, continuation);
        this.state = state;
        this.orientation = orientation;
        this.distance = distance;
    }

    @Override
    public final Object invoke(F_2 scope, c_2 offset, Continuation<? super Unit> continuation) {
        // Each call builds a fresh instance that reuses the captured state, orientation and
        // distance and stores this press's packed offset; the body runs to completion without
        // suspending.
        DragSettleLambda dragSettleLambda = new DragSettleLambda(this.state, this.orientation, this.distance, continuation);
        dragSettleLambda.delta = offset.a;
        dragSettleLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float coordinate;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        long packedOffset = this.delta;
        int ordinal = this.orientation.ordinal();
        if (ordinal == 0) {
            coordinate = c_2.f(packedOffset);
        } else {
            // Only orientation ordinals 0 and 1 are handled; any other value throws.
            if (ordinal != 1) throw new UnknownOrdinalException(0, 0);
            coordinate = c_2.e(packedOffset);
        }

        // The holder must be a LazyScrollbarState, or this cast throws ClassCastException.
        LazyScrollbarState lazyList = (LazyScrollbarState) this.state;
        float distance = this.distance;

        // A zero or negative distance ignores the press and keeps the division below from dividing
        // by zero.
        if (!(distance <= 0)) {
            // Convert press position to normalized 0-1 scale
            float offset = ((Boolean) lazyList.reverseLayout.getValue()).booleanValue() ? distance - coordinate : coordinate;
            // With distance 200 and coordinate 50 in reverse layout, offset is 150 and
            // tapNormalized is 0.75.
            float tapNormalized = offset / distance;

            // Calculate current thumb start at the moment of the press
            float thumbOffset;
            if (((Boolean) lazyList.reverseLayout.getValue()).booleanValue()) {
                // Reverse layout mirrors the thumb: offset 0.2 and size 0.3 give a start of 0.5,
                // so the thumb spans 0.5 to 0.8.
                thumbOffset = (1f - ((Number) lazyList.thumbOffsetNormalized.getValue()).floatValue())
                        - ((Number) lazyList.thumbSizeNormalized.getValue()).floatValue();
            } else {
                thumbOffset = ((Number) lazyList.thumbOffsetNormalized.getValue()).floatValue();
            }

            // Check if the press is within the current thumb bounds
            switch (((SwipeValue) lazyList.visibleItemsState.getValue()).ordinal()) {
                case 0:
                    // Both thumb edges count as on the thumb.
                    if (thumbOffset <= tapNormalized && tapNormalized <= ((Number) lazyList.thumbSizeNormalized.getValue()).floatValue() + thumbOffset) {
                        // Press on thumb: start drag from the thumb's offset
                        lazyList.updateDragOffset(thumbOffset);
                    } else {
                        // Press outside thumb: jump to the pressed position
                        lazyList.scrollByDrag(tapNormalized);
                    }
                    // In this mode the scrollbar becomes selected for presses on the thumb and on
                    // the track alike.
                    lazyList.isSelectedState.setValue(Boolean.TRUE);
                    break;
                // Here a track press changes nothing, and values other than 0 and 1 are ignored
                // entirely.
                case 1:
                    // Only respond when pressing on the thumb
                    if (thumbOffset <= tapNormalized && tapNormalized <= ((Number) lazyList.thumbSizeNormalized.getValue()).floatValue() + thumbOffset) {
                        lazyList.updateDragOffset(thumbOffset);
                        lazyList.isSelectedState.setValue(Boolean.TRUE);
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
