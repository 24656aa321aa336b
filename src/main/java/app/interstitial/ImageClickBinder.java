/*
 * Consumer that sets the image view's click listener to the one held in the ad view holder's
 * binding.
 */
package app.interstitial;

import android.view.View;
import android.widget.ImageView;

import common.Consumer;

public final class ImageClickBinder implements Consumer {

    public Object cached;
    public final Object holder;
    public final Object imageView;

    public ImageClickBinder(AdScreen aScreen, ImageView imageView, AdViewHolder adAccessor) {
        this.imageView = imageView;
        this.holder = adAccessor;
    }

    @Override
    public final void accept(Object adInfo) {
        // The accepted value is not read. The listener is fetched from the holder on each call, so
        // it reflects the binding at that moment.
        ImageView imageView = (ImageView) this.imageView;
        View.OnClickListener clickListener = (View.OnClickListener) ((AdViewHolder) this.holder).binding.clickListener;
        imageView.setOnClickListener(clickListener);
    }
}
