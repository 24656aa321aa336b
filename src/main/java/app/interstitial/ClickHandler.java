/*
 * Click listener for an OverlayView: mode 0 closes the overlay through the static
 * OverlayView.close, and any other mode calls open on it.
 */
package app.interstitial;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {

    public final OverlayView owner;

    public final int mode;

    public ClickHandler(OverlayView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        OverlayView owner = this.owner;
        switch (mode) {
            case 0:
                OverlayView.close(owner);
                break;

            default:
                owner.open();
                break;
        }
    }
}
