package app.state;

/** The state a view model holds and its screen renders; each screen's state implements it. */
public interface UiState {
}
