package state;

/** A screen state, under the name some screens use for app.state.UiState. */
public interface StateSource extends app.state.UiState {
}
