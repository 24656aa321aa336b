package arch;

/** A screen state, under the name some screens use for app.state.UiState. */
public interface UiState extends app.state.UiState {
}
