package app.state;

/** A screen state, under the name the slip editor's state uses for UiState. */
public interface StateProvider extends UiState {
}
