// Stand-in for the text row of AppBrain's interstitial screen (ad service, not rebuilt): its text
// view (under both names its callers read) and the layout that holds it.
package ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TextHolder {
    public final Object textView;
    public final Object view;
    public final Object container;

    public TextHolder(TextView textView, RelativeLayout container) {
        this.textView = textView;
        this.view = textView;
        this.container = container;
    }
}
