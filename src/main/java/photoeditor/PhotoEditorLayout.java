package photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The photo editor's layout: the image with the views added over it as children.
 */
public class PhotoEditorLayout extends RelativeLayout {
    public PhotoEditorLayout(Context context) {
        super(context);
    }

    public PhotoEditorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
