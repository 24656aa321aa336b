/*
 * Defines the base for full-screen ad screens that a ScreenHost shows, plus static helpers that
 * its subclasses and ScreenPresenter share. ScreenPresenter builds a subclass, asks it for its
 * view through createView, then forwards host lifecycle calls to the no-op hooks. A subclass
 * overrides only the hooks it needs. The host's arguments carry the request id under "aid", which
 * every logged ScreenEvent is keyed by. The dismissed flag ties reportDismissIfClosed to one log
 * per screen.
 */
package app.interstitial;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.banner.BorderSize;
import app.imageload.AndroidUtils;
import app.imageload.DeviceInfo;

public abstract class AppBrainScreen {
    public final ContextThemeWrapper themedContext;
    public final ScreenHost host;
    /**
     * Set to true once DISMISSED has been logged, so repeated host stops report the dismissal only
     * once.
     */
    public boolean dismissed;

    /**
     * Gets the host arguments and the saved-state bundle, which is null on first creation.
     * Returning null or throwing makes ScreenPresenter log CREATION_FAILED and show an empty View
     * instead.
     */
    public abstract View createView(Bundle bundle, Bundle bundle2);

    public View getHeaderView() {
        return null;
    }

    public boolean isBlocking() {
        return false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onHide() {
    }

    public void onRestoreState(Bundle bundle) {
    }

    /**
     * True for AppPopupScreen and any subclass of it; ScreenPresenter uses this to block back
     * presses for a short time after creation.
     */
    public boolean isFloatingPopup() {
        return this instanceof AppPopupScreen;
    }

    public AppBrainScreen(ScreenHost screenHost) {
        this.host = screenHost;
        // Views built from themedContext get the DeviceDefault Light theme whatever theme the host
        // activity uses.
        this.themedContext = new ContextThemeWrapper(screenHost.getActivity(), android.R.style.Theme_DeviceDefault_Light);
    }

    public void close() {
        // Checking first keeps a second close on an already closed host from reaching host.close.
        if (!this.host.isClosed()) {
            this.host.close();
        }
    }

    public static void reportDismissIfClosed(AppBrainScreen appBrainScreen) {
        // Logs only when the host is really closed, so a stop without closing, such as going to
        // the background, logs nothing.
        if (!appBrainScreen.dismissed && appBrainScreen.host.isClosed()) {
            appBrainScreen.dismissed = true;
            EventLogger.log(getRequestId(appBrainScreen.host), ScreenEvent.DISMISSED);
        }
    }

    public static RelativeLayout wrapInCard(View view) {
        FrameLayout border;
        int borderPaddingResId;
        Drawable background;
        // The 288dp minimum is applied before wrapping, so the card never gets narrower than that.
        view.setMinimumWidth(DeviceInfo.dpToPx(288.0f));
        BorderSize ad = (BorderSize) BannerSettings.getInstance().borderSize;
        if (ad == null || ad == BorderSize.NONE) {
            border = null;
        } else {
            Context ctx = view.getContext();
            int color = BannerSettings.getInstance().borderColor;
            // With a 2dp border at density 2, px is 4: the content is inset 4px on each side under
            // a 4px stroke with a 1px corner radius.
            int px = DeviceInfo.dpToPx(ad.widthDp);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            params.setMargins(px, px, px, px);
            GradientDrawable gradient = new GradientDrawable();
            gradient.setStroke(px, color);
            gradient.setCornerRadius(px / 4.0f);
            FrameLayout frame = new FrameLayout(ctx);
            frame.setBackground(gradient);
            frame.addView(view, params);
            border = frame;

        }
        if (border != null) {
            view = border;
        } else {
            // With no border, the view's own background is rounded instead. A LayerDrawable is
            // unwrapped to its first layer, and a plain color is swapped for a GradientDrawable of
            // the same color, because only a GradientDrawable takes a corner radius.
            background = view.getBackground();
            if (background instanceof LayerDrawable) {
                LayerDrawable bg = (LayerDrawable) background;
                if (bg.getNumberOfLayers() > 0) {
                    background = bg.getDrawable(0);
                }

            }
            if (background instanceof ColorDrawable) {
                GradientDrawable gradient = new GradientDrawable();
                gradient.setColor(((ColorDrawable) background).getColor());
                view.setBackground(gradient);
                background = gradient;
            }
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setCornerRadius(DeviceInfo.dpToPx(2.0f));
            }

        }
        Context ctx = view.getContext();
        float dp;
        // Outer padding around the card: 32dp on tablets, 16dp on phones at least 360dp wide, and
        // 8dp on narrower ones.
        if (AndroidUtils.isTablet(view.getContext())) {
            dp = 32.0f;
        } else if (ctx.getResources().getConfiguration().smallestScreenWidthDp >= 360) {
            dp = 16.0f;
        } else {
            dp = 8.0f;
        }
        borderPaddingResId = DeviceInfo.dpToPx(dp);
        RelativeLayout wrapper = CardTagFormatter.wrapInLayout(view, null);
        wrapper.setPadding(borderPaddingResId, borderPaddingResId, borderPaddingResId, borderPaddingResId);
        return wrapper;

    }

    public static int getRequestId(ScreenHost screenHost) {
        // Returns -1 when the arguments have no "aid".
        return screenHost.getArguments().getInt("aid", -1);
    }

    /** The screen's current view for rewrapping; getHeaderView, under the name the host asks. */
    public View getView() {
        return getHeaderView();
    }

    /** reportDismissIfClosed, under the name the host calls when it stops. */
    public static void stop(AppBrainScreen appBrainScreen) {
        reportDismissIfClosed(appBrainScreen);
    }

    /** onPause, under the name the hosts call. */
    public void pause() {
        onPause();
    }

    /** onHide, under the name the host calls when it is destroyed. */
    public void destroy() {
        onHide();
    }

    /** The screen's state into the host's saved state; the hook onRestoreState takes it. */
    public void saveState(Bundle bundle) {
        onRestoreState(bundle);
    }
}
