/*
 * Hosts dialog content in a Compose host view tied to a given window. The content function lives
 * in contentState, starting as DialogLambdas.emptyContent. showContent stores a parent composition
 * context and new content, raises shouldCreateComposition, then calls createComposition. Content
 * runs whatever function is stored at that moment.
 */
package app.bottomsheet;

import U.o_2;
import U.q0_2;
import U.s_2;
import U.w1_2;
import U.w_2;
import U.z0_2;
import ec.n_2;
import app.ui9.LambdaAdapter;
import platform.ComposeHostView;

import android.content.Context;
import android.view.Window;

public final class ComposeDialogView extends ComposeHostView {

    public final q0_2 contentState = U2.f_2.I2(DialogLambdas.emptyContent, w1_2.a);

    public final Window window;
    public boolean shouldCreateComposition;

    public ComposeDialogView(Context context, Window window) {
        super(context, null, 6, 0);
        this.window = window;
    }

    private n_2 getContent() {
        return (n_2) contentState.getValue();
    }

    private void setContent(n_2 value) {
        contentState.setValue(value);
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    // Renders the current content and registers this view for recomposition.
    @Override
    public void Content(o_2 composer, int changed) {
        s_2 c = (s_2) composer;
        c.a0(1068872793);
        getContent().invoke(c, 0);
        z0_2 scope = c.x();
        if (scope != null) {
            // Stores a LambdaAdapter built from this view and changed on the scope returned by
            // x(); nothing is stored when x() yields null.
            scope.d = new LambdaAdapter(this, changed, 13);
        }
    }

    // Sets the parent composition context and content, then creates the composition.
    public void showContent(w_2 parent, n_2 content) {
        setParentCompositionContext(parent);
        setContent(content);
        // Set before createComposition so getShouldCreateCompositionOnAttachedToWindow reports
        // true from here on; until showContent runs it stays false.
        shouldCreateComposition = true;
        createComposition();
    }

    public Window getWindow() {
        return window;
    }
}
