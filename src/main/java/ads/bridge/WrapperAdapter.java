/*
 * Wraps one object in the field target and exposes it through several unrelated interfaces, so
 * each method only works on a wrapper whose target has the type that method casts to. The
 * constructor decides both target and kind: a WeakHashMap registry of activity listeners, an
 * ArrayList collecting vector path nodes, a protobuf CodedOutputStream, a big-endian ByteBuffer, a
 * content provider client, a StringBuilder of query parameters, or any object passed in with its
 * own kind. Interstitial callbacks check and update an InterstitialBuilder's state under that
 * builder's monitor and then forward to its showListener outside the lock. Calling a method on the
 * wrong kind fails with a ClassCastException, or with a NullPointerException when target is null.
 */
package ads.bridge;

import app.viewutil.ResourceDialogs;
import app.viewutil.ViewOverlay;

import inputcontent.ContentUriHolder;

import androidx.fragment.app.DialogFragment;
import fragment.EditorUiState;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.WriterBridge;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.l0_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.imageload.AndroidUtils;
import app.interstitial.ActivityLifecycleObserver;
import app.interstitial.ActivityStateListener;
import app.interstitial.InterstitialBuilder;
import app.interstitial.SdkState;
import app.ui7.ToolbarMenuClickListener;

import app.api.InterstitialListener;
import app.adview.MeasuredView;

import defaults.DefaultValues;

import io.ktor.utils.io.I_2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.compose.ui.graphics.vector.PathNode;
import menu.MenuPresenter;

import menuwidget.ActionMenuCallback;
import menuwidget.MenuFields;


import provider.QueryProvider;

import app.common.DelayPolicy;

import compat.Logging;

import profileinstall.ProfileInstallCallback;

import render.ContentRenderer;

/* Multi-purpose adapter; the meaning of {@code target} depends on {@code kind}. */
public final class WrapperAdapter implements MenuPresenter, ActionMenuCallback, ContentRenderer, ProfileInstallCallback, Observer, QueryProvider, InterstitialListener {
    /**
     * Shared activity registry, created by the first addListener call that has a non-null
     * activity; it uses kind 27, so its target is a WeakHashMap from activity to a set of
     * listeners.
     */
    public static WrapperAdapter instance;
    /**
     * Set once by the constructor; within this class only toString branches on it.
     */
    public final int kind;
    /**
     * Holds the wrapped object; each method casts it to the type it needs.
     */
    public Object target;

    /**
     * Leaves target null, so any method that reads through target throws on this kind.
     */
    public WrapperAdapter() {
        this.kind = 24;
    }

    /**
     * A null activity only logs a warning at priority 5 and creates no registry. Otherwise the
     * registry is created once and hooked to the application's lifecycle callbacks; that happens
     * even when the activity turns out to be destroyed, which then adds nothing.
     */
    public static void addListener(Activity activity, ActivityStateListener listener) {
        if (activity == null) {
            Log.println(5, "AppBrain", "Activity not found from Context, couldn't register lifecycle listener. Mediated ads may not work optimally.");
            return;
        }
        if (instance == null) {
            WrapperAdapter wrapperAdapter = new WrapperAdapter(27);
            instance = wrapperAdapter;
            activity.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleObserver(wrapperAdapter, 0));
        }
        WrapperAdapter wrapperAdapter2 = instance;
        if (activity.isDestroyed()) {
            return;
        }
        // Keys are weak, so an activity's entry and its listener set go away once the activity is
        // no longer reachable elsewhere.
        Set set = (Set) ((WeakHashMap) wrapperAdapter2.target).get(activity);
        if (set == null) {
            set = new HashSet();
            ((WeakHashMap) wrapperAdapter2.target).put(activity, set);
        }
        // A HashSet, so adding the same listener twice for one activity keeps a single entry.
        set.add(listener);
    }

    /**
     * Removes the listener from every activity's set; emptied sets stay in the map, and before any
     * addListener this does nothing.
     */
    public static void removeListener(ActivityStateListener listener) {
        WrapperAdapter wrapperAdapter = instance;
        if (wrapperAdapter == null) {
            return;
        }
        for (Set set : (Collection<Set>) ((WeakHashMap) wrapperAdapter.target).values()) {
            set.remove(listener);
        }
    }

    /**
     * Each path method appends one PathNode to the list in target, so list order is drawing order;
     * absolute nodes take coordinates, Relative nodes take offsets from the current point.
     */
    public final void addHorizontalLine(float f) {
        ((ArrayList) this.target).add(new PathNode.HorizontalTo(f));
    }

    public final void addMoveTo(float f, float f2) {
        ((ArrayList) this.target).add(new PathNode.MoveTo(f, f2));
    }

    public final void addLineTo(float f, float f2) {
        ((ArrayList) this.target).add(new PathNode.LineTo(f, f2));
    }

    public final void addQuadTo(float f, float f2) {
        ((ArrayList) this.target).add(new PathNode.RelativeLineTo(f, f2));
    }

    public final void addSmoothQuadTo(float f, float f2) {
        ((ArrayList) this.target).add(new PathNode.ReflectiveQuadTo(f, f2));
    }

    public final void flush() {
        ((EditorUiState) this.target).controller.flush();
    }

    /**
     * getInt reads four bytes in the buffer's order and advances the position by 4; the mask
     * widens the result to an unsigned value, so bytes FF FF FF FE give -2 from getInt and
     * 4294967294 here.
     */
    public final long readUInt32() {
        return ((ByteBuffer) this.target).getInt() & 4294967295L;
    }

    public final void addArcTo(float f, float f2, float f3, float f4) {
        ((ArrayList) this.target).add(new PathNode.QuadTo(f, f2, f3, f4));
    }

    /**
     * Moves the read position by i without reading; a negative i moves back, and a position past
     * the limit makes Buffer.position throw IllegalArgumentException.
     */
    public final void skipBytes(int i) {
        Object obj = this.target;
        // Cast to Buffer so the call links against Buffer.position(int) on all runtimes
        ((Buffer) (ByteBuffer) obj).position(((ByteBuffer) obj).position() + i);
    }

    public final void addVerticalLine(float f) {
        ((ArrayList) this.target).add(new PathNode.VerticalTo(f));
    }

    /**
     * Each field writer passes the field number i and the value to the CodedOutputStream in
     * target.
     */
    public final void writeBool(int i, boolean z) throws IOException {
        ((CodedOutputStream) this.target).writeBool(i, z);
    }

    public final void writeBytes(int i, ByteString byteString) throws IOException {
        ((CodedOutputStream) this.target).writeBytes(i, byteString);
    }

    /**
     * Writes the raw IEEE bits as a fixed 64-bit value, so 1.0 is stored as 0x3FF0000000000000 and
     * NaN payloads are kept.
     */
    public final void writeDouble(int i, double d) throws IOException {
        ((CodedOutputStream) this.target).writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public final void writeFixed32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(i, i2);
    }

    public final void writeUInt32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(i, i2);
    }

    public final void writeFixed64(int i, long j) throws IOException {
        ((CodedOutputStream) this.target).writeFixed64(i, j);
    }

    /**
     * Writes the raw float bits as a fixed 32-bit value, so 1.0f is stored as 0x3F800000.
     */
    public final void writeFloat(int i, float f) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(i, Float.floatToRawIntBits(f));
    }

    /**
     * A group is framed by a start tag of wire type 3 and an end tag of wire type 4 with the same
     * field number; for field 2 these tag bytes are 19 and 20, and a reader that does not find the
     * matching end tag cannot tell where the group stops.
     */
    public final void writeGroup(int i, Object schema, Object obj) throws IOException {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        MessageLite message = (MessageLite) obj;
        codedOutputStream.writeTag(i, 3);
        WriterBridge.writeTo(schema, message, codedOutputStream);
        codedOutputStream.writeTag(i, 4);
    }

    public final void writeSFixed32(int i, int i2) throws IOException {
        ((CodedOutputStream) this.target).writeSFixed32(i, i2);
    }

    public final void writeSFixed64(int i, long j) throws IOException {
        ((CodedOutputStream) this.target).writeSFixed64(i, j);
    }

    public final void writeMessage(int i, Object schema, Object obj) throws IOException {
        WriterBridge.writeMessage((CodedOutputStream) this.target, i, (MessageLite) obj, schema);
    }

    public final void writeUInt32Field(int i, int i2) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(i, i2);
    }

    public final void writeUInt64(int i, long j) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(i, j);
    }

    /**
     * The arithmetic shift spreads the sign into every bit, so small magnitudes stay short as
     * varints: 0 maps to 0, -1 to 1, 1 to 2 and -2 to 3.
     */
    public final void writeSInt32(int i, int i2) throws IOException {
        // ZigZag encoding
        ((CodedOutputStream) this.target).writeUInt32(i, i2 >> 31 ^ i2 << 1);
    }

    /**
     * Same mapping on 64 bits with a shift of 63, so -1 maps to 1 and Long.MIN_VALUE to the
     * largest unsigned value.
     */
    public final void writeSInt64(int i, long j) throws IOException {
        // ZigZag encoding
        ((CodedOutputStream) this.target).writeUInt64(i, j >> 63 ^ j << 1);
    }

    public final void writeEnum(int i, int i2) throws IOException {
        ((CodedOutputStream) this.target).writeEnum(i, i2);
    }

    /**
     * Under the builder's monitor, a callback from a wrapper that is no longer the builder's
     * listenerWrapper is dropped. A click is forwarded only while the builder is showing, and the
     * forwarding happens after the lock is released.
     */
    @Override
    public final void onAdClicked() {
        InterstitialBuilder interstitialBuilder = (InterstitialBuilder) this.target;
        DelayPolicy validationFn = InterstitialBuilder.loadDelayPolicy;
        synchronized (interstitialBuilder) {
            if (this != interstitialBuilder.listenerWrapper) {
                return;
            }
            boolean zIsShowing = interstitialBuilder.isShowing();
            StringBuilder sb = new StringBuilder("Unexpected state in onInterstitialClick: ");
            sb.append(l0_2.D(interstitialBuilder.state));
            I_2.p(sb.toString(), zIsShowing);
            if (!zIsShowing) {
                return;
            }
        }
        InterstitialListener interstitialListener = ((InterstitialBuilder) this.target).showListener;
        if (interstitialListener != null) {
            interstitialListener.onAdClicked();
        }
    }

    public final void writeInt64Field(int i, long j) throws IOException {
        ((CodedOutputStream) this.target).writeInt64(i, j);
    }

    /**
     * Takes no lock here; onInterstitialDismissed decides whether this wrapper's close counts.
     * Only then does it notify showListener and afterwards hand any preloadTask to
     * AndroidUtils.postToMain.
     */
    @Override
    public final void onAdClosed(boolean z) {
        InterstitialBuilder interstitialBuilder = (InterstitialBuilder) this.target;
        DelayPolicy validationFn = InterstitialBuilder.loadDelayPolicy;
        if (interstitialBuilder.onInterstitialDismissed(this)) {
            InterstitialListener interstitialListener = ((InterstitialBuilder) this.target).showListener;
            if (interstitialListener != null) {
                interstitialListener.onAdClosed(z);
            }
            Runnable runnable = ((InterstitialBuilder) this.target).preloadTask;
            if (runnable != null) {
                AndroidUtils.postToMain(runnable);
            }
        }
    }

    /**
     * target is null when no provider matched the URI at construction, and then the query returns
     * null. The selection binds strArr2 to "query = ?" with no sort order. A RemoteException, such
     * as one from a provider process that died behind this unstable client, is logged and also
     * gives null.
     */
    @Override
    public final Cursor query2(Uri uri, String[] strArr, String[] strArr2) {
        Object obj = this.target;
        if (((ContentProviderClient) obj) == null) {
            return null;
        }
        try {
            return ((ContentProviderClient) obj).query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Releases the client so the provider connection is not held; a wrapper with a null client has
     * nothing to release.
     */
    @Override
    public final void close() {
        Object obj = this.target;
        if (((ContentProviderClient) obj) != null) {
            ((ContentProviderClient) obj).release();
        }
    }

    /**
     * target is an ActionMenuView whose click listener is itself a wrapper around a Toolbar. The
     * item goes first to the toolbar's menu host helper, then to the window callback of the
     * toolbar's own listener with feature id 0. The result is true when either one handles it, and
     * false when the menu view has no listener.
     */
    @Override
    public final boolean onMenuItemClick(MenuBuilder menuBuilder, MenuItem menuItem) {
        Object obj = this.target;
        Object actionMenuCallback = MenuFields.itemClickListener((ActionMenuView) obj);
        if (actionMenuCallback != null) {
            WrapperAdapter wrapperAdapter = (WrapperAdapter) actionMenuCallback;
            if (!MenuFields.menuHostHelper((Toolbar) wrapperAdapter.target).onMenuItemSelected(menuItem)) {
                Object menuItemClickListener = MenuFields.itemClickListener((Toolbar) wrapperAdapter.target);
                if (menuItemClickListener == null || !((ToolbarMenuClickListener) menuItemClickListener).wrapper.windowCallback.onMenuItemSelected(0, menuItem)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Stale wrappers are dropped under the lock. While showing, the error is logged and passed on
     * only if onInterstitialDismissed accepts it. Otherwise only state 2 is handled: a failure is
     * recorded for the current request's rate-limit key and the state becomes 1. Any other state
     * is reported and goes no further. The error code i then reaches showListener outside the
     * lock.
     */
    @Override
    public final void onAdFailedToLoad(int i) {
        InterstitialBuilder interstitialBuilder = (InterstitialBuilder) this.target;
        DelayPolicy validationFn = InterstitialBuilder.loadDelayPolicy;
        synchronized (interstitialBuilder) {
            if (this != interstitialBuilder.listenerWrapper) {
                return;
            }
            if (interstitialBuilder.isShowing()) {
                Log.println(5, "AppBrain", "Interstitial loading error while showing");
                if (!interstitialBuilder.onInterstitialDismissed(this)) {
                    return;
                }
            } else {
                int i2 = interstitialBuilder.state;
                if (i2 == 2) {
                    boolean z = interstitialBuilder.pendingAd != null;
                    I_2.p("wrappedListener.onAdFailedToLoad() should only be called when mediating", z);
                    InterstitialBuilder.rateLimitPolicy.recordFailure(interstitialBuilder.currentRequest.rateLimitKey);
                    interstitialBuilder.setState(1);
                } else {
                    I_2.n("Unexpected state in onInterstitialFailedToLoad: ".concat(l0_2.D(i2)));
                    return;
                }
            }
        }
        InterstitialListener interstitialListener = ((InterstitialBuilder) this.target).showListener;
        if (interstitialListener != null) {
            interstitialListener.onAdFailedToLoad(i);
        }
    }

    /**
     * Same gate as a click: the wrapper must still be the builder's listenerWrapper and the
     * builder must be showing before showListener hears of the presentation.
     */
    @Override
    public final void onAdPresented() {
        InterstitialBuilder interstitialBuilder = (InterstitialBuilder) this.target;
        DelayPolicy validationFn = InterstitialBuilder.loadDelayPolicy;
        synchronized (interstitialBuilder) {
            if (this != interstitialBuilder.listenerWrapper) {
                return;
            }
            boolean zIsShowing = interstitialBuilder.isShowing();
            StringBuilder sb = new StringBuilder("Unexpected state in onInterstitialPresented: ");
            sb.append(l0_2.D(interstitialBuilder.state));
            I_2.p(sb.toString(), zIsShowing);
            if (!zIsShowing) {
                return;
            }
        }
        InterstitialListener interstitialListener = ((InterstitialBuilder) this.target).showListener;
        if (interstitialListener != null) {
            interstitialListener.onAdPresented();
        }
    }

    /**
     * Only in state 2 is success recorded for the current request's rate-limit key and the state
     * moved to 3. Other states are reported and the listener is not told.
     */
    @Override
    public final void onAdLoaded() {
        InterstitialBuilder interstitialBuilder = (InterstitialBuilder) this.target;
        DelayPolicy validationFn = InterstitialBuilder.loadDelayPolicy;
        synchronized (interstitialBuilder) {
            if (this != interstitialBuilder.listenerWrapper) {
                return;
            }
            int i = interstitialBuilder.state;
            if (i == 2) {
                boolean z = interstitialBuilder.pendingAd != null;
                I_2.p("wrappedListener.onAdLoaded() should only be called when mediating", z);
                InterstitialBuilder.rateLimitPolicy.recordSuccess(interstitialBuilder.currentRequest.rateLimitKey);
                interstitialBuilder.setState(3);
            } else {
                I_2.n("Unexpected state in onInterstitialLoaded: ".concat(l0_2.D(i)));
                return;
            }
        }
        InterstitialListener interstitialListener = ((InterstitialBuilder) this.target).showListener;
        if (interstitialListener != null) {
            interstitialListener.onAdLoaded();
        }
    }

    /**
     * For a font file entry, this returns its weight, and isExpanded below returns whether it is
     * italic.
     */
    @Override
    public final int getViewType(Object obj) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) obj).getWeight();
    }

    @Override
    public final boolean isExpanded(Object obj) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) obj).isItalic();
    }

    /**
     * Runs when the observed LifecycleOwner changes; a null owner, or a fragment that does not
     * show a dialog, is ignored. requireView throws if the fragment has no view yet. A view that
     * already has a parent is rejected, because it could not also become the dialog's content.
     */
    @Override
    public final void onChanged(Object obj) {
        if (((LifecycleOwner) obj) != null) {
            DialogFragment dialogFragment2 = (DialogFragment) this.target;
            if (dialogFragment2.getShowsDialog()) {
                View viewRequireView = dialogFragment2.requireView();
                if (viewRequireView.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                if (((DialogFragment) this.target).getDialog() != null) {
                    // Level 3 is DEBUG, so the message is built only when that tag is loggable.
                    if (Log.isLoggable("FragmentManager", 3)) {
                        StringBuilder sb = new StringBuilder("DialogFragment ");
                        sb.append(this);
                        sb.append(" setting the content view on ");
                        sb.append(((DialogFragment) this.target).getDialog());
                        Log.d("FragmentManager", sb.toString());
                    }
                    ((DialogFragment) this.target).getDialog().setContentView(viewRequireView);
                }
            }
        }
    }

    /**
     * Passes mode changes to the ActionMenuView's MenuBuilder callback, if one is set.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        MenuBuilder.Callback menuPresenter = MenuFields.menuBuilderCallback((ActionMenuView) this.target);
        if (menuPresenter != null) {
            menuPresenter.onMenuModeChange(menuBuilder);
        }
    }

    public final Context getContext2() {
        return ((MeasuredView) this.target).getContext();
    }

    /**
     * Clears all children first, so the view keeps at most the one child set here; a null view
     * just leaves it empty.
     */
    public final void setChildView(View view, FrameLayout.LayoutParams layoutParams) {
        ((MeasuredView) this.target).removeAllViews();
        if (view != null) {
            ((MeasuredView) this.target).addView(view, layoutParams);
        }
    }

    /**
     * Every call adds a leading "&" and appends both strings as given, so two calls on an empty
     * builder give "&a=1&b=2".
     */
    public final void appendParam(String str, String str2) {
        ((StringBuilder) this.target).append("&");
        ((StringBuilder) this.target).append(str);
        ((StringBuilder) this.target).append("=");
        ((StringBuilder) this.target).append(str2);
    }

    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Codes 1 to 8, 10 and 11 get a label, while 9 and unknown codes log an empty message. Codes
     * 6, 7 and 8 are logged as errors with obj cast to Throwable, so obj must be a Throwable or
     * null for them. The raw code, not the label, becomes the receiver's result code.
     */
    @Override
    public final void onResultReceived(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    /**
     * Appends an absolute arc with rotation 0 and the large-arc flag false; z sets the sweep
     * direction.
     */
    public final void addArcToWithSweep(float f, float f2, boolean z, float f3, float f4) {
        ((ArrayList) this.target).add(new PathNode.ArcTo(f, f2, 0.0f, false, z, f3, f4));
    }

    /**
     * Appends a relative arc with rotation 0; z is the large-arc flag and z2 the sweep flag.
     */
    public final void addRoundRect(float f, float f2, boolean z, boolean z2, float f3, float f4) {
        ((ArrayList) this.target).add(new PathNode.RelativeArcTo(f, f2, 0.0f, z, z2, f3, f4));
    }

    /**
     * Only kind 28 returns the query text built by appendParam; every other kind uses
     * Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 28:
                return ((StringBuilder) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * True while the view is being rendered by a layout editor rather than on a device.
     */
    public final boolean isPreview() {
        return ((MeasuredView) this.target).isInEditMode();
    }

    /**
     * Ready only when all three hold: content is set, visibility is VISIBLE (0), and the SDK state
     * reports ready.
     */
    public final boolean isReadyToDisplay() {
        MeasuredView measuredView = (MeasuredView) this.target;
        int i = MeasuredView.sharedState;
        return measuredView.content != null && measuredView.getVisibility() == 0 && SdkState.current.isReady();
    }

    /**
     * Appends the single shared Close node, so repeated closes add the same instance.
     */
    public final void addClose() {
        ((ArrayList) this.target).add(PathNode.Close.INSTANCE);
    }

    public final void addCubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        ((ArrayList) this.target).add(new PathNode.CurveTo(f, f2, f3, f4, f5, f6));
    }

    public final void addRelativeCubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        ((ArrayList) this.target).add(new PathNode.RelativeCurveTo(f, f2, f3, f4, f5, f6));
    }

    public final void addRelativeHorizontalLine(float f) {
        ((ArrayList) this.target).add(new PathNode.RelativeHorizontalTo(f));
    }

    /**
     * Kinds 6, 23, 27 and 28 get a new list, set, weak map or builder of their own; every other
     * kind shares DefaultValues.DEFAULT. The list's capacity of 32 is only an initial size and
     * grows as needed.
     */
    public WrapperAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 6:
                this.target = new ArrayList(32);
                return;
            case 23:
                this.target = new HashSet();
                return;
            case 27:
                this.target = new WeakHashMap();
                return;
            case 28:
                this.target = new StringBuilder();
                return;
            default:
                this.target = DefaultValues.DEFAULT;
                return;
        }
    }

    /**
     * The unstable client may be null when no provider serves the URI; query2 and close check for
     * that.
     */
    public WrapperAdapter(Context context, Uri uri) {
        this.kind = 9;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public WrapperAdapter(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 13;
        // Chooses the holder by API level, using ContentUriHolder from API 25 on.
        this.target = Build.VERSION.SDK_INT >= 25 ? new ContentUriHolder(uri, clipDescription, uri2) : new Logging(uri, clipDescription, uri2, 9);
    }

    /**
     * Kind 21 wraps the view's own overlay. Other kinds wrap a ResourceDialogs bound to the view
     * on API 30 and above, or a ViewOverlay below that.
     */
    public WrapperAdapter(View view, int i) {
        this.kind = i;
        if (i == 21) {
            this.target = view.getOverlay();
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ResourceDialogs resourceDialogs = new ResourceDialogs(view);
            resourceDialogs.view = view;
            this.target = resourceDialogs;
            return;
        }
        this.target = new ViewOverlay(view);
    }

    /**
     * This ResourceDialogs has no view and works through the given insets controller only.
     */
    public WrapperAdapter(WindowInsetsController windowInsetsController) {
        this.kind = 11;
        ResourceDialogs resourceDialogs = new ResourceDialogs(null);
        resourceDialogs.controller = windowInsetsController;
        this.target = resourceDialogs;
    }

    /**
     * The null check runs before target is set, so a null stream fails fast with the name
     * "output".
     */
    public WrapperAdapter(CodedOutputStream codedOutputStream) {
        this.kind = 14;
        WriterBridge.checkNotNull(codedOutputStream, "output");
        this.target = codedOutputStream;
        // The stream's back-reference is the library's own writer (its field takes no other type).
        WriterBridge.attach(codedOutputStream);
    }

    /**
     * Stores any object under any kind; the caller must pass the type that the methods later
     * called will cast to.
     */
    public WrapperAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * order() changes the buffer passed in, so the caller's buffer also reads big-endian
     * afterwards.
     */
    public WrapperAdapter(ByteBuffer byteBuffer) {
        this.kind = 16;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }
}
