package viewstate;

/** A screen state, under the name the meme library's state uses for UiState. */
public interface ScreenState extends app.state.UiState {
}
