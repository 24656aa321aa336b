/*
 * ImageView whose onMeasure delegates unchanged to ImageView, so it sizes exactly like a plain
 * ImageView.
 */
package app.interstitial;

import android.content.Context;
import android.widget.ImageView;

public final class SquareImageView extends ImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthSpec, int widthHeight) {
        super.onMeasure(widthSpec, widthHeight);
    }
}
