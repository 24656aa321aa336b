package photoeditor;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo editor's brush layer: the drawn paths and the points of the stroke in progress.
 */
public class DrawingView extends View {
    public final List paths = new ArrayList();
    public final List points = new ArrayList();

    public DrawingView(Context context) {
        super(context);
    }
}
