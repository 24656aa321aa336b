package viewstate;

/** The view models' base, under the name some view models extend. */
public abstract class StateHolder extends app.state.StateHolder {
    public StateHolder(app.state.UiState initialState) {
        super(initialState);
    }
}
