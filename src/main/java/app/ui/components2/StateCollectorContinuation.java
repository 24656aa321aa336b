/*
 * Runs one step of a coroutine that receives an integer index, looks up that position in an
 * ItemSource, and passes the found item to an action. invoke builds a fresh instance per index
 * through create and runs it at once, so several emissions never share the index field.
 */
package app.ui.components2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.util.CommonUtils;

import collections.CollectionsHelper;

import data.ItemSource;

import model.SourceItem;

public final class StateCollectorContinuation extends SuspendLambda implements Function2 {
    public int index;
    public final ItemSource source;
    public final Function1 action;

    public StateCollectorContinuation(ItemSource source, Function1 action, Continuation continuation) {
        this.source = source;
        this.action = action;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StateCollectorContinuation stateCollectorContinuation = new StateCollectorContinuation(this.source, this.action, continuation);
        stateCollectorContinuation.index = ((Number) value).intValue();
        return stateCollectorContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Runs before any lookup, so a failed resume result stops the step and the action is not
        // called.
        CommonUtils.throwOnFailure(result);
        // Look up the item at the emitted index; nothing happens when the index is out of range
        SourceItem item = (SourceItem) CollectionsHelper.elementAtOrNull(this.index, this.source);
        Unit unit = Unit.INSTANCE;
        if (item == null) {
            return unit;
        }
        this.action.invoke(item);
        return unit;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int intValue = ((Number) value).intValue();
        Continuation continuation = (Continuation) completion;
        return ((StateCollectorContinuation) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
