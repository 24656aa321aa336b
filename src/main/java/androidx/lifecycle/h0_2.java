/*
 * Runs one of several tasks, chosen by the kind in a, on whatever thread or handler posts it. The
 * tasks are: dispatch a lifecycle event once; record an activity in a session and apply defaults;
 * add a bottom slider row for an alert to an activity; pick a pending or stored alert and present
 * it; forward to zzo().zza; or repost itself on the next animation frame. The alert task (kind 3)
 * can schedule the slider task (kind 2) through SliderHost.handler, delayed by the slide-in
 * duration when animations are enabled. State is shared across runs through statics such as
 * AlertManager.pendingAlert, SliderHost.views and the preference stores.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appbrain.AppBrainActivity;
import com.appbrain.AppBrainService;
import com.google.android.gms.measurement.internal.zzjc;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.interstitial.Config;
import app.interstitial.PrefsStore;
import app.interstitial.SemanticsTreeEntry;
import app.interstitial.DisplayModes;
import app.interstitial.BannerAnimationListener;
import app.interstitial.SliderHost;
import app.interstitial.AlertIdleHandler;
import app.interstitial.AlertRegistry;
import app.interstitial.SdkState;
import app.interstitial.Defaults;
import app.interstitial.SourceCache;
import app.interstitial.StringResources;
import app.imageload.PrefsFactory;
import app.imageload.AppSettings;
import app.imageload.RequestQueue;
import app.imageload.AndroidUtils;
import app.imageload.DeviceInfo;
import app.imageload.PackageAccess;
import app.ui.ClickHandler;
import analytics.SessionManager;
import tasks.AlertClickListener;
import tasks.MainThreadTask;
import util.VisibilityUtils;
import alertmanager.AlertManager;
import app.model.AlertInfo;
import proto.ProtoParser;
import proto.ParseException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable whose work is chosen by {@link #a}; {@link #c} and {@link #d} hold its two operands
 * and {@link #b} a flag.
 */
public final class h0_2 implements Runnable {
    /**
     * Selects the branch in run: the typed constructors fix it at 0, 2 or 3, while the
     * four-argument constructor accepts any value, and every value other than 0 to 4 takes the
     * default reposting branch.
     */
    public final int a;
    public final Object c;
    public final Object d;
    /**
     * Not final because kind 0 sets it after the first dispatch; the other kinds only read it, as
     * skip-defaults, animate, init or the flag passed to zza.
     */
    public boolean b;

    /**
     * Builds the slider task (kind 2); kind 3 creates one with animate taken from
     * SliderHost.animationsEnabled.
     */
    public h0_2(Activity activity, AlertInfo alert, boolean animate) {
        a = 2;
        this.c = activity;
        this.d = alert;
        this.b = animate;
    }

    @Override
    public final void run() {
        int kind = this.a;
        // Stays null when the alert has no action, so the notification is then built with a null
        // content intent.
        PendingIntent contentIntent = null;
        FrameLayout content = null;
        // Stays 0 when no usage timestamp has been stored.
        long elapsed = 0L;
        Object first = this.c;
        Object second = this.d;
        switch (kind) {
            case 0:
                // Dispatch the event only once.
                if (!this.b) {
                    ((LifecycleRegistry) first).handleLifecycleEvent((Lifecycle.Event) second);
                    // Set only after the call returns, so if handleLifecycleEvent throws, a later
                    // run of the same instance tries again.
                    this.b = true;
                }
                return;
            case 1:
                {
                    SessionManager holder = (SessionManager) second;
                    Activity activity = (Activity) first;
                    boolean skipDefaults = this.b;
                    PrefsStore prefsStore = Config.prefs;
                    // A stored value of 0 (the default) means no timestamp was recorded, and
                    // elapsed is left at 0.
                    long timestamp = PrefsFactory.forContext(AppSettings.instance.context).getLong("usrcmbtr_timestamp", 0L);
                    if (timestamp != 0L) {
                        // For example, a stored 10000 and a current time of 25000 give an elapsed
                        // time of 15000 ms.
                        elapsed = System.currentTimeMillis() - timestamp;
                    }
                    ((Set) holder.activities).add(activity);
                    SessionManager.update();
                    if (!skipDefaults) {
                        // Runs only when the flag is false, handing over the holder and the
                        // elapsed time inside a SourceCache.
                        Defaults.defaults.apply(activity, 1, new SourceCache(holder, elapsed));
                    }
                    return;
                }
            case 2:
                {
                    Activity activity = (Activity) first;
                    // A finishing activity gets no slider; the task just returns.
                    if (!activity.isFinishing()) {
                        AlertInfo alert = (AlertInfo) second;
                        boolean animate = this.b;
                        Handler sliderHandler = SliderHost.handler;
                        Handler mainHandler = AndroidUtils.mainHandler;
                        View view = activity.findViewById(android.R.id.content);
                        // If the content view is not a FrameLayout, content stays null and the
                        // method returns without adding anything.
                        if (view instanceof FrameLayout) {
                            content = (FrameLayout) view;
                        }
                        if (content != null) {
                            // Show at most one slider per activity.
                            for (int i = 0; i < content.getChildCount(); i++) {
                                Object tag = content.getChildAt(i).getTag();
                                // Must be the same string that is set as the row's tag below; if
                                // the two differ, this check stops matching and sliders can stack.
                                if (tag != null && tag.equals("appbrain.internal.AppAlertSliderManager")) {
                                    return;
                                }
                            }
                            int style = alert.style;
                            int textColor;
                            int backgroundColor;
                            int pressedColor;
                            // Style 0 and style 1 each have their own colour set; any other style
                            // value leaves text, background and pressed colours all at 0.
                            if (style != 0) {
                                if (style != 1) {
                                    textColor = 0;
                                    backgroundColor = 0;
                                    pressedColor = 0;
                                } else {
                                    textColor = -16777216;
                                    backgroundColor = -855638017;
                                    pressedColor = -860111941;
                                }
                            } else {
                                backgroundColor = -872415232;
                                pressedColor = -867941308;
                                textColor = -1;
                            }
                            // Used both as the row's minimum height and as the close button's
                            // width, so the close button is as wide as the row is tall at minimum.
                            int rowHeight = DeviceInfo.dp(50.0F);
                            TextView textView = new TextView(activity);
                            textView.setPadding(DeviceInfo.dp(16.0F), DeviceInfo.dp(4.0F), DeviceInfo.dp(16.0F), DeviceInfo.dp(4.0F));
                            textView.setText(alert.title);
                            textView.setTextColor(textColor);
                            TextView closeButton = new TextView(activity);
                            closeButton.setTextSize(1, 28.0F);
                            closeButton.setTextColor(textColor);
                            DeviceInfo.instance();
                            // The close button gets background 0, so it only shows the pressed
                            // colour when touched.
                            StateListDrawable closeBackground = SliderHost.createDrawable(0, pressedColor);
                            closeButton.setBackground(closeBackground);
                            closeButton.setGravity(17);
                            closeButton.setText("\u00d7");
                            closeButton.setOnClickListener(new ClickHandler(alert, 4));
                            LinearLayout row = new LinearLayout(activity);
                            row.setTag("appbrain.internal.AppAlertSliderManager");
                            row.setOrientation(0);
                            DeviceInfo.instance();
                            StateListDrawable rowBackground = SliderHost.createDrawable(backgroundColor, pressedColor);
                            row.setBackground(rowBackground);
                            row.setBaselineAligned(false);
                            row.setGravity(16);
                            row.setMinimumHeight(rowHeight);
                            // Width 0 with weight 1 gives the title all the width left after the
                            // fixed-width close button; its height wraps its content.
                            row.addView(textView, new LinearLayout.LayoutParams(0, -2, 1.0F));
                            row.addView(closeButton, new LinearLayout.LayoutParams(rowHeight, -1));
                            // Only alerts with an action make the whole row clickable; the close
                            // button always gets its listener.
                            if (alert.hasAction()) {
                                row.setOnClickListener(new AlertClickListener(alert, activity, 4));
                            }
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                            // Gravity 80 is Gravity.BOTTOM, which pins the full-width row to the
                            // bottom of the content frame.
                            layoutParams.gravity = 80;
                            content.addView(row, layoutParams);
                            // The shared list is created lazily on the first slider and holds weak
                            // references, so listing a row does not keep it or its activity alive.
                            if (SliderHost.views == null) {
                                SliderHost.views = new ArrayList<>();
                            }
                            SliderHost.views.add(new WeakReference(row));
                            if (animate) {
                                // Slide in from the bottom edge.
                                Animation animation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 1.0F, 1, 0.0F);
                                animation.setDuration(200L);
                                animation.setAnimationListener(new BannerAnimationListener());
                                row.startAnimation(animation);
                            }
                            return;
                        }
                    }
                    return;
                }
            case 3:
                {
                    // When the init flag is set, the counter is bumped and the SDK state is
                    // notified before any of the show checks below, even if the alert is then
                    // skipped.
                    if (this.b) {
                        PrefsStore prefsStore = Config.prefs;
                        PrefsStore.incrementCounter("init_called2");
                        SdkState.notifyInit((SdkState) second);
                    }
                    Activity activity = AndroidUtils.findActivity((Context) first);
                    // There is nothing to show unless the context resolves to a live activity that
                    // is not an AppBrainActivity and the SDK state is active.
                    if (activity != null && !(activity instanceof AppBrainActivity) && !AndroidUtils.isActivityDead(activity) && SdkState.state.isActive()) {
                        // The stored alert is read only when nothing is pending, so an alert that
                        // is already pending takes priority.
                        if (AlertManager.pendingAlert == null) {
                            PrefsStore prefsStore = Config.prefs;
                            String stored = PrefsStore.getString("app_alert", null);
                            if (stored != null) {
                                AlertInfo storedAlert = null;
                                try {
                                    // Base64.decode throws IllegalArgumentException on malformed
                                    // input, and that is caught below along with parse failures,
                                    // leaving storedAlert null.
                                    byte[] bytes = Base64.decode(stored, 0);
                                    storedAlert = (AlertInfo) ProtoParser.parse(AlertInfo.parser, bytes);
                                } catch (ParseException | IllegalArgumentException ignored) {
                                    // An unreadable stored alert is skipped.
                                }
                                if (storedAlert != null) {
                                    AlertManager.ensureLoaded();
                                    // ensureLoaded runs before discardedIds is read, and an alert
                                    // whose id was discarded never becomes pending.
                                    if (!AlertManager.discardedIds.contains(storedAlert.id)) {
                                        // Bit 0x100 of the flags makes the re-show delay apply;
                                        // without it the stored alert becomes pending at once.
                                        if ((storedAlert.flags & 0x100) == 256) {
                                            // Only show again once the delay since the last discard has passed.
                                            PrefsStore discardPrefs = Config.prefs;
                                            long lastDiscard = PrefsFactory.forContext(AppSettings.instance.context).getLong("last_app_alert_discard", 0L);
                                            // Elapsed seconds are truncated by the long division
                                            // before the cast. A discard 90 s ago with
                                            // delaySeconds 60 passes; exactly 60 s, or 60.9 s,
                                            // fails because the comparison is strict.
                                            if ((int) ((System.currentTimeMillis() - lastDiscard) / 1000L) > storedAlert.delaySeconds) {
                                                AlertManager.pendingAlert = storedAlert;
                                            }
                                        } else {
                                            AlertManager.pendingAlert = storedAlert;
                                        }
                                    }
                                }
                            }
                        }
                        AlertInfo alert = AlertManager.pendingAlert;
                        if (alert != null) {
                            // The app's launcher activities are queried, and the alert proceeds
                            // only if the current activity's class name matches one of them.
                            if (alert.requiresLauncher) {
                                // Only show on the app's launcher activity.
                                Intent launcherIntent = new Intent("android.intent.action.MAIN");
                                launcherIntent.addCategory("android.intent.category.LAUNCHER");
                                launcherIntent.setPackage(activity.getPackageName());
                                Iterator<ResolveInfo> iterator = PackageAccess.packageManager().queryIntentActivities(launcherIntent, 0).iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        // No match: the method returns without showing, and
                                        // pendingAlert stays set for a later run.
                                        return;
                                    }
                                    ActivityInfo activityInfo = iterator.next().activityInfo;
                                    if (activityInfo != null) {
                                        String name = activityInfo.name;
                                        if (name != null && name.equals(activity.getClass().getName())) {
                                            break;
                                        }
                                    }
                                }
                            }
                            int[] switchMap = DisplayModes.switchMap;
                            int displayType = alert.displayType;
                            int display;
                            // Display types map 0→1, 1→2, 3→3 and 4→4; any other type, including
                            // 2, maps to 0.
                            if (displayType != 0) {
                                if (displayType != 1) {
                                    if (displayType != 3) {
                                        if (displayType != 4) {
                                            display = 0;
                                        } else {
                                            display = 4;
                                        }
                                    } else {
                                        display = 3;
                                    }
                                } else {
                                    display = 2;
                                }
                            } else {
                                display = 1;
                            }
                            // A display of 0 is replaced by 1, so unmapped types take the same
                            // path as type 0, through VisibilityUtils.toInt and the switchMap
                            // table.
                            switch (switchMap[VisibilityUtils.toInt(display == 0 ? 1 : display)]) {
                                case 1:
                                    AndroidUtils.postToMain(new MainThreadTask(activity, alert, 29));
                                    break;
                                case 2:
                                    {
                                        boolean animate = SliderHost.animationsEnabled;
                                        // Posts a kind 2 task for the slider, delayed 200 ms when
                                        // animating and immediately otherwise.
                                        SliderHost.handler.postDelayed(new h0_2(activity, alert, animate), animate ? 200L : 0L);
                                        break;
                                    }
                                case 3:
                                    {
                                        if (alert.hasAction()) {
                                            Intent serviceIntent = new Intent(activity, AppBrainService.class);
                                            serviceIntent.setAction("appalert");
                                            serviceIntent.putExtra("appbrain.internal.AppAlertNotificationManager.Alert",
                                                    alert.toBytes());
                                            // The flag value is PendingIntent.FLAG_IMMUTABLE;
                                            // using alert.id as the request code gives different
                                            // alerts separate pending intents.
                                            contentIntent = PendingIntent.getService(activity, alert.id, serviceIntent, 67108864);
                                        }
                                        // The ticker prefers the subtitle and falls back to the
                                        // title; the content title prefers the subtitle and falls
                                        // back to the app's label.
                                        String ticker = !TextUtils.isEmpty(alert.subtitle) ? alert.subtitle : alert.title;
                                        String contentTitle = !TextUtils.isEmpty(alert.subtitle) ? alert.subtitle
                                                : PackageAccess.packageManager().getApplicationLabel(activity.getApplicationInfo())
                                                .toString();
                                        String language = RequestQueue.current().language;
                                        // The channel is created, with two strings looked up for
                                        // the current request language, before the notification is
                                        // built.
                                        DeviceInfo.instance().createChannel(activity, StringResources.get(32, language), StringResources.get(33, language));
                                        Notification notification = DeviceInfo.instance().buildNotification(activity, contentTitle, alert.title, contentIntent);
                                        if (notification != null) {
                                            notification.tickerText = ticker;
                                            notification.icon = activity.getApplicationInfo().icon;
                                            // 16 is Notification.FLAG_AUTO_CANCEL, and the mask
                                            // clears the DEFAULT_VIBRATE bit; posting with the
                                            // fixed tag and alert.id replaces any earlier
                                            // notification for the same alert.
                                            notification.flags = 16;
                                            notification.defaults &= ~2;
                                            ((NotificationManager) activity.getSystemService("notification"))
                                                    .notify("appbrain.internal.AppAlertNotificationManager", alert.id,
                                                    notification);
                                        }
                                        // Runs whether or not a notification was built or posted.
                                        AlertManager.markShown(alert, false);
                                        break;
                                    }
                                case 4:
                                    {
                                        // The entry is created lazily and kept in AlertManager, so
                                        // later idle-handler alerts reuse it.
                                        if (AlertManager.idleHandler == null) {
                                            AlertManager.idleHandler = new SemanticsTreeEntry();
                                        }
                                        SemanticsTreeEntry entry = AlertManager.idleHandler;
                                        HashMap alertsByName = AlertRegistry.alertsByName;
                                        // The idle handler goes on the queue of the calling
                                        // thread's looper and runs when that queue next becomes
                                        // idle.
                                        Looper.myQueue().addIdleHandler(new AlertIdleHandler(activity, alert, entry));
                                        break;
                                    }
                                default:
                                    break;
                            }
                        }
                    }
                    return;
                }
            // Hands first, cast to AtomicReference, and the flag to zzo().zza.
            case 4:
                ((zzjc) second).zzo().zza((AtomicReference) first, this.b);
                return;
            default:
                {
                    // Keep animating while the drag helper is still settling.
                    Q1.e_2 dragHelper = app.widget.BehaviorFields.swipeDragHelper(second);
                    // While f() returns true, this same runnable reposts itself on the view's next
                    // animation frame; first must be a View.
                    if (dragHelper != null && dragHelper.f()) {
                        View view = (View) first;
                        WeakHashMap viewMap = E1.a0_2.a;
                        view.postOnAnimation(this);
                    }
                    return;
                }
        }
    }

    /**
     * Builds the kind 0 task; b starts false, so the first run dispatches the event.
     */
    public h0_2(LifecycleRegistry registry, Lifecycle.Event event) {
        a = 0;
        io.ktor.utils.io.I_2.S(registry, "registry");
        io.ktor.utils.io.I_2.S(event, "event");
        this.c = registry;
        this.d = event;
    }

    /**
     * Builds the alert task (kind 3), where init controls the counter and notifyInit step.
     */
    public h0_2(SdkState sdkState, boolean init, Context context) {
        a = 3;
        this.d = sdkState;
        this.b = init;
        this.c = context;
    }

    /**
     * The second operand comes before the first in the parameter list: second goes into d and
     * first into c.
     */
    public h0_2(Object second, Object first, boolean flag, int kind) {
        this.a = kind;
        this.d = second;
        this.c = first;
        this.b = flag;
    }
}
