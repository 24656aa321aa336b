/*
 * Wraps one object in a holder whose integer kind, fixed at construction, selects which of its
 * many interface methods are meaningful; every method casts value to the type it expects, so
 * calling one on a holder of another kind throws ClassCastException. The font methods rank
 * candidate fonts with selectBest, turn the chosen resource or stream into a Typeface through a
 * temporary file, and record families by native handle. Other kinds serve as a content provider
 * client, a ContentInfo view, toolbar and cascading-menu callbacks, banner and interstitial
 * lifecycle handlers, or pointer history for buildResult. The int constructor allocates the
 * default container that later calls rely on.
 */
package app.ui7;

import ads.bridge.WrapperAdapter;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.WorkDatabase;

import androidx.activity.result.ActivityResultRegistryOwner;
import app.ads.AdRequestBuilder;
import app.api.InterstitialListener;
import app.adconfig.MeasuredView;
import app.ads.SharedUtils;
import app.arch.LifecycleCallback;
import app.cards.CardUi;
import app.collection.LongSparseArray;
import app.collection.SparseSentinel;
import app.containers.ContainerHelpers;
import kotlinx.coroutines.flow.Flow;
import androidx.core.provider.FontsContractCompat;
import app.fontprovider.SizeListener;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.appcompat.widget.ToolbarMenuBridge;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentBridge;
import androidx.fragment.app.FragmentHostCallback;
import app.imageload.Supplier;
import app.input.TouchTracker;
import app.interstitial.ActivityStateCallback;
import app.interstitial.AppBrainScreen;
import app.interstitial.BannerCallQueue;
import app.interstitial.BannerController;
import app.interstitial.EventLogger;
import app.interstitial.InterstitialBuilder;
import app.interstitial.InterstitialController;
import app.interstitial.InterstitialOptions;
import app.interstitial.InterstitialOptionsBuilder;
import app.interstitial.InterstitialScreen;
import app.interstitial.OfferwallFragment;
import app.interstitial.ScreenEvent;
import androidx.appcompat.view.menu.MenuBuilder;
import app.menu.MenuCallback;
import app.menu.MenuEntry;
import app.menu.MenuHost;
import androidx.appcompat.view.menu.MenuItemImpl;
import app.menu.MenuPresenter;
import app.menu.PostDelayed;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.paging.HintHandler;
import androidx.paging.LoadType;
import app.pointer.LayoutInput;
import app.pointer.LayoutItem;
import app.pointer.LayoutRecord;
import app.pointer.LayoutRef;
import app.pointer.Resolver;
import app.pointer.Result;
import app.text.TextViewDelegate;
import app.typeface.FontSelector;
import app.typeface.TypefaceCompat;
import app.util.AppContext;
import app.viewutil.ApiLevel29Impl;
import app.viewutil.ApiLevel30Impl;
import app.viewutil.ApiLevelBaseImpl;
import app.viewutil.ContentInfoWrapper;
import androidx.core.view.MenuProvider;
import app.widget.ActionMenuPresenter;
import app.widget.FloatSpec;
import app.widget.Item;

import io.ktor.utils.io.I_2;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

// Multi-purpose holder: kind selects what value wraps and which callbacks apply.
public class ObjectHolder implements MenuCallback, Item, MenuPresenter, FloatSpec, FontSelector, SizeListener, ContentInfoWrapper, LifecycleCallback, Supplier, ActivityStateCallback {
    /**
     * Tag read by the switches in the menu, lifecycle and toString methods. The typed constructors
     * set 11, 12, 17 and 22, while the generic and int constructors take it from the caller;
     * nothing checks that value suits the kind.
     */
    public final int kind;
    /**
     * Public and reassignable. Its runtime type must match whatever the invoked method casts it
     * to, such as ConcurrentHashMap for createFromFontFamily or LongSparseArray for buildResult.
     */
    public Object value;

    /**
     * Kind 11. The unstable client may be null when no provider serves the uri; close and query
     * both handle a null client, so construction itself does not fail on a missing provider.
     */
    public ObjectHolder(Context context, Uri uri) {
        this.kind = 11;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 12. A null ContentInfo fails here with NullPointerException, so the accessors below can
     * cast without their own null checks.
     */
    public ObjectHolder(ContentInfo contentInfo) {
        this.kind = 12;
        Objects.requireNonNull(contentInfo);
        this.value = contentInfo;
    }

    public ObjectHolder(TextView textView) {
        this.kind = 17;
        AppContext.checkNotNull(textView, "textView cannot be null");
        // Kind 17 stores a TextViewDelegate built around the view rather than the view itself.
        this.value = new TextViewDelegate(textView);
    }

    public ObjectHolder(WorkDatabase workDatabase) {
        this.kind = 22;
        I_2.S(workDatabase, "workDatabase");
        this.value = workDatabase;
    }

    /**
     * Used for the kinds that have no dedicated constructor, such as 1, 9, 25, 27 and 28. The
     * caller must pair the kind with a value of the matching type.
     */
    public ObjectHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Style bit 0 picks target weight 700 instead of 400, and bit 1 asks for italic. Score is
     * twice the weight distance plus 1 for an italic mismatch, so italic only decides between
     * candidates at equal distance. Example with style 3: weight 700 upright scores 0 + 1 = 1,
     * weight 600 italic scores 200, so the upright one wins. The strict comparison keeps the
     * earlier candidate on a tie, and an empty array returns null.
     */
    public static Object selectBest(Object[] candidates, int style, FontSelector fontSelector) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            int score = Math.abs(fontSelector.getWeight(candidate) - targetWeight) * 2;
            if (fontSelector.isItalic(candidate) != italic) {
                score++;
            }
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    @Override // app.imageload.Supplier
    public final Object get() {
        Object obj = this.value;
        // Each call builds a fresh builder from the AdRequestBuilder in value. The listener and
        // placement come from that request, and the settings come from SharedUtils with the fixed
        // arguments shown.
        InterstitialOptions interstitialOptions = new InterstitialOptions(((AdRequestBuilder) obj).options);
        InterstitialListener interstitialListener = ((AdRequestBuilder) obj).options.listener;
        return new InterstitialBuilder(interstitialOptions, SharedUtils.buildSettings(0, "intldint", "intldsam"), interstitialListener, ((AdRequestBuilder) obj).placement, ((AdRequestBuilder) obj).callbacks);
    }

    @Override // app.arch.LifecycleCallback
    public final Object apply(Object input) {
        // The input argument is ignored. The registry comes from the fragment's host when that
        // host is an ActivityResultRegistryOwner, otherwise from the activity; requireActivity
        // throws if the fragment is not attached.
        Fragment fragmentHost = (Fragment) this.value;
        FragmentHostCallback<?> fragmentState = FragmentBridge.host(fragmentHost);
        return fragmentState instanceof ActivityResultRegistryOwner ? ((ActivityResultRegistryOwner) fragmentState).getActivityResultRegistry() : fragmentHost.requireActivity().getActivityResultRegistry();
    }

    public Typeface createFromFontFamily(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry fontFamily, Resources resources, int style) {
        // Returns null when the family has no entries. The Typeface is built by the shared
        // TypefaceCompat.impl, not necessarily by this holder, and a successful result is cached
        // under a uid key with 0 as its fourth argument.
        WrapperAdapter wrapperAdapter = new WrapperAdapter(this, 8);
        FontResourcesParserCompat.FontFileResourceEntry fontInfo = (FontResourcesParserCompat.FontFileResourceEntry) selectBest(fontFamily.getEntries(), style, wrapperAdapter);
        if (fontInfo == null) {
            return null;
        }
        ObjectHolder impl = TypefaceCompat.impl;
        int resourceId = fontInfo.getResourceId();
        String fileName = fontInfo.getFileName();
        Typeface typeface = impl.createFromResources(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            String key = TypefaceCompat.createResourceUid(resources, resourceId, fileName, 0, style);
            TypefaceCompat.typefaceCache.put(key, typeface);
        }
        // the family is remembered under the typeface's native handle
        long nativeInstance;
        if (typeface != null) {
            try {
                // Reads the private native_instance field by reflection. A missing or inaccessible
                // field is logged and treated as handle 0, and a handle of 0 is never stored, so
                // the family map (value, a kind-10 ConcurrentHashMap) only gains entries with a
                // real handle.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeInstance = 0L;
            }
        } else {
            nativeInstance = 0L;
        }
        if (nativeInstance != 0L) {
            ((ConcurrentHashMap) this.value).put(nativeInstance, fontFamily);
        }
        return typeface;
    }

    public Typeface createFromFontUris(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        // Returns null for an empty array or an IOException, which includes a uri that cannot be
        // opened. The finally block runs closeQuietly on whatever stream exists, including null
        // when opening threw.
        InputStream inputStream = null;
        if (fonts.length < 1) {
            return null;
        }
        FontsContractCompat.FontInfo fontEntry = findBestEntry(style, fonts);
        try {
            inputStream = context.getContentResolver().openInputStream(fontEntry.getUri());
            return createFromStream(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            CardUi.closeQuietly(inputStream);
        }
    }

    /**
     * Typeface.createFromFile needs a path, so the stream is first copied to a temp file. It
     * returns null when no temp file is available, the copy reports failure, or loading throws a
     * RuntimeException. The file is deleted in every case, after the Typeface has already been
     * read.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        Typeface createFromFile;
        File tempFile = CardUi.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!CardUi.copyStreamToFile(tempFile, inputStream)) {
                return null;
            }
            createFromFile = Typeface.createFromFile(tempFile.getPath());
            return createFromFile;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Same temp-file route as createFromStream, except the bytes come from the resource id, so
     * fileName and style do not affect loading here.
     */
    public Typeface createFromResources(Context context, Resources resources, int resourceId, String fileName, int style) {
        Typeface createFromFile;
        File tempFile = CardUi.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!CardUi.copyResourceToFile(tempFile, resources, resourceId)) {
                return null;
            }
            createFromFile = Typeface.createFromFile(tempFile.getPath());
            return createFromFile;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    @Override // app.widget.FloatSpec
    public final void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override // app.widget.FloatSpec
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    public final void centerView(View view) {
        InterstitialController interstitialController;
        boolean enabled;
        // A null view removes the banner and disables the controller. Any other view is centered
        // (Gravity.CENTER). Without layout params it gets full width and wrapped height.
        if (view == null) {
            ((BannerCallQueue) this.value).destroyBanner();
            // Both branches read the controller from the queue's listener and apply the enabled
            // flag only after the banner has been removed or placed.
            interstitialController = (InterstitialController) ((BannerCallQueue) this.value).listener;
            enabled = false;
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Copying existing params keeps the view's width and height, and only the gravity is
            // then overridden.
            FrameLayout.LayoutParams centeredParams = layoutParams == null ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : new FrameLayout.LayoutParams(layoutParams);
            centeredParams.gravity = Gravity.CENTER;
            ((WrapperAdapter) ((BannerCallQueue) this.value).host).setChildView(view, centeredParams);
            interstitialController = (InterstitialController) ((BannerCallQueue) this.value).listener;
            enabled = true;
        }
        interstitialController.setEnabled(enabled);
    }

    public FontsContractCompat.FontInfo findBestEntry(int style, FontsContractCompat.FontInfo[] fonts) {
        // A new kind-9 holder is the FontSelector; its getWeight and isItalic cast each candidate
        // to FontInfo whatever the kind.
        return (FontsContractCompat.FontInfo) selectBest(fonts, style, new ObjectHolder(this, 9));
    }

    @Override // app.viewutil.ContentInfoWrapper
    public final int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override // app.viewutil.ContentInfoWrapper
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override // app.viewutil.ContentInfoWrapper
    public final ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override // app.viewutil.ContentInfoWrapper
    public final int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override // app.typeface.FontSelector
    public final int getWeight(Object font) {
        return ((FontsContractCompat.FontInfo) font).getWeight();
    }

    @Override // app.typeface.FontSelector
    public final boolean isItalic(Object font) {
        return ((FontsContractCompat.FontInfo) font).isItalic();
    }

    @Override // app.menu.MenuCallback
    public final void onMenuClosed(MenuBuilder menuBuilder) {
        // Kind 1 holds a ToolbarActionBarWrapper. If its toolbar's overflow menu is showing, the
        // window callback gets onPanelClosed; otherwise it gets onMenuOpened, but only when
        // onPreparePanel for the options panel returns true.
        int holderKind = this.kind;
        Object obj = this.value;
        switch (holderKind) {
            case 1:
                if (((ToolbarActionBarWrapper) obj).toolbarDelegate.toolbar.isOverflowMenuShowing()) {
                    ((ToolbarActionBarWrapper) this.value).windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
                    return;
                } else {
                    if (((ToolbarActionBarWrapper) this.value).windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menuBuilder)) {
                        ((ToolbarActionBarWrapper) this.value).windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
                        return;
                    }
                    return;
                }
            default:
                // Other kinds hold a Toolbar. When it has no presenter or its overflow is not
                // showing, each MenuProvider prepares the menu, and then the toolbar's own menu
                // builder callback, if any, is told the menu closed.
                ActionMenuPresenter actionMenuPresenter = ToolbarMenuBridge.presenter(ToolbarMenuBridge.menuView((Toolbar) obj));
                if (actionMenuPresenter == null || !actionMenuPresenter.isOverflowMenuShowing()) {
                    for (MenuProvider menuProvider : (List<MenuProvider>) ToolbarMenuBridge.menuProviders((Toolbar) obj)) {
                        menuProvider.onPrepareMenu(menuBuilder);
                    }
                }
                MenuCallback menuCallback = ToolbarMenuBridge.menuBuilderCallback((Toolbar) this.value);
                if (menuCallback != null) {
                    menuCallback.onMenuClosed(menuBuilder);
                    return;
                }
                return;
        }
    }

    @Override // app.menu.MenuCallback
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Kind 1 never handles a selection. Other kinds delegate to the toolbar's menu builder
        // callback and report false when there is none.
        int holderKind = this.kind;
        Object obj = this.value;
        switch (holderKind) {
            case 1:
                return false;
            default:
                MenuCallback menuCallback = ToolbarMenuBridge.menuBuilderCallback((Toolbar) obj);
                return menuCallback != null && menuCallback.onMenuItemSelected(menuBuilder, menuItem);
        }
    }

    @Override // app.menu.MenuPresenter
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        // The presenter's own root menu is not treated as a submenu. The getClass calls throw
        // NullPointerException if the submenu item or presenter is null, and otherwise the submenu
        // goes to the presenter's callback, with false when no callback is set.
        if (menuBuilder == ((ActionMenuPresenter) this.value).menu) {
            return false;
        }
        SubMenuBuilder subMenuBuilder = (SubMenuBuilder) menuBuilder;
        subMenuBuilder.getItem().getClass();
        ((ActionMenuPresenter) this.value).getClass();
        MenuPresenter menuPresenter = ((ActionMenuPresenter) this.value).callback;
        if (menuPresenter != null) {
            return menuPresenter.onOpenSubMenu(subMenuBuilder);
        }
        return false;
    }

    @Override // app.fontprovider.SizeListener
    public void onSize(int size) {
    }

    @Override
    public void onValue(int newValue) {
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 12:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    @Override // app.interstitial.ActivityStateCallback
    public final void onDestroy() {
        // Kind 27 reports the InterstitialScreen destroyed and kind 28 shows the queue's
        // controller. Any other kind passes a fixed message string to I_2.G.
        int holderKind = this.kind;
        Object obj = this.value;
        switch (holderKind) {
            case 27:
                InterstitialScreen.onDestroyed((InterstitialScreen) obj);
                return;
            case 28:
                ((InterstitialController) ((BannerCallQueue) obj).listener).show();
                return;
            default:
                I_2.G("AdJavaScriptInterface.showOfferWall() called from offerwall");
                return;
        }
    }

    @Override // app.interstitial.ActivityStateCallback
    public final void onPause() {
        // Kind 28 destroys the banner and then calls onResume on the holder kept in the queue's
        // readyCalls, which must be an ObjectHolder. Kinds other than 27 and 28 expect value to be
        // an OfferwallFragment.
        int holderKind = this.kind;
        Object obj = this.value;
        switch (holderKind) {
            case 27:
                ((InterstitialScreen) obj).pause();
                return;
            case 28:
                ((BannerCallQueue) obj).destroyBanner();
                ((ObjectHolder) ((BannerCallQueue) obj).readyCalls).onResume();
                return;
            default:
                ((OfferwallFragment) obj).pause();
                return;
        }
    }

    @Override // app.interstitial.ActivityStateCallback
    public final void onResume() {
        ScreenEvent screenEvent = ScreenEvent.AD_CLICKED;
        int holderKind = this.kind;
        Object obj = this.value;
        switch (holderKind) {
            case 25:
                // Kind 25 builds a new BannerController from the view's adapter and a fresh
                // controller for its options builder, and stores it on the view before calling
                // load. The getClass call throws if the builder is null.
                InterstitialOptionsBuilder interstitialOptionsBuilder = ((MeasuredView) obj).optionsBuilder;
                interstitialOptionsBuilder.getClass();
                ((MeasuredView) this.value).bannerController = new BannerController(((MeasuredView) obj).adapter, new InterstitialController(interstitialOptionsBuilder));
                ((MeasuredView) this.value).bannerController.load();
                return;
            case 27:
                // Kind 27 and the default branch both log AD_CLICKED with the request id taken
                // from the screen's activity or the offerwall's host.
                EventLogger.logEvent(AppBrainScreen.getRequestId(((InterstitialScreen) obj).activity), screenEvent);
                return;
            case 28:
                ((BannerCallQueue) obj).destroyBanner();
                ((BannerCallQueue) obj).tryCreateBanner();
                return;
            default:
                EventLogger.logEvent(AppBrainScreen.getRequestId(((OfferwallFragment) obj).host), screenEvent);
                return;
        }
    }

    @Override // app.widget.Item
    public final void cancelPending(MenuBuilder menuBuilder, MenuItem menuItem) {
        ((MenuHost) this.value).handler.removeCallbacksAndMessages(menuBuilder);
    }

    @Override // app.menu.MenuPresenter
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        if (menuBuilder instanceof SubMenuBuilder) {
            menuBuilder.getRootMenu().close(false);
        }
        MenuPresenter menuPresenter = ((ActionMenuPresenter) this.value).callback;
        if (menuPresenter != null) {
            menuPresenter.onCloseMenu(menuBuilder, allMenusAreClosing);
        }
    }

    @Override // app.widget.Item
    public final void postDelayedShow(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        ((MenuHost) this.value).handler.removeCallbacksAndMessages(null);
        // Linear search by identity. With showing menus [A, B], menu A gives index 0 and next
        // entry B, while menu B gives index 1 and a null next entry.
        int size = ((MenuHost) this.value).showingMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menuBuilder == ((MenuEntry) ((MenuHost) this.value).showingMenus.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        MenuEntry menuEntry = nextIndex < ((MenuHost) this.value).showingMenus.size() ? (MenuEntry) ((MenuHost) this.value).showingMenus.get(nextIndex) : null;
        MenuHost menuHost = (MenuHost) this.value;
        // The menu is the message token, so cancelPending for the same menu can withdraw this show
        // before its 200 ms delay ends.
        menuHost.handler.postAtTime(new PostDelayed(this, menuEntry, menuItemImpl, menuBuilder, 0), menuBuilder, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Kind 7 gets a TouchTracker, 8 a LongSparseArray, 10 a ConcurrentHashMap, 13 an
     * implementation chosen by SDK level (30+, 29, or base), and 20 a HintHandler. Kind 23 leaves
     * value null, and every other kind, including 9, gets an ArrayDeque.
     */
    public ObjectHolder(int kind) {
        this.kind = kind;
        if (kind != 7) {
            if (kind != 8) {
                if (kind != 10) {
                    if (kind != 13) {
                        if (kind != 20) {
                            if (kind == 23) {
                                return;
                            }
                            value = new ArrayDeque();
                            return;
                        }
                        value = new HintHandler();
                        return;
                    }
                    value = Build.VERSION.SDK_INT >= 30 ? new ApiLevel30Impl() : Build.VERSION.SDK_INT >= 29 ? new ApiLevel29Impl() : new ApiLevelBaseImpl();
                    return;
                }
                value = new ConcurrentHashMap();
                return;
            }
            value = new LongSparseArray(null);
            return;
        }
        value = new TouchTracker();
    }

    public final TouchTracker getSettings() {
        // Valid only for kind 7.
        return (TouchTracker) value;
    }

    public final Flow getHints(LoadType loadType) {
        I_2.S(loadType, "loadType");
        // Ordinals 1 and 2 return the HintHandler's flow for that load type; ordinal 0 or anything
        // else throws IllegalArgumentException.
        int ordinal = loadType.ordinal();
        if (ordinal == 1) return ((HintHandler) value).hintFor(loadType);
        if (ordinal == 2) return ((HintHandler) value).hintFor(loadType);
        throw new IllegalArgumentException("invalid load type for hints");
    }

    /**
     * value must be the kind-8 LongSparseArray that holds the last down state per pointer id. Each
     * input pointer yields a record holding its current data plus its previous uptime, position
     * and down flag.
     */
    public final Result buildResult(LayoutInput input, Resolver resolver) {
        List list = input.pointers;
        int size = list.size();
        // The new array is sized to the pointer count, so each id in the input gets one record.
        LongSparseArray sparseArray = new LongSparseArray(size);
        for (int i = 0, count = list.size(); i < count; i++) {
            LayoutItem layoutItem = (LayoutItem) list.get(i);
            long id = layoutItem.id;
            LayoutRef layoutRef = (LayoutRef) ((LongSparseArray) value).get(id);
            long previousPosition;
            boolean previousDown;
            long previousUptime;
            // With no stored history, the previous values repeat the current uptime and position
            // and the pointer counts as not down. Stored history supplies its uptime and down
            // flag, and its screen position converted to local coordinates by the resolver.
            if (layoutRef == null) {
                previousPosition = layoutItem.position;
                previousDown = false;
                previousUptime = layoutItem.uptime;
            } else {
                Resolver androidComposeView = resolver;
                previousPosition = androidComposeView.screenToLocal(layoutRef.positionOnScreen);
                previousDown = layoutRef.down;
                previousUptime = layoutRef.uptime;
            }
            long uptime = layoutItem.uptime;
            long position = layoutItem.position;
            long scrollDelta = layoutItem.scrollDelta;
            long originalEventPosition = layoutItem.originalEventPosition;
            sparseArray.put(layoutItem.id, new LayoutRecord(id, uptime, position, layoutItem.down, layoutItem.pressure, previousUptime, previousPosition, previousDown, layoutItem.type, layoutItem.historical, scrollDelta, originalEventPosition));
            long pointerId = layoutItem.id;
            boolean down = layoutItem.down;
            // A down pointer overwrites its history with the current uptime and screen position.
            // Example: id 5 down then up gives the up event a previous down of true and then
            // clears id 5, so a later event for it starts fresh.
            if (down) {
                ((LongSparseArray) this.value).put(pointerId, new LayoutRef(layoutItem.uptime, layoutItem.positionOnScreen, down));
            } else {
                LongSparseArray history = (LongSparseArray) this.value;
                // A negative index means the id has no history and nothing is removed. A live slot
                // is overwritten with the DELETED sentinel and the array is flagged as holding
                // garbage, instead of shifting entries.
                int index = ContainerHelpers.binarySearch(history.keys(), history.storedSize(), pointerId);
                if (index >= 0) {
                    Object[] values = history.values();
                    Object current = values[index];
                    Object deleted = SparseSentinel.DELETED;
                    if (current != deleted) {
                        values[index] = deleted;
                        history.setGarbage(true);
                    }
                }
            }
        }
        // The result pairs the freshly built records with the unchanged input.
        return new Result(sparseArray, input);
    }
}
