/*
 * Bundles many unrelated callbacks in one class, where the int kind picks the behaviour a call
 * runs and target holds the object that behaviour reads or changes, so callers must build an
 * instance with a kind and target that match the interface method they will call. The Tasks
 * listener methods count down a shared CountDownLatch, so a waiter is released on success, failure
 * or cancellation alike, apart from kind 13, whose onFailure instead reschedules a token refresh.
 * enhanceType and enhanceArguments call each other to rewrite a type tree, sharing one running
 * index into a flat table of qualifiers laid out in pre-order. buildTraceProto recurses through
 * sub-traces by wrapping each one in a new instance of kind 20. The remaining methods mostly
 * forward to or update their target, some of them while holding that target's lock.
 */
package app.interstitial;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.zzl;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zaj;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.auth.zze;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.perf.metrics.Trace;

import app.ads.AdSource;
import app.auth.TokenNetworkException;
import app.auth.token.RecaptchaConfigException;
import app.auth.token.RecaptchaState;
import app.auth.session.TokenRefreshTask;
import app.auth.session.TokenRefresher;
import app.binder.BinderCallable;
import app.collections.IterableUtils;
import app.collections.ListUtils;
import app.collections.arrays.ArrayUtils;
import app.common.SizedResult;
import app.ui7.UrlBuilder;
import app.ui.common2.AnalyticsBridge;
import app.ui.common2.AnalyticsSession;
import app.ui.common2.BreadcrumbLogger;
import app.crash.BreadcrumbTask;
import app.crash.analytics.AnalyticsEventReceiver;
import app.crash.breadcrumbs.BreadcrumbSource;
import app.defaults.DefaultValues;
import app.di.Factory;
import app.errors.NoBranchException;
import app.func.IndexedQualifiers;
import app.graph.NeighborProvider;
import app.hash.HashUtils;
import app.imageload.AppSettings;
import app.imageload.PrefsBase;
import app.imageload.PrefsEditor;
import app.imageload.PrefsFactory;
import app.imageload.Supplier;
import app.inject.Provider;
import app.perf.counters.TraceCounter;
import app.perf.proto.SessionProto;
import app.perf.proto.TraceProto;
import app.perf.proto.TraceProtoBuilder;
import app.perf.session.TraceSession;
import app.proto.RequestContext;
import app.proto.RequestContextBuilder;
import app.proto.RequestMode;
import app.refresh.RefreshScheduler;
import app.result.EnhancedTypeResult;
import app.text.StringUtils;
import app.util.CommonUtils;
import app.view.ViewCommand;
import app.view.compat.ViewSupport;
import app.widget.BehaviorFields;
import reflect.annotations.AnnotationList;
import reflect.annotations.AnnotationSet;
import reflect.api.PropertyRef;
import reflect.attributes.AttributeUtils;
import reflect.builtins.ClassMapping;
import reflect.builtins.KotlinTypeCache;
import reflect.builtins.MutabilityConverter;
import reflect.descriptors.ClassDescriptor;
import reflect.descriptors.ClassifierDescriptor;
import reflect.descriptors.TypeParameterDescriptor;
import reflect.enhancement.EnhancementAnnotations;
import reflect.enhancement.MutabilityKind;
import reflect.enhancement.NotNullWrapper;
import reflect.enhancement.NullabilityKind;
import reflect.enhancement.TypePosition;
import reflect.enhancement.TypeQualifiers;
import reflect.flexible.FlexibleTypes;
import reflect.java.RawRangeType;
import reflect.lookup.DescriptorUtils;
import reflect.names.QualifiedName;
import reflect.names.UnsafeName;
import reflect.projection.ProjectionUtils;
import reflect.resolve.NameResolver;
import reflect.settings.EnhancementDefaults;
import reflect.types.ArgumentProjection;
import reflect.types.BaseType;
import reflect.types.FlexibleRange;
import reflect.types.PlainType;
import reflect.types.ResolvedType;
import reflect.types.StarProjections;
import reflect.types.TypeArgument;
import reflect.types.TypeAttributesSet;
import reflect.types.TypeCtor;
import reflect.types.TypeFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose callback; {@link #kind} selects which behaviour an instance provides
 * and {@link #target} holds the object that behaviour works on.
 */
public final class UpdateCallback implements Supplier, Factory, BinderCallable, zaj, zabz, ViewCommand, OnFailureListener, Continuation, AnalyticsEventReceiver, BreadcrumbSource, SuccessContinuation, OnSuccessListener, OnCanceledListener, NeighborProvider {
    /**
     * Chooses the branch taken by supply, onFailure and then(Task); the other methods ignore it
     * and rely only on target having the right type.
     */
    public int kind;
    /**
     * Untyped on purpose: every method casts it to the class its behaviour needs, so a mismatched
     * kind and target fail with ClassCastException at call time.
     */
    public Object target;

    /**
     * Kind 21 makes target a fresh CountDownLatch(1), which is what onSuccess, onFailure's default
     * branch and onCanceled count down.
     */
    public UpdateCallback() {
        this(21);
    }

    /**
     * Kind 21 gives a one-count latch, 23 gives DefaultValues.DEFAULT, 26 gives an empty
     * AtomicReference and any other kind leaves target null; for 17 the early exit skips every
     * assignment, so target keeps its default null.
     */
    public UpdateCallback(final int kind) {
        this.kind = kind;
        if (kind != 17) {
            if (kind != 21) {
                if (kind != 23) {
                    if (kind != 26) {
                        this.target = null;
                        return;
                    }
                    this.target = new AtomicReference<>(null);
                    return;
                }
                this.target = DefaultValues.DEFAULT;
                return;
            }
            this.target = new CountDownLatch(1);
            return;
        }
    }

    /**
     * Kind 9 pairs with zaa, zab and zac, which all cast target back to this client type.
     */
    public UpdateCallback(final com.google.android.gms.common.api.internal.b_2 client) {
        this.kind = 9;
        this.target = client;
    }

    /**
     * Kind 15 pairs with then(Task), which runs this action on the reCAPTCHA client the incoming
     * task yields.
     */
    public UpdateCallback(final RecaptchaAction action) {
        this.kind = 15;
        this.target = action;
    }

    /**
     * The argument is never read; every instance built this way has kind 29 and holds the shared
     * EnhancementDefaults.INSTANCE.
     */
    public UpdateCallback(final Object ignored) {
        final EnhancementDefaults defaults = EnhancementDefaults.INSTANCE;
        this.kind = 29;
        this.target = defaults;
    }

    /**
     * Used where the kind is not implied by the target's type, for example kind 20 with a Trace in
     * buildTraceProto.
     */
    public UpdateCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Wraps the bundle as {"name": s2, "parameters": {...}}, one parameter entry per bundle key; a
     * bundle holding "x"=1 with name "e" gives {"name":"e","parameters":{"x":1}}. Put can throw
     * JSONException, which the caller turns into a warning.
     */
    public static String bundleToJson(final Bundle bundle, final String s2) throws JSONException {
        final JSONObject object = new JSONObject();
        final JSONObject object2 = new JSONObject();
        for (final String s3 : bundle.keySet()) {
            object2.put(s3, bundle.get(s3));
        }
        object.put("name", s2);
        object.put("parameters", object2);
        return object.toString();
    }

    @Override
    public final Object supply() {
        // Kind 0 builds a request URL, kind 1 a device-derived hex id, and every other kind the
        // install time in seconds.
        switch (this.kind) {
            case 0: {
                final SessionState sessionState = (SessionState) this.target;
                // Each field is written through copyOnWrite then set together with its presence
                // bit in presentFields, so fields never set are not reported as present.
                final RequestContextBuilder builder = RequestContext.newBuilder();
                final int orientation = sessionState.context.getResources().getConfiguration().orientation;
                builder.copyOnWrite();
                final RequestContext withOrientation = (RequestContext) builder.instance;
                withOrientation.presentFields |= 0x20;
                withOrientation.orientation = orientation;
                final RequestMode mode = sessionState.mode;
                builder.copyOnWrite();
                final RequestContext withMode = (RequestContext) builder.instance;
                withMode.presentFields |= 0x2;
                withMode.mode = mode.value;
                // -1 doubles as "absent": the key being missing and a stored value of -1 both
                // leave bt unset.
                final int bt = sessionState.extras.getInt("bt", -1);
                if (bt != -1) {
                    builder.copyOnWrite();
                    final RequestContext withBt = (RequestContext) builder.instance;
                    withBt.presentFields |= 0x4;
                    withBt.bt = bt;
                }
                // containsKey is checked first so a missing key leaves bo unset rather than
                // writing false.
                if (sessionState.extras.containsKey("bo")) {
                    final boolean bo = sessionState.extras.getBoolean("bo");
                    builder.copyOnWrite();
                    final RequestContext withBo = (RequestContext) builder.instance;
                    withBo.presentFields |= 0x8;
                    withBo.bo = bo;
                }
                final AdSource source = sessionState.config.source;
                if (source != null) {
                    builder.copyOnWrite();
                    final RequestContext withSource = (RequestContext) builder.instance;
                    withSource.presentFields |= 0x40;
                    withSource.sourceId = source.id;
                }
                final String pageType;
                // The page type is appended to any configured query, so a query of "a=1" on a full
                // page becomes "a=1&full", while an empty or null query becomes just "full" or
                // "frag".
                if (sessionState.layout.isFullPage()) {
                    pageType = "full";
                } else {
                    pageType = "frag";
                }
                final String query = sessionState.config.query;
                builder.setQuery(!TextUtils.isEmpty(query) ? query + "&" + pageType : pageType);
                // The separator depends on whether the base URL already carries a query string: no
                // '?' yet gives '?', otherwise '&' extends the existing parameters.
                final StringBuilder sb = new StringBuilder().append(sessionState.baseUrl)
                        .append(!sessionState.baseUrl.contains("?") ? "?" : "&");
                final UrlBuilder urlBuilder = sessionState.urlBuilder;
                // The built context is formatted under the "ow" key together with the encoded host
                // list, and the result passes through encodeParams before being appended.
                final String url = sb.append(SessionState.encodeParams(urlBuilder.format(builder.build(), "ow",
                        ((HostEncoder) urlBuilder.encoder).encode((List) urlBuilder.hosts, true)))).toString();
                final long startTime = sessionState.startTime;
                if ((List) sessionState.urlBuilder.hosts == null) {
                    final List hosts = Collections.EMPTY_LIST;
                }
                return url;
            }
            case 1: {
                // Reads the platform's ANDROID_ID; when that is null the fixed literal is hashed
                // instead, so such devices all get the same id.
                final String androidId = Settings.Secure.getString(CommonUtils.getAppContext().getContentResolver(), "android_id");
                return Long.toHexString(HashUtils.hash(androidId == null ? "testtest" : androidId));
            }
            default: {
                // Reads the stored install time; zero and a read that throws are both taken as
                // never stored.
                final PrefsBase prefs = PrefsFactory.open(AppSettings.DEFAULT.fileName);
                int installedSince = 0;
                try {
                    installedSince = (int) prefs.getLong("installed-since", 0L);
                } catch (Exception ex) {
                    // an unreadable value counts as not yet stored
                }
                if (installedSince == 0) {
                    // The first call stores the current epoch time in seconds cast to int, and
                    // later calls return that same stored value.
                    installedSince = (int) (System.currentTimeMillis() / 1000L);
                    // Writes through a freshly opened handle and PrefsEditor, committed by
                    // AppSettings.apply.
                    final PrefsBase prefsToWrite = PrefsFactory.open(AppSettings.DEFAULT.fileName);
                    final PrefsEditor editor = new PrefsEditor(prefsToWrite);
                    editor.putInt("installed-since", installedSince);
                    AppSettings.apply(editor);
                }
                return installedSince;
            }
        }
    }

    @Override
    public final void onAnalyticsEvent(final Bundle bundle, final String s2) {
        // Target stays null until registerReceiver runs, and events arriving before that are
        // dropped without logging.
        final AnalyticsBridge analyticsBridge = (AnalyticsBridge)this.target;
        if (analyticsBridge != null) {
            try {
                // The "$A$:" prefix is put in front of the JSON form of the event before it
                // becomes a breadcrumb message.
                final String string = "$A$:" + bundleToJson(bundle, s2);
                final AnalyticsSession session = analyticsBridge.session;
                // The timestamp is milliseconds since the session started, not wall-clock time.
                final long timestamp = System.currentTimeMillis() - session.startTime;
                final BreadcrumbLogger logger = session.logger;
                final BreadcrumbTask task = new BreadcrumbTask(logger, timestamp, string);
                // Writing the breadcrumb happens on the logger's worker, so this callback returns
                // without waiting for the write.
                logger.worker.submit(task);
            }
            catch (JSONException ex) {
                // A JSON failure drops only this event, with a warning and no rethrow.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable)null);
            }
        }
    }

    @Override
    public final Iterable collectSupertypes(final Object o) {
        // Returns the class descriptors of the given class's direct supertypes, each replaced by
        // its counterpart from the cache when lookupMapped finds one.
        final KotlinTypeCache kotlinTypeCache = (KotlinTypeCache)this.target;
        final ClassifierDescriptor classDescriptor = (ClassDescriptor)o;
        final PropertyRef[] properties = KotlinTypeCache.properties;
        final Collection supertypes = classDescriptor.getTypeConstructor().getSupertypes();
        final Iterable iterable = (Iterable) supertypes;
        final ArrayList list = new ArrayList<>();
        for (final BaseType supertype : (Iterable<BaseType>) iterable) {
            // Each supertype is reduced to the original of its classifier; when there is no
            // classifier, or the original is not a ClassDescriptor, nothing is added for that
            // supertype.
            final ClassifierDescriptor classifier = supertype.getConstructor().getClassifier();
            ClassDescriptor mapped = null;
            final ClassifierDescriptor original;
            if (classifier != null) {
                original = classifier.getOriginal();
            }
            else {
                original = null;
            }
            final ClassDescriptor originalClass;
            if (original instanceof ClassDescriptor) {
                originalClass = (ClassDescriptor) original;
            }
            else {
                originalClass = null;
            }
            if (originalClass != null) {
                // When lookupMapped returns null, the original class itself is kept.
                mapped = kotlinTypeCache.lookupMapped(originalClass);
                if (mapped == null) {
                    mapped = originalClass;
                }
            }
            if (mapped != null) {
                list.add(mapped);
            }
        }
        return list;
    }

    @Override
    public final void registerReceiver(final AnalyticsBridge a) {
        // Sets the bridge that onAnalyticsEvent forwards to, replacing any bridge set earlier.
        this.target = a;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable)null);
        }
    }

    /**
     * Converts the Trace in target into a TraceProto: name, start, duration, counters, sub-traces,
     * custom attributes, then sessions.
     */
    public final TraceProto buildTraceProto() {
        final TraceProtoBuilder builder = TraceProto.newBuilder();
        builder.setName(((Trace)this.target).d);
        builder.setStartTime(((Trace)this.target).z.a);
        final Trace trace = (Trace)this.target;
        builder.setDuration(trace.z.b(trace.A));
        // Each counter is written with the count it holds at this moment.
        for (final TraceCounter counter : (Collection<TraceCounter>) ((Trace)this.target).e.values()) {
            builder.putCounter(counter.name, counter.count.get());
        }
        final ArrayList subtraces = ((Trace)this.target).w;
        if (!subtraces.isEmpty()) {
            for (final Trace subtrace : (ArrayList<Trace>) subtraces) {
                // Sub-traces go through the same conversion by wrapping each in a kind 20
                // instance, so nested traces of any depth end up in the proto.
                builder.addSubtrace(new UpdateCallback(subtrace, 20).buildTraceProto());
            }
        }
        final Map<String, String> attributes = ((Trace)this.target).getAttributes();
        builder.copyOnWrite();
        TraceProto.customAttributes((TraceProto)builder.instance).putAll(attributes);
        final Trace trace2 = (Trace)this.target;
        final List list;
        // The session list is copied while holding its own monitor, and null entries are skipped
        // before toProtos sees them.
        synchronized (trace2.v) {
            final ArrayList sessions = new ArrayList<>();
            for (final TraceSession session : (List<TraceSession>) trace2.v) {
                if (session != null) {
                    sessions.add(session);
                }
            }
            list = Collections.unmodifiableList(sessions);
        }
        final SessionProto[] protos = TraceSession.toProtos(list);
        // Sessions are only added when toProtos returns a non-null array.
        if (protos != null) {
            final List protoList = Arrays.asList(protos);
            builder.copyOnWrite();
            TraceProto.addAllSessions((TraceProto)builder.instance, (List)protoList);
        }
        return (TraceProto)builder.build();
    }

    /**
     * Rewrites one simple type whose qualifiers sit at index in a pre-order table, where arguments
     * start at index + 1 and each argument takes as many slots as its subtree. For Map<String,
     * List<Int>> at index 0, String is 1, List is 2 and Int is 3, so the reported subtree size is
     * 4. A null type in the result means no change, but the size is still reported so the caller's
     * index stays aligned.
     */
    public final EnhancedTypeResult enhanceArguments(final PlainType type, final IndexedQualifiers qualifiers, final int index, final TypePosition position, final boolean isRaw, final boolean skipRawArguments) {
        final TypePosition inflexible = TypePosition.INFLEXIBLE;
        // arguments of raw types are left alone when skipRawArguments is set
        final boolean enhanceArgs = !skipRawArguments || !isRaw;
        // A leaf in an inflexible position has nothing to rewrite, since mutability and
        // nullability only change at flexible positions, so it counts one slot.
        if (position == inflexible && type.getArguments().isEmpty()) {
            return new EnhancedTypeResult(null, 1, false);
        }
        final ClassifierDescriptor classifier = type.getConstructor().getClassifier();
        // Without a classifier no rewrite is possible, and the type counts as a single slot.
        if (classifier == null) {
            return new EnhancedTypeResult(null, 1, false);
        }
        final TypeQualifiers typeQualifiers = (TypeQualifiers)qualifiers.invoke(index);
        final AnnotationList nullabilityAnnotations = EnhancementAnnotations.NULLABILITY;
        ClassifierDescriptor enhancedClassifier;
        mutabilityLookup: {
            // Mutability only changes for classes at a flexible bound: read-only at the lower
            // bound turns a mutable collection into its read-only mapping, and mutable at the
            // upper bound turns a read-only collection into its mutable form.
            if (position != inflexible && classifier instanceof ClassDescriptor) {
                if (typeQualifiers.mutability == MutabilityKind.READ_ONLY && position == TypePosition.FLEXIBLE_LOWER) {
                    final ClassDescriptor classDescriptor = (ClassDescriptor)classifier;
                    final String prefix = ClassMapping.prefix;
                    final UnsafeName name = NameResolver.fqNameOf(classDescriptor);
                    final HashMap mutableToReadOnly = ClassMapping.mutableToReadOnly;
                    if (mutableToReadOnly.containsKey(name)) {
                        final QualifiedName readOnlyName = (QualifiedName) mutableToReadOnly.get(NameResolver.fqNameOf(classDescriptor));
                        // A key that is present but maps to null is rejected instead of silently
                        // keeping the mutable class.
                        if (readOnlyName == null) {
                            throw new IllegalArgumentException("Given class " + classDescriptor + " is not a mutable collection");
                        }
                        enhancedClassifier = DescriptorUtils.builtInsOf(classDescriptor).getClassByName(readOnlyName);
                        break mutabilityLookup;
                    }
                }
                final MutabilityKind mutable = MutabilityKind.MUTABLE;
                if (typeQualifiers.mutability == mutable && position == TypePosition.FLEXIBLE_UPPER) {
                    final ClassDescriptor classDescriptor = (ClassDescriptor)classifier;
                    final String prefix = ClassMapping.prefix;
                    final UnsafeName name = NameResolver.fqNameOf(classDescriptor);
                    // Only classes listed in the read-only-to-mutable map are converted; any other
                    // class keeps enhancedClassifier null.
                    if (ClassMapping.readOnlyToMutable.containsKey(name)) {
                        enhancedClassifier = MutabilityConverter.toMutable(classDescriptor);
                    }
                    else {
                        enhancedClassifier = null;
                    }
                }
                else {
                    enhancedClassifier = null;
                }
            }
            else {
                enhancedClassifier = null;
            }
        }
        Boolean enhancedNullability;
        // Nullability is never changed in an inflexible position; at a flexible bound, mapped case
        // 1 forces nullable, case 2 forces not-null, and a null or any other qualifier keeps the
        // existing nullability.
        if (position != inflexible) {
            final NullabilityKind nullability = typeQualifiers.nullability;
            final int nullabilityCase;
            if (nullability == null) {
                nullabilityCase = -1;
            }
            else {
                nullabilityCase = Kc.t_2.$SwitchMap$Kc$g_2[nullability.ordinal()];
            }
            if (nullabilityCase == 1) {
                enhancedNullability = Boolean.TRUE;
            }
            else if (nullabilityCase == 2) {
                enhancedNullability = Boolean.FALSE;
            }
            else {
                enhancedNullability = null;
            }
        }
        else {
            enhancedNullability = null;
        }
        TypeCtor typeConstructor;
        // Falls back to the original constructor when there is no mutability change, so the
        // argument loop below always has parameters to pair with.
        if (enhancedClassifier == null || (typeConstructor = enhancedClassifier.getTypeConstructor()) == null) {
            typeConstructor = type.getConstructor();
        }
        io.ktor.utils.io.I_2.P(typeConstructor);
        int argumentIndex = index + 1;
        final Iterable iterable = (Iterable) type.getArguments();
        final List parameters = typeConstructor.getParameters();
        final Iterable iterable2 = (Iterable)parameters;
        final Iterator iterator = iterable.iterator();
        final Iterator iterator2 = iterable2.iterator();
        // Capacity is the smaller of the two sizes, using 10 for any iterable whose size is not
        // known, because the loop stops at the shorter sequence.
        final ArrayList list = new ArrayList<>(Math.min(IterableUtils.sizeOrDefault(iterable, 10), IterableUtils.sizeOrDefault(iterable2, 10)));
        while (iterator.hasNext() && iterator2.hasNext()) {
            final Object next = iterator.next();
            final TypeParameterDescriptor param = (TypeParameterDescriptor)iterator2.next();
            final TypeArgument argument = (TypeArgument)next;
            SizedResult sized;
            // Skipped raw arguments consume no index slots at all (size 0), while a star
            // projection always consumes exactly one.
            if (!enhanceArgs) {
                sized = new SizedResult(null, 0);
            }
            else if (!argument.isStarProjection()) {
                sized = this.enhanceType(argument.getType().unwrap(), qualifiers, argumentIndex, skipRawArguments);
            }
            else if (((TypeQualifiers)qualifiers.invoke(argumentIndex)).nullability == NullabilityKind.FORCE_FLEXIBILITY) {
                final ResolvedType unwrapped = argument.getType().unwrap();
                sized = new SizedResult(TypeFactory.flexibleType(FlexibleTypes.lowerBound(unwrapped).makeNullable(false), FlexibleTypes.upperBound(unwrapped).makeNullable(true)), 1);
            }
            else {
                sized = new SizedResult(null, 1);
            }
            // Moves the running index past the whole argument subtree so the next sibling reads
            // its own qualifier slot.
            argumentIndex += sized.subtreeSize;
            BaseType enhancedType = (BaseType)sized.type;
            ArgumentProjection projection;
            // With no rewrite of its own, an argument keeps a null entry (original kept) unless
            // the classifier changed. In that case a star gets a new star projection for the new
            // parameter, and any other argument is projected again against that parameter.
            if (enhancedType == null) {
                if (enhancedClassifier == null || argument.isStarProjection()) {
                    projection = enhancedClassifier != null ? StarProjections.forParameter(param) : null;
                }
                else {
                    enhancedType = argument.getType();
                    projection = ProjectionUtils.createProjection(enhancedType, argument.getProjectionKind(), param);
                }
            }
            else {
                projection = ProjectionUtils.createProjection(enhancedType, argument.getProjectionKind(), param);
            }
            list.add(projection);
        }
        // The subtree size is the number of slots used, counting this type itself.
        final int subtreeSize = argumentIndex - index;
        anyChange: {
            // When the classifier, the nullability and every argument are all unchanged, the
            // result is "no change" but still carries the subtree size.
            if (enhancedClassifier == null && enhancedNullability == null) {
                if (!list.isEmpty()) {
                    for (final TypeArgument enhanced : (ArrayList<TypeArgument>) list) {
                        if (enhanced == null) {
                            continue;
                        }
                        break anyChange;
                    }
                }
                return new EnhancedTypeResult(null, subtreeSize, false);
            }
        }
        final boolean defaultForWarning = false;
        // Keeps the type's own annotations and adds the mutability or nullability marker lists
        // only for the kinds of change actually made.
        final AnnotationSet[] array = new AnnotationSet[3];
        array[0] = type.getAnnotations();
        final AnnotationList mutabilityAnnotations = EnhancementAnnotations.MUTABILITY;
        array[1] = enhancedClassifier == null ? null : mutabilityAnnotations;
        final AnnotationList nullabilityAnnotationsToAdd = EnhancementAnnotations.NULLABILITY;
        array[2] = enhancedNullability != null ? nullabilityAnnotationsToAdd : null;
        final ArrayList presentAnnotations = ArrayUtils.filterNotNull(array);
        final int size = presentAnnotations.size();
        // Stops with an error if no annotation set remains after null filtering, since attributes
        // are built from at least one.
        if (size == 0) {
            throw new IllegalStateException("At least one Annotations object expected".toString());
        }
        // A single remaining set is used as it is; two or more are joined into one AnnotationList.
        final TypeAttributesSet attributes = AttributeUtils.toAttributes(size != 1 ? new AnnotationList(ListUtils.toList(presentAnnotations), 1) : (AnnotationSet) ListUtils.single(presentAnnotations));
        final Iterable iterable3 = (Iterable) type.getArguments();
        final Iterator iterator4 = list.iterator();
        final Iterator iterator5 = iterable3.iterator();
        final ArrayList list2 = new ArrayList<>(Math.min(IterableUtils.sizeOrDefault(list, 10), IterableUtils.sizeOrDefault(iterable3, 10)));
        // Pairs the new projections with the original arguments and keeps the original wherever
        // the projection entry is null.
        while (iterator4.hasNext() && iterator5.hasNext()) {
            final Object next = iterator4.next();
            TypeArgument argument = (TypeArgument)iterator5.next();
            final TypeArgument enhanced = (TypeArgument)next;
            if (enhanced != null) {
                argument = enhanced;
            }
            list2.add(argument);
        }
        // Uses the new nullability when one was chosen, otherwise keeps whether the type was
        // marked nullable.
        PlainType result = TypeFactory.simpleType(attributes, typeConstructor, list2, enhancedNullability != null ? enhancedNullability.booleanValue() : type.isMarkedNullable());
        if (typeQualifiers.definitelyNotNull) {
            result = new NotNullWrapper(result);
        }
        // The result is marked for-warning only when nullability actually changed and the
        // qualifier asks for warning mode.
        final boolean forWarning = enhancedNullability != null && typeQualifiers.forWarning ? true : defaultForWarning;
        return new EnhancedTypeResult(result, subtreeSize, forWarning);
    }

    /**
     * Rewrites a whole type and returns the new type, or null for no change, together with the
     * number of qualifier slots it used, which enhanceArguments adds to its running index.
     */
    public final SizedResult enhanceType(final ResolvedType type, final IndexedQualifiers qualifiers, final int index, final boolean skipRawArguments) {
        final boolean plainTypeParameter = CommonUtils.isPlainTypeParameter(type);
        ResolvedType newType = null;
        // A plain type parameter is never rewritten and uses one slot.
        if (plainTypeParameter) {
            return new SizedResult(null, 1);
        }
        SizedResult sized;
        if (type instanceof FlexibleRange) {
            final boolean isRaw = type instanceof RawRangeType;
            final FlexibleRange flexible = (FlexibleRange)type;
            final TypePosition lowerPosition = TypePosition.FLEXIBLE_LOWER;
            // Both bounds are rewritten starting from the same index, so they read the same
            // qualifiers, and the size reported comes from the lower bound's pass.
            final EnhancedTypeResult enhanceArguments = this.enhanceArguments(flexible.lower, qualifiers, index, lowerPosition, isRaw, skipRawArguments);
            final TypePosition upperPosition = TypePosition.FLEXIBLE_UPPER;
            final EnhancedTypeResult enhanceArguments2 = this.enhanceArguments(flexible.upper, qualifiers, index, upperPosition, isRaw, skipRawArguments);
            PlainType lowerType = (PlainType)enhanceArguments.type;
            ResolvedType lowerOrCombined = lowerType;
            if (lowerOrCombined != null || (PlainType)enhanceArguments2.type != null) {
                // When neither bound is for-warning, a new range is built from the rewritten
                // bounds, with the original filling in any bound left unchanged; a raw range stays
                // raw.
                if (!enhanceArguments.forWarning && !enhanceArguments2.forWarning) {
                    final PlainType originalUpper = flexible.upper;
                    final PlainType originalLower = flexible.lower;
                    if (isRaw) {
                        if (lowerOrCombined == null) {
                            lowerType = originalLower;
                            lowerOrCombined = lowerType;
                        }
                        PlainType upperType;
                        newType = new RawRangeType(lowerType, (upperType = (PlainType)enhanceArguments2.type) != null ? upperType : originalUpper);
                    }
                    else {
                        if (lowerOrCombined == null) {
                            lowerType = originalLower;
                            lowerOrCombined = lowerType;
                        }
                        final PlainType upperType = (PlainType)enhanceArguments2.type;
                        newType = TypeFactory.flexibleType(lowerType, upperType != null ? upperType : originalUpper);
                    }
                }
                else {
                    // In warning mode the rewritten bounds do not replace the type outright: they
                    // are handed to substituteType, and when only the upper bound changed it
                    // serves as both bounds.
                    final PlainType upperType = (PlainType)enhanceArguments2.type;
                    if (upperType != null) {
                        if (lowerOrCombined == null) {
                            lowerType = upperType;
                            lowerOrCombined = lowerType;
                        }
                        lowerOrCombined = TypeFactory.flexibleType(lowerType, upperType);
                    }
                    else {
                        io.ktor.utils.io.I_2.P(lowerOrCombined);
                    }
                    newType = CommonUtils.substituteType(type, lowerOrCombined);
                }
            }
            sized = new SizedResult(newType, enhanceArguments.subtreeSize);
        }
        else {
            if (!(type instanceof PlainType)) {
                // Any resolved type that is neither a flexible range nor a simple type is
                // rejected.
                throw new NoBranchException(0, 0);
            }
            final EnhancedTypeResult enhanceArguments3 = this.enhanceArguments((PlainType)type, qualifiers, index, TypePosition.INFLEXIBLE, false, skipRawArguments);
            // Inflexible types follow the same rule: a for-warning result goes through
            // substituteType, and any other result is used as it is.
            sized = new SizedResult(enhanceArguments3.forWarning ? CommonUtils.substituteType(type, (PlainType)enhanceArguments3.type) : (PlainType)enhanceArguments3.type, enhanceArguments3.subtreeSize);
        }
        return sized;
    }

    @Override
    public final Object get() {
        // Supplies the package name of the Context given by the provider in target, and refuses to
        // return null.
        final String packageName = ((Context)((Provider)this.target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public final void sendRefreshMessage() {
        // Both the active check and the send happen under the scheduler's lock, so no message is
        // posted once active is cleared under that lock.
        synchronized (((RefreshScheduler)this.target).lock) {
            if (((RefreshScheduler)this.target).active) {
                ((RefreshScheduler)this.target).handler.obtainMessage(2131362367).sendToTarget();
            }
        }
    }

    @Override
    public final boolean isConnected() {
        // Reports whatever the wrapped object reports.
        return ((zabe)this.target).isConnected();
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public final void onFailure(final Exception ex) {
        // Kind 13 handles token refresh failures; every other kind just releases the latch, like
        // onSuccess and onCanceled.
        switch (this.kind) {
            case 13: {
                // Only network failures reschedule; any other exception is dropped without
                // scheduling another refresh.
                if (ex instanceof TokenNetworkException) {
                    final Logger logger = TokenRefresher.LOGGER;
                    logger.v("Failure to refresh token; scheduling refresh after failure");
                    final TokenRefresher refresher = ((TokenRefreshTask)this.target).refresher;
                    // Example: 480 becomes 960, and 960 stays 960, so the delay stops rising
                    // there; any value not on the ladder 30 to 960, such as 0, resets to 30.
                    final int delay = (int)refresher.delaySeconds;
                    // back off by doubling the delay, restarting at 30 seconds once past 960
                    refresher.delaySeconds = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480
                            ? delay != 960 ? 30L : 960L
                            : 2L * refresher.delaySeconds;
                    final long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
                    // refreshAt records the planned time in wall-clock milliseconds, and the same
                    // delay is posted to the handler.
                    refresher.refreshAt = refresher.delaySeconds * 1000L + currentTimeMillis;
                    logger.v(StringUtils.concat("Scheduling refresh for ", refresher.refreshAt));
                    refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L);
                }
                break;
            }
            default: {
                ((CountDownLatch)this.target).countDown();
                break;
            }
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public final Task then(final Object o) {
        // Ignores its input and always yields a task already completed with TRUE.
        return Tasks.forResult((Object)Boolean.TRUE);
    }

    @Override
    public final Object then(final Task task) {
        // Kind 14 continues an App Check token task for a Uri, kind 15 continues a reCAPTCHA
        // client task, and every other kind returns null.
        switch (this.kind) {
            case 14: {
                final Uri uri = (Uri)this.target;
                final RecaptchaState state = RecaptchaActivity.x;
                final Uri.Builder buildUpon = uri.buildUpon();
                if (task.isSuccessful()) {
                    androidx.lifecycle.l0_2.v(task.getResult());
                    throw null;
                }
                // A failed token fetch is logged, and the Uri is rebuilt with no changes.
                Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
                return buildUpon.build();
            }
            case 15: {
                final Task result;
                if (task.isSuccessful()) {
                    // On success the action stored in target runs on the client, and that task
                    // becomes the continuation's result.
                    result = ((RecaptchaTasksClient)task.getResult()).executeTask((RecaptchaAction)this.target);
                }
                else {
                    final Exception notNull = Preconditions.checkNotNull(task.getException());
                    if (notNull instanceof RecaptchaConfigException) {
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + notNull.getMessage());
                        }
                        // A reCAPTCHA config error is logged at info level and turned into a
                        // successful empty-string result, so later steps keep going; any other
                        // error is passed on as a failed task.
                        result = Tasks.forResult("");
                    }
                    else {
                        result = Tasks.forException(notNull);
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    @Override
    public final void zaa(final ConnectionResult mConnectionResult) {
        // Stores the result in m and calls the static d, both while holding the lock in o; the
        // finally block releases it even if d throws.
        final com.google.android.gms.common.api.internal.b_2 b_2 = (com.google.android.gms.common.api.internal.b_2)this.target;
        b_2.o.lock();
        try {
            b_2.m = mConnectionResult;
            com.google.android.gms.common.api.internal.b_2.d(b_2);
        }
        finally {
            ((com.google.android.gms.common.api.internal.b_2)this.target).o.unlock();
        }
    }

    @Override
    public final void zab(final Bundle bundle) {
        // Same path as zaa, but the stored result is always RESULT_SUCCESS.
        final com.google.android.gms.common.api.internal.b_2 b_2 = (com.google.android.gms.common.api.internal.b_2)this.target;
        b_2.o.lock();
        try {
            b_2.m = ConnectionResult.RESULT_SUCCESS;
            com.google.android.gms.common.api.internal.b_2.d(b_2);
        }
        finally {
            ((com.google.android.gms.common.api.internal.b_2)this.target).o.unlock();
        }
    }

    @Override
    public final void zac(final int n, final boolean b) {
        final com.google.android.gms.common.api.internal.b_2 b_2 = (com.google.android.gms.common.api.internal.b_2)this.target;
        b_2.o.lock();
        try {
            // The flag n flips on each call under the lock: when it was set, the call goes to b
            // and m and l are cleared; when it was clear, f is told the connection was suspended.
            if (b_2.n) {
                b_2.n = false;
                b_2.b.zac(n, b);
                b_2.m = null;
                b_2.l = null;
            }
            else {
                b_2.n = true;
                b_2.f.onConnectionSuspended(n);
            }
        }
        finally {
            ((com.google.android.gms.common.api.internal.b_2)this.target).o.unlock();
        }
    }

    @Override
    public final Object zza(final IBinder binder) throws RemoteException, IOException {
        // Sends the account change request stored in target over the binder, checks the response
        // with zzl.d, and returns its event list.
        final AccountChangeEventsResponse response = zze.zzb(binder).zzh((AccountChangeEventsRequest)this.target);
        zzl.d(response);
        return response.getEvents();
    }

    @Override
    public final boolean perform(final View view) {
        // Acts only when the behaviour allows this view to be swiped away, and returns false
        // otherwise.
        final boolean canDismiss = ((SwipeDismissBehavior)this.target).canSwipeDismissView(view);
        int rtl = 0;
        if (canDismiss) {
            final WeakHashMap tags = ViewSupport.tags;
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            }
            // Direction 0 in right-to-left layout or direction 1 in left-to-right layout shifts
            // the view by minus its width; every other combination shifts it by plus its width. A
            // 200-pixel view with direction 1 in left-to-right layout therefore moves 200 pixels
            // left.
            final int direction = BehaviorFields.swipeDirection(this.target);
            // slide the view out towards the side its swipe direction points to
            view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            // Zero alpha hides the view after it has been moved.
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }
}
