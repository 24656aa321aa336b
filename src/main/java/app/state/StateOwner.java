package app.state;

/** A screen state, under the name some screens use for UiState. */
public interface StateOwner extends UiState {
}
