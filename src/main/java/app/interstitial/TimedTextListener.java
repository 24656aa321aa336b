/*
 * When its animation ends, sets the holder's text view to the stored text, then posts a TaskRunner
 * built from this listener to that view. The holder's text view must be a TextView for the casts
 * to succeed.
 */
package app.interstitial;

import android.view.animation.Animation;
import android.widget.TextView;

import app.ui7.TaskRunner;
import ui.TextHolder;

public final class TimedTextListener implements Animation.AnimationListener {
    public final TextHolder holder;
    public final String text;
    /**
     * Not read in this class; TextSwapListener reads it from the runner's target and sets it as
     * the text.
     */
    public final String tag;

    public TimedTextListener(TextHolder textHolder, String text, String tag) {
        holder = textHolder;
        this.text = text;
        this.tag = tag;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        TextHolder holder_ = holder;
        TextView textView = (TextView) holder_.textView;
        textView.setText(text);
        TextView textView_ = (TextView) holder_.textView;
        // Run the follow-up step 10 seconds after the animation ends
        textView_.postDelayed(new TaskRunner(this, 14), 10000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
