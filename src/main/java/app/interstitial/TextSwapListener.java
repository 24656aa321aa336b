/*
 * When its animation ends, sets the text view of the runner's target listener to that listener's
 * tag and then removes that same view from the holder's container. The runner's target must be a
 * TimedTextListener and the holder's container a RelativeLayout, or the casts throw.
 */
package app.interstitial;

import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui7.TaskRunner;

public final class TextSwapListener implements Animation.AnimationListener {
    public final TaskRunner target;

    public TextSwapListener(TaskRunner taskRunner) {
        target = taskRunner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        TimedTextListener listener = (TimedTextListener) target.target;
        TextView newText = (TextView) listener.holder.textView;
        newText.setText(listener.tag);
        TimedTextListener sameListener = (TimedTextListener) target.target;
        TextView previousText = (TextView) sameListener.holder.textView;
        ((RelativeLayout) sameListener.holder.container).removeView(previousText);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
