package app.view;

import android.view.View;

import app.core.AdView;

/**
 * An AdView under the name the web view banner uses.
 */
public class ViewWithTag extends AdView {
    public ViewWithTag(View view, String sampleTag) {
        super(view, sampleTag);
    }
}
