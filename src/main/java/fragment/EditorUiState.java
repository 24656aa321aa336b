package fragment;

/**
 * An editor's state as the adapter's flush kind sees it: the controller whose pending edits
 * flush() hands on.
 */
public final class EditorUiState {
    /** Writes out what it holds back. */
    public interface Controller {
        void flush();
    }

    public final Controller controller;

    public EditorUiState(Controller controller) {
        this.controller = controller;
    }
}
