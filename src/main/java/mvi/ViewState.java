package mvi;

/** A screen state, under the name some screens use for app.state.UiState. */
public interface ViewState extends app.state.UiState {
}
