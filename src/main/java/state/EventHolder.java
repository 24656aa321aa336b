package state;

/** A screen state, under the name the OCR and home states use for app.state.UiState. */
public interface EventHolder extends UiState {
}
