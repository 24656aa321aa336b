/*
 * Acts as one of several unrelated helpers, chosen by the constructor that built it, with every
 * method casting the untyped primary and secondary slots to the types its own role expects. The
 * roles are: a lock-guarded map of work records keyed by WorkKey; cache lookups keyed by
 * CacheKey.key(); resetting the view state of a photo editor layout; a lazily loaded registry of
 * transport backend factories; building rollout state from two config stores; forwarding scanner
 * results; and resolving reflected Java classes to descriptors. The roles share no state. A method
 * called on an instance built for another role fails with ClassCastException on its first cast.
 */
package app.material.db;

import rollouts.RolloutVariant;

import reflectjava.ReflectClass;

import photoeditor.DrawingView;
import photoeditor.PhotoEditorLayout;

import collect.CollectionUtils;

import work.WorkRecord;

import scan.BatchListener;
import scan.Event;

import markers.MarkerStore;

import scopes.TypeResolver;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import app.interstitial.Config;
import config.PrefsStore;

import viewstate.StackDefaults;
import viewstate.ViewStack;

import app.imageload.AppSettings;
import app.imageload.PrefsBase;
import app.imageload.PrefsEditor;
import app.imageload.PrefsFactory;
import app.imageload.SerialExecutor;

import io.ktor.utils.io.I_2;

import exceptions.RolloutParseException;

import org.koin.core.Koin;

import configstore.ConfigContainer;
import configstore.ConfigStore;

import rolloutstate.RolloutEntryBuilder;
import rolloutstate.RolloutKeys;
import rolloutstate.RolloutsState;

import reflect.descriptors.ClassDescriptor;
import reflect.descriptors.DeclarationDescriptor;

import javamodel.JavaElement;

import names.FqName;

import nodes.ClassNode;
import nodes.DeclarationScope;

import modules.ModuleResolver;

import loading.LoaderKind;

import constants.Constants;

import values.EmptyValue;

import com.google.zxing.ResultPoint;

import storage.Database;

import workmodel.WorkKey;

import androidx.core.graphics.Insets;

import cache.CacheEntry;

import keys.CacheKey;

import maps.CacheMap;

import analytics.AnalyticsListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// One class serving several unrelated roles; "kind" selects which one an instance plays.
public final class AppStateHolder implements BatchListener {
    /**
     * Selects the role. Only toString reads it; the other methods rely on the slot types the
     * chosen constructor stored.
     */
    public int kind;
    /**
     * First slot: a lock, a store, a layout, a context, a delegate or a resolver, depending on the
     * role.
     */
    public Object primary;
    /**
     * Second slot: the map, list, view stack or delegate that goes with primary. For the backend
     * registry it starts null and is filled on first lookup.
     */
    public Object secondary;

    /**
     * Builds a kind 10 view-state holder from StackDefaults.DEFAULT, copying its ViewStack and its
     * long array rather than sharing them.
     */
    public AppStateHolder() {
        AppStateHolder defaults = StackDefaults.DEFAULT;
        this.kind = 10;
        this.primary = new ViewStack((ViewStack) defaults.primary);
        // Arrays.copyOf always yields exactly 10 entries: a 4-entry default is padded with six
        // zeros, and a 12-entry one loses its last two.
        this.secondary = Arrays.copyOf((long[]) defaults.secondary, 10);
    }

	/**
	 * Gives each listed kind empty containers of the shape its methods cast to, for example case
	 * 7's CacheMap and HashMap for the cache methods.
	 */
	public AppStateHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                primary = new SerialExecutor();
                secondary = new HashSet();
                return;
            case 7:
                primary = new CacheMap();
                secondary = new HashMap();
                return;
            case 10:
                this.kind = 10;
                this.primary = new ViewStack(0, 0);
                this.secondary = new long[10];
                return;
            // Kinds 11 and 13 leave both slots null, so the caller must assign them before any
            // method that casts them.
            case 11:
                return;
            case 13:
                return;
            case 15:
                primary = new ArrayList();
                secondary = new ArrayList();
                return;
            // A plain Object used as a monitor plus a LinkedHashMap matches what hasEntry,
            // removeWork, removeByWorkSpecId and getOrCreate expect: a lock in primary and a Map
            // in secondary.
            default:
                primary = new Object();
                secondary = new LinkedHashMap();
                return;
        }
    }

    /**
     * Stores the slots unchanged; the caller must pass values matching the methods it will call
     * for this kind.
     */
    public AppStateHolder(int kind, Object primary, Object secondary) {
		this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 8 for createBackendFactory. The null secondary marks the backend map as not yet loaded.
     */
    public AppStateHolder(Context context) {
		this.kind = 8;
        this.primary = context;
        this.secondary = null;
    }

    /** Kind 19, Koin's property registry: its owner is the library's Koin (ConfigHolder's kind 15). */
    public AppStateHolder(Koin koin) {
        this.kind = 19;
        I_2.S(koin, "_koin");
        this.primary = koin;
        this.secondary = new HashMap();
    }

    /**
     * Kind 0: the database stays in primary, which MaterialListCallable queries, and a kind 0
     * MaterialInsertionAdapter (materials upsert) goes in secondary.
     */
    public AppStateHolder(Database database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new MaterialInsertionAdapter(database, 0);
    }

    /**
     * Same as the (kind, primary, secondary) constructor, but takes its arguments in reverse
     * order, so swapped arguments end up in the wrong slots.
     */
    public AppStateHolder(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 17: the layout in primary holds the views, and the ViewStack in secondary tracks them,
     * for resetViews and clearOverlays.
     */
    public AppStateHolder(PhotoEditorLayout photoEditorLayout, ViewStack viewStack) {
        this.kind = 17;
        I_2.S(photoEditorLayout, "mPhotoEditorView");
        I_2.S(viewStack, "mViewState");
        this.primary = photoEditorLayout;
        this.secondary = viewStack;
    }

    /**
     * Kind 18 for resolveDeclaringClass, which reads the resolver from primary; secondary holds
     * the shared empty constant.
     */
    public AppStateHolder(ModuleResolver moduleResolver) {
        EmptyValue emptyValue = Constants.EMPTY;
        this.kind = 18;
        this.primary = moduleResolver;
        this.secondary = emptyValue;
    }

    /**
     * Kind 2 stores the animation's lower and upper bounds as compat Insets; toString prints them.
     */
    public AppStateHolder(WindowInsetsAnimation.Bounds bounds) {
		this.kind = 2;
        this.primary = Insets.toCompatInsets(bounds.getLowerBound());
        this.secondary = Insets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * Deletes the stored timestamp preference if present and applies the edit. It touches only
     * preferences and no instance state.
     */
    public static void removeStoredTimestamp() {
        Config config = PrefsStore.INSTANCE;
        PrefsBase prefs = PrefsFactory.create(AppSettings.current.context);
        // The default of 0 doubles as "absent", so a stored value of exactly 0 is left in place
        // and no editor is created.
        if (prefs.getLong("usrcmbtr_timestamp", 0L) != 0L) {
            PrefsEditor editor = new PrefsEditor(prefs);
            editor.remove("usrcmbtr_timestamp");
            AppSettings.apply(editor);
        }
    }

	/**
	 * Keeps primary and secondary as parallel lists: after n calls, index i of both refers to the
	 * i-th row and its name.
	 */
	public void addRow(String name, int[] row) {
		((List) this.primary).add(row);
		((List) this.secondary).add(name);
	}

    /**
     * Validates both ids before building. With both null the message reads "Missing required
     * properties: rolloutId variantId".
     */
    public RolloutVariant buildRolloutVariant() {
        String missing = "";
        if (this.primary == null) {
            missing = " rolloutId";
        }
        if (this.secondary == null) {
            missing = missing + " variantId";
        }
        // Only null is rejected, so empty-string ids still produce a variant.
        if (missing.isEmpty()) {
            return new RolloutVariant((String) this.primary, (String) this.secondary);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    /**
     * Detaches every tracked view from the layout and empties the stack's view list and history.
     * The given drawing view is kept attached and wiped blank.
     */
    public void resetViews(DrawingView removedView) {
        int size = ((ViewStack) this.secondary).size();
        for (int i = 0; i < size; i++) {
            ((PhotoEditorLayout) this.primary).removeView((View) ((List) ((ViewStack) this.secondary).views).get(i));
        }
        // The drawing view was removed in the loop above. It is put back only if it was tracked,
        // so an untracked one is not added to the layout.
        if (removedView != null && ((List) ((ViewStack) this.secondary).views).contains(removedView)) {
            ((PhotoEditorLayout) this.primary).addView(removedView);
        }
        ((List) ((ViewStack) this.secondary).views).clear();
        ((Stack) ((ViewStack) this.secondary).history).clear();
        // Clearing paths and points and then invalidating makes the canvas redraw empty.
        if (removedView != null) {
            removedView.paths.clear();
            removedView.points.clear();
            removedView.invalidate();
        }
    }

    /**
     * Strips the selection look from every child of the layout and then drops the stack's current
     * item, so nothing stays highlighted.
     */
    public void clearOverlays() {
        int childCount = ((PhotoEditorLayout) this.primary).getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = ((PhotoEditorLayout) this.primary).getChildAt(i);
            FrameLayout frameLayout = (FrameLayout) childAt.findViewById(R.id.border);
            if (frameLayout != null) {
                // Resource id 0 removes the border's background instead of setting a new one.
                frameLayout.setBackgroundResource(0);
            }
            ImageView imageView = (ImageView) childAt.findViewById(R.id.background);
            if (imageView != null) {
                // GONE, so the image also gives up its layout space.
                imageView.setVisibility(View.GONE);
            }
        }
        ((ViewStack) this.secondary).current = null;
    }

	/**
	 * Reads under the monitor in primary, the same lock that removeWork, removeByWorkSpecId and
	 * getOrCreate take, so a check never sees a map half-changed by those methods.
	 */
	public final boolean hasEntry(WorkKey workKey) {
        synchronized (this.primary) {
            try {
                return ((Map) this.secondary).containsKey(workKey);
            } catch (Throwable th) {
                throw th;
            }
        }
	}

	/**
	 * Creates an empty marker file named by primary inside the store's directory. An I/O failure
	 * is logged and does not propagate.
	 */
	public void createMarkerFile() {
        try {
            MarkerStore markerStore = (MarkerStore) this.secondary;
            String name = (String) this.primary;
            // Dereferences the store before any file work, so a null secondary throws
            // NullPointerException instead of being logged.
            markerStore.getClass();
            // createNewFile returns false for an existing file, and that result is ignored, so a
            // marker that is already present counts as success.
            new File((File) markerStore.directory, name).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) this.primary), e);
        }
    }

    /**
     * Maps a backend name to a factory class name taken from the discovery service's manifest
     * metadata, then creates that class through its no-arg constructor. Returns null for unknown
     * names and for reflective failures.
     */
    public final CctBackendFactory createBackendFactory(String name) {
        Context context = (Context) this.primary;
        Map map = (Map) this.secondary;
        Map hashMap;
        String message;
        // The map is loaded once and kept in secondary, so later calls skip the package manager.
        if (map == null) {
            String tag = "BackendRegistry";
            Bundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    message = "Context has no PackageManager.";
                    Log.w(tag, message);
                    bundle = null;
                } else {
                    // Without GET_META_DATA, metaData would be null.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        message = "TransportBackendDiscovery has no service info.";
                        Log.w(tag, message);
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w(tag, "Application info not found.");
                bundle = null;
            }
            if (bundle == null) {
                Log.w(tag, "Could not retrieve metadata, returning empty list of transport backends.");
                hashMap = Collections.emptyMap();
            } else {
                hashMap = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only string values under keys with the backend prefix count; other metadata
                    // entries are skipped.
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        // The limit of -1 keeps trailing empty pieces; trimming and the isEmpty
                        // check then drop them. "a, ,b," yields a and b.
                        for (String piece : ((String) value).split(",", -1)) {
                            String backendName = piece.trim();
                            if (!backendName.isEmpty()) {
                                // The key after its 8-character "backend:" prefix is the class
                                // name, and every listed backend name maps to it.
                                hashMap.put(backendName, key.substring(8));
                            }
                        }
                    }
                }
            }
            // An empty map is cached too, so a metadata failure is logged once and every later
            // lookup just returns null.
            this.secondary = hashMap;
            map = hashMap;
        }
        String className = (String) map.get(name);
        if (className == null) {
            return null;
        }
        try {
            // Each call builds a new instance; factories are not cached.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            message = "Class " + className + " is not found.";
            Log.w("BackendRegistry", message, e);
            return null;
        } catch (IllegalAccessException | InstantiationException e) {
			Log.w("BackendRegistry", new StringBuilder("Could not instantiate ").append(className).append(".").toString(), e);
			return null;
		} catch (NoSuchMethodException | InvocationTargetException e) {
			message = "Could not instantiate ".concat(className);
			Log.w("BackendRegistry", message, e);
			return null;
		}
	}

	/**
	 * Turns each rollout object in the metadata array into one entry and returns them together.
	 * Any JSONException from an entry aborts the whole parse.
	 */
	public RolloutsState parseRollouts(ConfigContainer config) throws RolloutParseException {
		JSONArray metadata = config.rolloutsMetadata;
        long rolloutsVersion = config.rolloutsVersion;
        HashSet entries = new HashSet();
        for (int i = 0; i < metadata.length(); i++) {
            try {
                JSONObject rollout = metadata.getJSONObject(i);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray affectedKeys = rollout.getJSONArray("affectedParameterKeys");
                // Only affectedParameterKeys[0] is used; extra keys just produce a warning.
                if (affectedKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", rolloutId, affectedKeys));
                }
                // An empty key array gives the key "", which then goes through the value lookups
                // below.
                String parameterKey = affectedKeys.optString(0, "");
                // The value comes from primary's latest container first. A missing key makes
                // getString throw, and that is turned into null.
                ConfigContainer active = ((ConfigStore) this.primary).latest();
                String value;
                if (active != null) {
                    try {
                        value = active.values.getString(parameterKey);
                    } catch (JSONException unused) {
                        value = null;
                    }
                } else {
                    value = null;
                }
                // Then secondary's latest container is tried, and "" is used when neither has the
                // key. Example: key k set to "x" only in secondary gives parameterValue "x".
                if (value == null) {
                    ConfigContainer latest = ((ConfigStore) this.secondary).latest();
                    String fallback = null;
                    if (latest != null) {
                        try {
                            fallback = latest.values.getString(parameterKey);
                        } catch (JSONException unused) {
                        }
                    }
                    if (fallback != null) {
                        value = fallback;
                    } else {
                        value = "";
                    }
                }
                int version = RolloutKeys.VERSION_ONE_TS;
                RolloutEntryBuilder builder = new RolloutEntryBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = rolloutId;
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = parameterKey;
                builder.parameterValue = value;
                // Every entry gets the container's rolloutsVersion as its timestamp, whatever the
                // rollout.
                builder.timestamp = rolloutsVersion;
                builder.setFlags |= 1;
                entries.add(builder.build());
            } catch (JSONException e) {
                throw new RolloutParseException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsState(entries);
	}

    /**
     * Synchronized on this, like the other cache methods, so a lookup and a removal never
     * interleave. A null key yields null.
     */
    public synchronized CacheEntry getEntry(CacheKey cacheKey) {
        if (cacheKey != null) {
			if (((CacheMap) this.primary).containsKey(cacheKey.key())) {
				return (CacheEntry) ((CacheMap) this.primary).get(cacheKey.key());
			}
            return null;
        }
		return null;
    }

    /**
     * Unlike getEntry, a null key is not checked, so cacheKey.key() throws NullPointerException.
     */
    public synchronized boolean containsEntry(CacheKey cacheKey) {
        return ((CacheMap) this.primary).containsKey(cacheKey.key());
    }

	/**
	 * Events without a "name" are ignored.
	 */
	public final void onAnalyticsEvent(int id, Bundle extras) {
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            // Events whose params carry "_o" equal to "clx" go to primary and all others to
            // secondary. Without params, the empty Bundle sends the event to secondary. A null
            // listener drops the event.
            AnalyticsListener analyticsListener = (AnalyticsListener) ("clx".equals(params.getString("_o")) ? this.primary : this.secondary);
            if (analyticsListener != null) {
                analyticsListener.onEvent(params, name);
            }
        }
    }

    /**
     * Passes single events to the wrapped listener unchanged.
     */
    @Override
    public void onEvent(Event event) {
        ((BatchListener) this.primary).onEvent(event);
    }

    @Override
    public void onBatch(List list) {
        Iterator it = list.iterator();
        // Each result point is drawn on the scanner's viewfinder before the whole batch is handed
        // to primary.
        while (it.hasNext()) {
            ResultPoint resultPoint = (ResultPoint) it.next();
            ViewfinderView viewfinderView = ((DecoratedBarcodeView) this.secondary).getViewFinder();
            viewfinderView.addPossibleResultPoint(resultPoint);
        }
        ((BatchListener) this.primary).onBatch(list);
    }

    /**
     * Removes under the shared monitor and returns the removed record, or null if the key was
     * absent.
     */
    public final WorkRecord removeWork(WorkKey workKey) {
        WorkRecord workRecord;
        I_2.S(workKey, "id");
        synchronized (this.primary) {
            try {
                workRecord = (WorkRecord) ((Map) this.secondary).remove(workKey);
            } catch (Throwable th) {
                throw th;
            }
        }
        return workRecord;
    }

    /**
     * Removes every record whose key has the given workSpecId and returns them in map order; the
     * list is empty when none match.
     */
    public final List removeByWorkSpecId(String workSpecId) {
        List<WorkRecord> list;
        I_2.S(workSpecId, "workSpecId");
        synchronized (this.primary) {
            try {
                Map map = (Map) this.secondary;
                // Matches are gathered first and removed afterwards, because removing from the map
                // while iterating its entrySet would throw ConcurrentModificationException.
                Map matches = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (I_2.B(((WorkKey) entry.getKey()).workSpecId, workSpecId)) {
                        matches.put(entry.getKey(), entry.getValue());
                    }
                }
                for (WorkKey key : (Set<WorkKey>) matches.keySet()) {
                    ((Map) this.secondary).remove(key);
                }
                // The list is built while the lock is still held, from the local matches map
                // rather than the shared one.
                list = CollectionUtils.toList((Iterable) matches.values());
            } catch (Throwable th) {
                throw th;
            }
        }
        return list;
    }

    /**
     * Removes from the CacheMap in primary by the entry's key. Null entries and absent keys are
     * ignored.
     */
    public synchronized void removeEntry(CacheEntry value) {
        if (value != null) {
			if (((CacheMap) this.primary).containsKey(value.key.key())) {
                ((CacheMap) this.primary).remove(value.key.key());
            }
        }
    }

    /**
     * Works like removeEntry, but on the HashMap in secondary, so each map is cleaned up
     * separately.
     */
    public synchronized void removeHashEntry(CacheEntry entry) {
        if (entry != null) {
            if (((HashMap) this.secondary).containsKey(entry.key.key())) {
                ((HashMap) this.secondary).remove(entry.key.key());
            }
        }
    }

    @Override
    public String toString() {
		// Only kind 2 has a custom form, for example "Bounds{lower=… upper=…}". Other kinds use
		// Object's default.
		switch (this.kind) {
			case 2:
		return "Bounds{lower=" + ((Insets) this.primary) + " upper=" + ((Insets) this.secondary) + "}";
            default:
            	return super.toString();
        }
    }

	/**
	 * Resolves a reflected class to its descriptor. A nested class recurses to its outermost
	 * class, which is looked up through the resolver in primary; each inner level is then found by
	 * JVM name in its enclosing class's default type. Any unresolved step returns null.
	 */
	public ClassDescriptor resolveDeclaringClass(JavaElement javaClass) {
        ClassNode classNode;
        FqName packageFqName = ((ReflectClass)javaClass).packageFqName();
		ReflectClass declaringReflectType = null;
		Class declaringClass = ((ReflectClass)javaClass).javaClass.getDeclaringClass();
		if (declaringClass != null) {
			declaringReflectType = new ReflectClass(declaringClass);
		}
        ClassDescriptor resolved = null;
		if (declaringReflectType != null) {
			// Nested class: look it up in the scope of its resolved outer class
			ClassDescriptor descriptor = resolveDeclaringClass(declaringReflectType);
			// A null outer descriptor carries through as null, and so does a non-class result.
			TypeResolver typeSystem = descriptor != null ? descriptor.getDefaultType() : null;
			DeclarationDescriptor declaringClassDescriptor = typeSystem != null ? typeSystem.resolveClass(((ReflectClass)javaClass).jvmName(), LoaderKind.FROM_JAVA_LOADER) : null;
			resolved = declaringClassDescriptor instanceof ClassDescriptor ? (ClassDescriptor) declaringClassDescriptor : null;
		} else {
			ModuleResolver moduleResolver = (ModuleResolver) this.primary;
			// The lookup runs on the parent of packageFqName, and only the first class node
			// returned for it is searched.
			FqName parent = packageFqName.parent();
			I_2.R(parent, "parent(...)");
			List<ClassNode> pkgNodes = moduleResolver.resolvePackage(parent);
			classNode = (ClassNode) CollectionUtils.firstOrNull(pkgNodes);
			if (classNode != null) {
				DeclarationScope resolver = classNode.components.declarationScope;
				resolved = resolver.findDescriptor(((ReflectClass)javaClass).jvmName(), javaClass);
			} else {
				resolved = null;
			}
		}
        return resolved;
    }

	/**
	 * Check and insert share one locked block, so two threads asking for the same key get the same
	 * record, never two.
	 */
	public WorkRecord getOrCreate(WorkKey workKey) {
        synchronized (this.primary) {
            Map map = (Map) this.secondary;
            Object record = map.get(workKey);
            if (record == null) {
                record = new WorkRecord(workKey);
                map.put(workKey, record);
            }
            return (WorkRecord) record;
        }
    }
}
