/*
 * A single Runnable whose kind picks one small job, run on target cast to the type that kind
 * expects. The jobs include toolbar menu rebuilds, view and scroll animation steps, fragment and
 * LiveData work, Room invalidation checks, worker execution, and billing, ad, offerwall and alert
 * callbacks, plus preference start-up. A target of the wrong type for its kind fails with
 * ClassCastException. Some kinds repost or chain runners. Kind 4 removes itself from its view's
 * queue, and kind 5 reposts itself every animation frame while scrolling. Kind 26 posts a kind 25
 * runner that wraps it to the main thread. The private helpers hold the longer LiveData, Room and
 * persisted-value logic.
 */
package app.ui7;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Debug;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataBridge;
import androidx.work.Worker;

import app.imageload.AndroidUtils;
import app.imageload.AppSettings;
import app.imageload.BackgroundTask;
import app.imageload.DeviceInfo;
import app.imageload.LoaderState;
import app.imageload.PersistedValue;
import app.imageload.PrefsBase;
import app.imageload.PrefsEditor;
import app.imageload.PrefsFactory;
import app.imageload.RequestQueue;
import app.imageload.SerialExecutor;
import app.imageload.TimingState;
import app.interstitial.AdvertisingInfoFetcher;
import app.interstitial.AsyncLoader;
import app.interstitial.BannerController;
import app.interstitial.Cancellable;
import app.interstitial.CardTagFormatter;
import app.interstitial.Config;
import app.interstitial.OfferwallFragment;
import app.interstitial.PayloadHolder;
import app.interstitial.RedirectScreen;
import app.interstitial.ResultHandler;
import app.interstitial.ResultHolder;
import interstitial.SettingsHolder;
import app.interstitial.SourceCache;
import app.interstitial.TextSwapListener;
import app.interstitial.TimedTextListener;
import app.interstitial.WebLoadTask;
import androidx.compose.ui.platform.ComposeViewBridge;
import app.util.CommonUtils;
import app.ui9.Constants;
import app.viewutil.ViewCompat;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import helpers.CardUi;
import helpers.ReedSolomonEncoder;
import androidx.core.widget.AutoScrollBridge;
import androidx.core.widget.AutoScrollHelper;
import androidx.customview.widget.ViewDragBridge;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.DialogFragmentFields;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerBridge;
import ads.bridge.WrapperAdapter;
import billing.DownloadClient;
import billing.ErrorCode2;
import billing.ErrorCodes;
import billing.ErrorReporter;
import app.adview.MeasuredView;
import androidx.appcompat.graphics.drawable.DrawableContainerBridge;
import androidx.appcompat.graphics.drawable.DrawableContainerCompat;
import io.ktor.utils.io.I_2;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.DropDownListBridge;
import widget.MainThreadTask;
import alerts.AlertInfo;
import alerts.ClientInfo;
import urls.UrlBuilder;
import notices.AlertManager;
import actions.AlertClickHandler;
import androidx.work.ListenableWorker;
import androidx.work.WorkerBridge;
import app.reporting.Logger2;
import disposal.Cleanup;
import disposal.Releasable;
import roomdb.ConnectionResult2;
import androidx.room.InvalidationTracker;
import collections.EntryIterator;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Lock;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void dispatchPendingLiveData() {
        Object pending;
        // Reading the pending value and resetting it to the not-set marker happen together under
        // the data lock, so each posted value is taken only once. setValue runs after the lock is
        // released.
        synchronized (LiveDataBridge.dataLock((LiveData) this.target)) {
            try {
                pending = LiveDataBridge.pendingData((LiveData) this.target);
                LiveDataBridge.setPendingData((LiveData) this.target, LiveDataBridge.notSet());
            } catch (Throwable th) {
                throw th;
            }
        }
        LiveDataBridge.setValue((LiveData) this.target, pending);
    }

    private void refreshInvalidatedTables() {
        // Held across the initialization check, the refresh claim and the transaction. The finally
        // releases it on every path, early returns included.
        Lock rLock = ((InvalidationTracker) this.target).getDatabase$room_runtime_release().getCloseLock$room_runtime_release();
        I_2.R(rLock, "readWriteLock.readLock()");
        rLock.lock();
        Set collectInvalidatedTableIds;
        try {
            // Three early exits skip notification: the tracker is not initialized, no refresh is
            // pending, or the writable database is already in a transaction.
            if (!((InvalidationTracker) this.target).ensureInitialization$room_runtime_release()) {
                return;
            }
            // compareAndSet(true, false) claims the pending refresh. When several runners race,
            // only the one that wins the flag does the work.
            if (!((InvalidationTracker) this.target).getPendingRefresh().compareAndSet(true, false)) {
                return;
            }
            if (((InvalidationTracker) this.target).getDatabase$room_runtime_release().getOpenHelper().getWritableDatabase().inTransaction()) {
                return;
            }
            SupportSQLiteDatabase w = ((InvalidationTracker) this.target).getDatabase$room_runtime_release().getOpenHelper().getWritableDatabase();
            // Reading and cleaning up the modification log share one transaction. It is marked
            // successful only if collectInvalidatedTableIds returns normally.
            w.beginTransaction();
            try {
                collectInvalidatedTableIds = collectInvalidatedTableIds();
                w.setTransactionSuccessful();
            } finally {
                w.endTransaction();
            }
        } catch (IllegalStateException e) {
            // Database errors are logged and give an empty set, so no observer is notified.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            collectInvalidatedTableIds = EmptySet.INSTANCE;
        } catch (SQLiteException sqlException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", sqlException);
            collectInvalidatedTableIds = EmptySet.INSTANCE;
        } finally {
            rLock.unlock();
            ((InvalidationTracker) this.target).getClass();
        }
        // observers are notified after the read lock has been released
        if (!((Collection) collectInvalidatedTableIds).isEmpty()) {
            InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
            // The observer map stays locked while it is iterated. Each observer receives the full
            // set of invalidated table ids.
            synchronized (invalidationTracker.getObserverMap$room_runtime_release()) {
                Iterator it = invalidationTracker.getObserverMap$room_runtime_release().iterator();
                while (true) {
                    Iterator entryIterator = it;
                    if (!entryIterator.hasNext()) {
                        break;
                    }
                    ((InvalidationTracker.ObserverWrapper) ((Map.Entry) entryIterator.next()).getValue()).notifyByTableInvalidStatus$room_runtime_release(collectInvalidatedTableIds);
                }
            }
        }
    }

    private final void refreshDeadline() {
        // Under the value's monitor, the stored value is loaded only once. At most one refresh is
        // scheduled while refreshScheduled is false.
        PersistedValue persistedValue = (PersistedValue) this.target;
        synchronized (persistedValue) {
            try {
                if (!persistedValue.loaded) {
                    persistedValue.loaded = true;
                    persistedValue.value = persistedValue.read(PrefsFactory.getPrefs(AppSettings.instance.defaultPrefs));
                }
                if (!persistedValue.refreshScheduled) {
                    long timestamp = PrefsFactory.getPrefs(AppSettings.instance.defaultPrefs).getLong(persistedValue.key, 0L);
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    // A refresh is due when the stored time is in the future or older than
                    // maxAgeMillis. Example: with maxAgeMillis 3600000, a missing key reads as 0,
                    // and 0 < now - 3600000, so a ResultHandler of kind 2 is posted. A timestamp
                    // from a minute ago is kept.
                    if (timestamp > jCurrentTimeMillis || timestamp < jCurrentTimeMillis - persistedValue.maxAgeMillis) {
                        persistedValue.refreshScheduled = true;
                        persistedValue.post(new ResultHandler(persistedValue, 2));
                    }
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final Set collectInvalidatedTableIds() {
        // Reads every row of room_table_modification_log with invalidated = 1 and collects the
        // integer in column 0 as a table id.
        InvalidationTracker tracker = (InvalidationTracker) this.target;
        Set result1 = SetsKt.createSetBuilder();
        Cursor cursor = tracker.getDatabase$room_runtime_release().query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            while (cursor.moveToNext()) {
                result1.add(cursor.getInt(0));
            }
        } catch (Throwable throwable) {
            // On a read failure the cursor is closed with the throwable passed along, and the
            // throwable is rethrown. On success the cursor is closed after the loop.
            try {
                throw throwable;
            } finally {
                CommonUtils.closeWithSuppressed(cursor, throwable);
            }
        }
        CommonUtils.closeWithSuppressed(cursor, null);
        Set emptyIfNone = SetsKt.build(result1);
        InvalidationTracker tracker2 = (InvalidationTracker) this.target;
        // The cleanup statement runs only when some table was invalidated. A null statement at
        // that point throws.
        if (!emptyIfNone.isEmpty()) {
            if (tracker2.getCleanupStatement$room_runtime_release() == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            SupportSQLiteStatement statement = tracker2.getCleanupStatement$room_runtime_release();
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            statement.executeUpdateDelete();
        }
        return emptyIfNone;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int motionAction = 0;
        int alertType = 2;
        ConnectionResult2 resultAdvertisingInfo = null;
        switch (kind) {
            // Kind 0 rebuilds the toolbar menu. Item-change dispatch is paused while the menu is
            // cleared and refilled, and the finally resumes it even if a callback throws.
            case 0:
                Window.Callback callback = ((ToolbarActionBarWrapper) this.target).windowCallback;
                Menu menuPrepareMenu = ((ToolbarActionBarWrapper) this.target).prepareMenu();
                MenuBuilder menuBuilder = null;
                if (menuPrepareMenu instanceof MenuBuilder) {
                    menuBuilder = (MenuBuilder) menuPrepareMenu;
                }
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menuPrepareMenu.clear();
                    // If the callback declines to create or to prepare the panel, the menu is left
                    // empty rather than half filled.
                    if (!callback.onCreatePanelMenu(0, menuPrepareMenu) || !callback.onPreparePanel(0, null, menuPrepareMenu)) {
                        menuPrepareMenu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
            case 1:
                // Kind 1 switches on the drawable's animation flag through the bridge and redraws
                // it.
                DrawableContainerCompat drawable = (DrawableContainerCompat) this.target;
                DrawableContainerBridge.animate(drawable, true);
                drawable.invalidateSelf();
                return;
            case 2:
                // Kind 2 clears the hover-resolve state and refreshes the view's drawable state.
                View stateView = (View) this.target;
                DropDownListBridge.clearResolveHover(stateView);
                DropDownListBridge.drawableStateChanged(stateView);
                return;
            case 3:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 4:
                // Kind 4 replays the last motion event as a simulated one. Removing this runnable
                // first drops any other queued copy of it.
                View view = (View) this.target;
                view.removeCallbacks(this);
                MotionEvent pendingEvent = ComposeViewBridge.previousMotionEvent(view);
                if (pendingEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE. Nothing is sent after ACTION_UP
                    // (1), and nothing is sent for a mouse after ACTION_HOVER_EXIT (10).
                    boolean isMouse = pendingEvent.getToolType(0) == 3;
                    int actionMasked = pendingEvent.getActionMasked();
                    if (isMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        // ACTION_HOVER_MOVE (7) and ACTION_HOVER_ENTER (9) are resent as a hover
                        // move. Every other action is resent as ACTION_MOVE (2).
                        motionAction = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
                        ComposeViewBridge.sendSimulatedEvent(view, pendingEvent, motionAction, ComposeViewBridge.relayoutTime(view), false);
                    }
                    return;
                }
                return;
            case 5:
                // Kind 5 runs one frame of list auto-scrolling, only while the helper is
                // animating, and reposts itself at the end.
                AutoScrollHelper scrollController = (AutoScrollHelper) this.target;
                if (AutoScrollBridge.animating(scrollController)) {
                    // A pending reset restarts the ramp. Start and delta times become now, a stop
                    // time of -1 marks it as not stopping, and the stop value becomes 0.5.
                    if (AutoScrollBridge.needsReset(scrollController)) {
                        AutoScrollBridge.setNeedsReset(scrollController, false);
                        Object flingAnimator = AutoScrollBridge.scroller(scrollController);
                        flingAnimator.getClass();
                        long jCurrentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        AutoScrollBridge.setLong(flingAnimator, "mStartTime", jCurrentAnimationTimeMillis);
                        AutoScrollBridge.setLong(flingAnimator, "mStopTime", -1L);
                        AutoScrollBridge.setLong(flingAnimator, "mDeltaTime", jCurrentAnimationTimeMillis);
                        AutoScrollBridge.setFloat(flingAnimator, "mStopValue", 0.5f);
                    }
                    Object flingAnimator2 = AutoScrollBridge.scroller(scrollController);
                    long stopTime = AutoScrollBridge.getLong(flingAnimator2, "mStopTime");
                    // Animation stops once the ramp-down after the stop time has passed, or when
                    // the helper says it should not animate, and the runnable is not reposted.
                    // Example: stop time 1000 and ramp-down 500 stop it at any frame after 1500.
                    if ((stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > stopTime + AutoScrollBridge.getInt(flingAnimator2, "mEffectiveRampDown")) || !AutoScrollBridge.shouldAnimate(scrollController)) {
                        AutoScrollBridge.setAnimating(scrollController, false);
                        return;
                    }
                    // A requested cancel sends one ACTION_CANCEL (3) event at (0, 0) to the target
                    // view, then recycles it.
                    if (AutoScrollBridge.needsCancel(scrollController)) {
                        AutoScrollBridge.setNeedsCancel(scrollController, false);
                        long jUptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent motionEventObtain = MotionEvent.obtain(jUptimeMillis, jUptimeMillis, 3, 0.0f, 0.0f, 0);
                        AutoScrollBridge.target(scrollController).onTouchEvent(motionEventObtain);
                        motionEventObtain.recycle();
                    }
                    Object flingAnimator3 = AutoScrollBridge.scroller(scrollController);
                    long lastTime = AutoScrollBridge.getLong(flingAnimator3, "mDeltaTime");
                    // A delta time of 0 means the ramp was never started.
                    if (lastTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long jCurrentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                    float fComputeFraction = AutoScrollBridge.getValueAt(flingAnimator3, jCurrentAnimationTimeMillis2);
                    // lastTime was read before this update, so the distance below uses the time
                    // since the previous frame. That distance is elapsed ms times 4f(1 - f) times
                    // the target Y velocity, truncated to int. Example: f = 0.5 gives 1, so 16 ms
                    // at velocity 2 scrolls 32.
                    AutoScrollBridge.setLong(flingAnimator3, "mDeltaTime", jCurrentAnimationTimeMillis2);
                    ((ListView) AutoScrollBridge.target(scrollController)).scrollListBy((int) ((jCurrentAnimationTimeMillis2 - lastTime) * ((fComputeFraction * 4.0f) + (-4.0f * fComputeFraction * fComputeFraction)) * AutoScrollBridge.getFloat(flingAnimator3, "mTargetVelocityY")));
                    View view2 = AutoScrollBridge.target(scrollController);
                    WeakHashMap sTags = ViewCompat.sTags;
                    // Queued for the next animation frame. The loop ends through the stop check
                    // above, or once animating turns false.
                    view2.postOnAnimation(this);
                    return;
                }
                return;
            case 6:
                ViewDragBridge.setDragState((ViewDragHelper) this.target, 0);
                return;
            case 7:
                // Kind 7 tells the dialog fragment's dismiss listener that its dialog was
                // dismissed.
                DialogFragment dialogFragment2 = (DialogFragment) this.target;
                DialogFragmentFields.dismissListener(dialogFragment2).onDismiss(DialogFragmentFields.dialog(dialogFragment2));
                return;
            case 8:
                // Kind 8 runs the fragment manager's pending actions, passing true.
                FragmentManagerBridge.execPendingActions((FragmentManager) this.target, true);
                return;
            case 9:
                dispatchPendingLiveData();
                return;
            case 10:
                refreshInvalidatedTables();
                return;
            case 11:
                // Kind 11 runs the worker on this thread and settles its future with either the
                // result or the throwable. Waiters on the future are therefore not left pending
                // when doWork throws.
                Worker worker = (Worker) this.target;
                try {
                    ListenableWorker.Result result = worker.doWork();
                    WorkerBridge.future(worker).set(result);
                    return;
                } catch (Throwable th) {
                    WorkerBridge.future(worker).setException(th);
                    return;
                }
            case 12:
                // Kind 12 treats the billing connection as lost. The owner's state is reset to 0
                // and its service dropped, then the loss is logged and reported to the client with
                // the same error code.
                DownloadClient downloadClient = (DownloadClient) this.target;
                downloadClient.owner.state = 0;
                downloadClient.owner.service = null;
                ErrorCode2 lostCode = ErrorCodes.connectionLost;
                downloadClient.owner.log(ErrorReporter.create(24, 6, lostCode));
                downloadClient.onResult(lostCode);
                return;
            case 13:
                // Kind 13 re-reads the host view's measured size and rebuilds the ad view only
                // when the width or height changed. An impression is reported on every run.
                BannerController bannerController = (BannerController) this.target;
                WrapperAdapter wrapperAdapter = bannerController.host;
                int measuredWidth = ((MeasuredView) wrapperAdapter.target).getMeasuredWidth();
                int measuredHeight = ((MeasuredView) wrapperAdapter.target).getMeasuredHeight();
                if (bannerController.adWidth != measuredWidth || bannerController.adHeight != measuredHeight) {
                    bannerController.adWidth = measuredWidth;
                    bannerController.adHeight = measuredHeight;
                    bannerController.updateAdView();
                }
                bannerController.reportImpression();
                return;
            case 14:
                // Kind 14 fades the text view from opaque to transparent over 200 ms.
                // TextSwapListener receives this runner and the animation's callbacks.
                TextView textView = (TextView) ((TimedTextListener) this.target).holder.view;
                TextSwapListener textSwapListener = new TextSwapListener(this);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(200L);
                alphaAnimation.startNow();
                alphaAnimation.setAnimationListener(textSwapListener);
                textView.startAnimation(alphaAnimation);
                return;
            case 15:
                // Kind 15 does nothing when the string is missing.
                String string = PrefsFactory.getPrefs(AppSettings.instance.remotePrefs).getString("pdn", null);
                if (string != null) {
                    SourceCache cache = (SourceCache) this.target;
                    // Fetches again when the string changed, or when more than 480000 ms (8
                    // minutes) of elapsed realtime has passed since the last fetch. Elapsed
                    // realtime is unaffected by wall-clock changes.
                    if (!string.equals((String) cache.lastValue) || SystemClock.elapsedRealtime() > cache.lastFetchTime + 480000) {
                        cache.lastValue = string;
                        cache.lastFetchTime = SystemClock.elapsedRealtime();
                        // The cache is updated before the task runs, so an identical value within
                        // 8 minutes is skipped even while a fetch is still in flight.
                        BackgroundTask.execute(new MainThreadTask(23, this, string));
                        return;
                    }
                    return;
                }
                return;
            case 16:
                // Kind 16 builds the request from ClientInfo.defaults and "ow", encodes it, and
                // loads a new ResultHolder that replaces any earlier one.
                String strCompressAndEncode = OfferwallFragment.encodeRequest(new UrlBuilder(2).build(ClientInfo.defaults, "ow"));
                ((LoaderState) this.target).holder = new ResultHolder(strCompressAndEncode);
                ((LoaderState) this.target).holder.load();
                return;
            case 17:
                // Kind 17 hides the offerwall container unless the host is closed or the container
                // is already gone (8).
                OfferwallFragment offerwallFragment = ((WebLoadTask) this.target).owner;
                Logger2 logger2 = OfferwallFragment.LOGGER;
                if (!offerwallFragment.host.isClosed() && offerwallFragment.container.getVisibility() != 8) {
                    offerwallFragment.container.setVisibility(8);
                    return;
                }
                return;
            // Kind 18 loads the content and marks the screen loaded. The loading view is made
            // visible (0) only when the feature check returns false.
            case 18:
                ((RedirectScreen) this.target).loadContent();
                ((RedirectScreen) this.target).loaded = true;
                if (!CardTagFormatter.isEnabledFeature()) {
                    ((RedirectScreen) this.target).loadingView.setVisibility(0);
                    return;
                }
                return;
            case 19:
                // Kind 19 stores the payload's value as a long under "sest_totta" in the default
                // prefs and saves it.
                SettingsHolder settingsHolder = Config.instance;
                PrefsBase prefs = PrefsFactory.getPrefs(AppSettings.instance.defaultPrefs);
                prefs.getClass();
                PrefsEditor prefsEditor = new PrefsEditor(prefs);
                prefsEditor.putLong("sest_totta", ((PayloadHolder) this.target).value);
                AppSettings.save(prefsEditor);
                return;
            case 20:
                // Kind 20 fetches advertising info for a loader whose caller waits on latch.
                AsyncLoader asyncLoader = (AsyncLoader) this.target;
                // up to three attempts, then falls back to the loader's own lookup
                if (!Debug.isDebuggerConnected()) {
                    int attempt = 0;
                    // An IOException waits 500 ms and tries again. Any other throwable, including
                    // an interruption of the sleep, ends the loop. Example: two IOExceptions and
                    // then success yield the third attempt's result.
                    while (attempt < 3) {
                        try {
                            try {
                                resultAdvertisingInfo = AdvertisingInfoFetcher.fetchAdInfo(CommonUtils.getAppContext());
                                break;
                            } catch (IOException unused) {
                                Thread.sleep(500L);
                                attempt++;
                            }
                        } catch (Throwable unused2) {
                            break;
                        }
                    }
                }
                if (resultAdvertisingInfo == null) {
                    try {
                        // Failures in the fallback are swallowed, so the result may stay null.
                        resultAdvertisingInfo = asyncLoader.loadInfo();
                    } catch (Exception unused3) {
                    }
                }
                asyncLoader.result = resultAdvertisingInfo;
                // Counted down after the result is stored, so a thread woken by the latch sees the
                // stored value, null included.
                asyncLoader.latch.countDown();
                return;
            case 21:
                AlertInfo alertInfo = (AlertInfo) this.target;
                // Kind 21 enqueues the alert, then maps its kind for the click handler: 0 to 1, 1
                // to 2, 3 to 3, 4 to 4. Any other kind maps to 0, which is then raised to 1.
                // Example: kind 7 gives 1.
                AlertManager.enqueue(alertInfo, true);
                String alertId = alertInfo.id;
                int alertKind = alertInfo.kind;
                if (alertKind != 0) {
                    if (alertKind != 1) {
                        if (alertKind == 3) {
                            alertType = 3;
                        } else if (alertKind == 4) {
                            alertType = 4;
                        } else {
                            alertType = 0;
                        }
                    }
                } else {
                    alertType = 1;
                }
                if (alertType == 0) {
                    alertType = 1;
                }
                AlertClickHandler.handleAction(null, alertId, alertType);
                return;
            case 22:
                ((Cancellable) this.target).cancel();
                return;
            case 23:
                ((SerialExecutor) this.target).scheduleNext();
                return;
            case 24:
                refreshDeadline();
                return;
            case 25:
                // Kind 25: the target is the kind 26 runner, so its target is the AppSettings.
                // Runs each main-thread listener from ReedSolomonEncoder.snapshot of that list.
                for (Runnable runnable : (ArrayList<Runnable>) ReedSolomonEncoder.snapshot(((AppSettings) ((TaskRunner) this.target).target).mainThreadListeners)) {
                    runnable.run();
                }
                return;
            case 26:
                // Kind 26 starts up settings. The default prefs are initialized first because the
                // seed below is read from them.
                PrefsFactory.init(((AppSettings) this.target).defaultPrefs);
                PrefsBase base = ((AppSettings) this.target).defaultPrefs.defaultPrefs;
                String packageName = CommonUtils.getAppContext().getPackageName();
                CountDownLatch readyLatch = TimingState.ready;
                boolean hasExpBits;
                // The key is looked up in both maps under the prefs object's lock.
                synchronized (base) {
                    hasExpBits = base.primary.containsKey("expbits") || base.secondary.containsKey("expbits");
                }
                if (hasExpBits) {
                    TimingState.timestamp = base.getLong("expbits", -1L);
                } else {
                    // A new seed hashes the package name followed by a random 64-bit value in hex.
                    // It is saved with apply, so later runs reuse it.
                    long jHash = CardUi.hash(StringUtils.builderOf(packageName).append(Long.toHexString(new SecureRandom().nextLong())).toString());
                    TimingState.timestamp = jHash;
                    PrefsEditor prefsEditor2 = new PrefsEditor(base);
                    prefsEditor2.putLong("expbits", jHash);
                    prefsEditor2.apply();
                }
                // There is one sample per entry of Constants.entries(8), and an entry without text
                // keeps sample 0. Each filled sample hashes the seed's hex string followed by its
                // index; for example seed 255 and index 3 hash "ff3".
                TimingState.samples = new long[Constants.entries(8).length];
                String hexString = Long.toHexString(TimingState.timestamp);
                for (int index = 0; index < TimingState.samples.length; index++) {
                    if (StringUtils.hasText(Constants.entries(8)[index])) {
                        TimingState.samples[index] = CardUi.hash(StringUtils.builderOf(hexString).append(Integer.toString(index)).toString());
                    }
                }
                // Waiters on TimingState.ready are released as soon as the seed and samples are
                // set, before the remaining prefs are initialized.
                TimingState.ready.countDown();
                // The xor clears only the sign bit and leaves the lowest bit unchanged, so the
                // remainder is 0 or 1. Example: -3 becomes 0x7FFFFFFFFFFFFFFD, which is odd, so
                // the main handler is replaced.
                long[] sampleValues = TimingState.samples;
                // parity of the eighth sample, read as an unsigned value
                if ((int) ((sampleValues[7] < 0L ? sampleValues[7] ^ 0x8000000000000000L : sampleValues[7]) % 2L) == 1) {
                    AndroidUtils.mainHandler = DeviceInfo.getInstance().newMainHandler(Looper.getMainLooper());
                }
                // The remaining prefs are initialized and state set to 3 before any listener runs.
                PrefsFactory.init(((AppSettings) this.target).remotePrefs);
                PrefsFactory.init(((AppSettings) this.target).localPrefs);
                ((AppSettings) this.target).state = 3;
                // Main-thread listeners reach the main thread through a kind 25 runner that wraps
                // this one. The other listener list runs here on the current thread.
                AndroidUtils.runOnMain(new TaskRunner(this, 25));
                for (Runnable runnable2 : (ArrayList<Runnable>) ReedSolomonEncoder.snapshot(((AppSettings) this.target).listeners)) {
                    runnable2.run();
                }
                return;
            case 27:
                ((RequestQueue) this.target).supplier.get2();
                return;
            case 28:
                ((Releasable) this.target).release();
                return;
            // Every kind not matched above cleans up the target.
            default:
                ((Cleanup) this.target).cleanup();
                return;
        }
    }
}
