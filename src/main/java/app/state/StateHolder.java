package app.state;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import flow.StateStream;
import handlers.CoroutineErrorHandler;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Base of the screens' view models: holds the screen state, which the screen follows through
 * stateFlow, and runs the view model's coroutines in its scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class StateHolder extends ViewModel {
    /** The state; set through setState. */
    public final MutableStateFlow state;
    /** Read-only view of the state, for the screen. */
    public final StateStream stateFlow;
    /** The same read-only view, under the name some screens read it by. */
    public final StateStream events;
    /** Logs what the view model's coroutines throw. */
    public final CoroutineErrorHandler errorHandler;
    /** The same handler, under the name some view models combine into their coroutine context. */
    public final CoroutineErrorHandler scopeContext;

    public StateHolder(UiState initialState) {
        this.state = StateFlowKt.MutableStateFlow(initialState);
        this.stateFlow = new StateStream(state);
        this.events = stateFlow;
        this.eventFlow = stateFlow;
        this.errorHandler = new CoroutineErrorHandler();
        this.scopeContext = errorHandler;
        this.flow = stateFlow;
        this.uiState = stateFlow;
    }

    /** The current state. */
    public final UiState getState() {
        return (UiState) state.getValue();
    }

    /** The current state. */
    public final UiState currentState() {
        return getState();
    }

    /** Replaces the state; the screen renders the new one. */
    public final void setState(UiState newState) {
        state.setValue(newState);
    }

    /** Replaces the state; the screen renders the new one. */
    public final void updateState(UiState newState) {
        setState(newState);
    }

    /** Starts block in the view model's scope with the extra context; it is cancelled when the view model is cleared. */
    public final Job launch(CoroutineContext context, Function2 block) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), context, CoroutineStart.DEFAULT, block);
    }

    /** The current state, as the type the caller reads it as. */
    public final <T extends UiState> T current() {
        return (T) getState();
    }

    /** Replaces the state; the screen renders the new one. */
    public final void update(UiState newState) {
        setState(newState);
    }

    /** The same read-only view, under the name the screens' controllers read it by. */
    public final StateStream flow;

    /** The same read-only view of the state, under the name the main screen's executors read it by. */
    public final app.compose.EventFlow eventFlow;

    /** The same read-only view, under the name the receipt screen's controller reads it by. */
    public final StateStream uiState;

    /** The view model's scope: its coroutines are cancelled when the view model is cleared. */
    public final kotlinx.coroutines.CoroutineScope getScope() {
        return ViewModelKt.getViewModelScope(this);
    }
}
