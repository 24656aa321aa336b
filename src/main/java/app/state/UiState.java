package app.state;

import kotlinx.coroutines.flow.MutableSharedFlow;

/** The state a view model holds and its screen renders; each screen's state implements it. */
public interface UiState {
    /** The one-off events the screen reacts to. */
    MutableSharedFlow getEventFlow();
}
