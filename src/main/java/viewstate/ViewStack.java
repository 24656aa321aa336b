package viewstate;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The photo editor's view state: the added views, the undo history and the selected view.
 */
public final class ViewStack {
    public final List views;
    public final Stack history;
    public View current;

    /** An empty state with room for the given numbers of views and history entries. */
    public ViewStack(int viewCapacity, int historyCapacity) {
        this.views = new ArrayList(viewCapacity);
        this.history = new Stack();
        this.history.ensureCapacity(historyCapacity);
    }

    /** A copy of other's views, history and selection. */
    public ViewStack(ViewStack other) {
        this.views = new ArrayList(other.views);
        this.history = new Stack();
        this.history.addAll(other.history);
        this.current = other.current;
    }

    public int size() {
        return views.size();
    }
}
