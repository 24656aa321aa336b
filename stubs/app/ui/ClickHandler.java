// Stand-in for the close button of AppBrain's alert slider (ad service, not rebuilt): the slider
// row it sits in is removed.
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class ClickHandler implements View.OnClickListener {
    public final Object alert;
    public final int kind;

    public ClickHandler(Object alert, int kind) {
        this.alert = alert;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        View row = (View) view.getParent();
        if (row != null && row.getParent() instanceof ViewGroup) {
            ((ViewGroup) row.getParent()).removeView(row);
        }
    }
}
