/*
 * Multi-purpose holder whose int kind decides how five untyped slots are used: each constructor
 * fixes the kind and fills the slots that its methods later cast back. Kind 0 builds a navigation
 * deep link: destinations collected in items are resolved against the graph in tertiary by a
 * breadth-first search, and their ids and arguments are written into the intent in secondary. Kind
 * 15 wires a registry, an instance stack, a scope provider, an extension manager and a logger;
 * registerModules indexes module bindings into them and can then create the eager ones. Other
 * kinds back value builders that reject missing required slots, a lock-guarded pair of hint flows,
 * a paging source, a per-tenant reCAPTCHA task cache, a type-resolution context and a main-looper
 * handler. Most methods assume the slots hold what their own kind stored, so calling them on
 * another kind can fail with a ClassCastException or a null access.
 */
package app.nav2;

import report.ExceptionEvent;
import report.ExceptionRecord;
import report.Execution;
import report.ExitInfo;
import report.Signal;
import report.StackFrame;

import util.Strings;

import coroutines.Helpers;
import coroutines.LaunchedJob;
import coroutines.Scope;
import coroutines.StartMode;

import channels.Overflow;

import flows.BufferedFlow;
import flows.SharedFlows;
import flows.SourceFlow;
import flows.SubscribedFlow;

import runtime.IndexedCallback;

import continuations.ActionContinuation;

import resolve.TransitionData;

import paging.CollectSourceAction;
import paging.DownstreamAction;
import paging.HintFlow;
import paging.OnSubscribeAction;
import paging.PageController;
import paging.ViewportHint;

import registry.ModuleRegistry;
import instances.ViewStack;
import scopes.ScopeProvider;
import support.ExtensionManager;
import support.ResolverContext;
import defaults.LoggerImpl;
import logging.Level;
import logging.Logger;
import factories.ModuleBinding;
import factories.ModuleEntry;
import modules.Module;
import definitions.BeanDefinition;
import errors.EncodeException;
import functions.BiAction;

import ui.DividerCompose;
import labels.NavLabels;
import collect.IntArrays;
import collect.NodeQueue;
import deeplink.DeepLinkBuilder;

import descriptors.DescriptorComponents;
import descriptors.TypeParameterResolver;
import reflect.descriptors.ClassifierDescriptor;
import id.ErrorReporter;
import qualifiers.QualifierDelegate;

import recaptcha.RecaptchaStore;
import auth.AuthConfig;
import authtasks.RecaptchaTaskHandler;
import streams.FlowWrapper;
import host.HintOwner;
import v4.NavigatorHost;
import app.handler.MultiplexHandler;

import io.ktor.utils.io.I_2;
import androidx.lifecycle.l0_2;

import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.X509TrustManager;

// Shared holder; what the five slots mean depends on kind.
public final class ConfigHolder {
    public int kind;
    public Object handler;
    public Object items;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Only kind 15 fills slots here, and each component receives this holder as its owner; every
     * other kind passed in leaves all five slots null for the caller to set.
     */
    public ConfigHolder(int kind) {
        this.kind = kind;
        if (kind != 15) {
            return;
        }
        this.primary = new ModuleRegistry(this);
        this.secondary = new ViewStack(this);
        this.tertiary = new ScopeProvider(this);
        this.items = new ExtensionManager(this);
        this.handler = new LoggerImpl();
    }

    /**
     * Builds an Execution from all five slots but requires only tertiary and handler; missing
     * names accumulate so one exception reports them all, e.g. both null gives "Missing required
     * properties: signal binaries".
     */
    public final Execution moduleMode() {
        String missing;
        if (this.tertiary == null) {
            missing = " signal";
        } else {
            missing = "";
        }
        if (this.handler == null) {
            missing = missing.concat(" binaries");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new Execution((List) this.items, (ExceptionRecord) this.primary, (ExitInfo) this.secondary,
                (Signal) this.tertiary, (List) this.handler);
    }

    /**
     * Requires primary, items and handler, while secondary and tertiary may be null; with primary
     * and items both null the message begins "Missing required properties: type frames".
     */
    public final ExceptionEvent buildException() {
        String missing;
        if (this.primary == null) {
            missing = " type";
        } else {
            missing = "";
        }
        if (this.items == null) {
            missing = missing.concat(" frames");
        }
        if (this.handler == null) {
            missing = Strings.concat(missing, " overflowCount");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ExceptionEvent((String) this.primary, (String) this.secondary, (List) this.items,
                (ExceptionRecord) this.tertiary, (Integer) this.handler);
    }

    /**
     * Only tertiary is optional; the four required slots are checked in the order pc, symbol,
     * offset, importance, and missing names appear in the message in that same order.
     */
    public final StackFrame buildFrame() {
        String missing;
        if (this.primary == null) {
            missing = " pc";
        } else {
            missing = "";
        }
        if (this.secondary == null) {
            missing = missing.concat(" symbol");
        }
        if (this.items == null) {
            missing = Strings.concat(missing, " offset");
        }
        if (this.handler == null) {
            missing = Strings.concat(missing, " importance");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new StackFrame((Long) this.primary, (String) this.secondary, (String) this.tertiary,
                (Long) this.items, (Integer) this.handler);
    }

    public final void createEagerInstances() {
        ((Logger) this.handler).log("Create eager instances ...");
        long start = System.nanoTime();
        ViewStack registry = (ViewStack) this.secondary;
        Collection values = ((HashMap) registry.moduleEntries).values();
        I_2.R(values, "<get-values>(...)");
        // The pending bindings are copied into an array before the map is cleared, so each is
        // created once and later registrations start from an empty set.
        ModuleBinding[] bindings = (ModuleBinding[]) values.toArray(new ModuleBinding[0]);
        Iterable eager = DividerCompose.listOf(Arrays.copyOf(bindings, bindings.length));
        ((HashMap) registry.moduleEntries).clear();
        ConfigHolder owner = (ConfigHolder) registry.owner;
        // Every eager binding is created with one fresh context built from the owner's logger and
        // the registry's root scope.
        ViewStack context = new ViewStack((Logger) owner.handler, ((ModuleRegistry) owner.primary).rootScope);
        for (ModuleBinding binding : (Iterable<ModuleBinding>) eager) {
            binding.create(context);
        }
        // Nanoseconds divided by 1e6 give milliseconds, e.g. a difference of 2,500,000 ns logs as
        // 2.5 ms.
        double elapsed = Double.valueOf((System.nanoTime() - start) / 1E06).doubleValue();
        ((Logger) this.handler).log("Created eager instances in " + elapsed + " ms");
    }

    /**
     * Requires a graph in tertiary and at least one destination in items; destinations are
     * expanded in list order, each passing along the node resolved for the one before it.
     */
    public final DeepLinkBuilder createDeepLink() {
        if ((NavGraph) this.tertiary == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link");
        }
        if (((List) this.items).isEmpty()) {
            throw new IllegalStateException(
                    "You must call setDestination() or addDestination() before constructing the deep link");
        }
        // These lists stay parallel: each id appended is paired with its destination's argument
        // bundle, so a destination yielding ids [a, b] adds two ids and two references to the same
        // bundle.
        ArrayList destinationIds = new ArrayList<>();
        ArrayList destinationArgs = new ArrayList<>();
        Iterator iterator = ((List) this.items).iterator();
        ResourceLabels previous = null;
        int i;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // The counter is reset to zero on every pass, so after the break it is zero again and
            // the later intent loop starts from the first intent.
            i = 0;
            if (!hasNext) {
                break;
            }
            DeepLinkDestination destination = (DeepLinkDestination) iterator.next();
            int destinationId = destination.destinationId;
            ResourceLabels node = this.findDestination(destinationId);
            if (node == null) {
                int tag = ResourceLabels.TAG;
                String label = NavLabels.getLabel(destinationId, (Context) this.primary);
                throw new IllegalArgumentException(l0_2.q("Navigation destination ", label,
                        " cannot be found in the navigation graph ").append((NavGraph) this.tertiary).toString());
            }
            // The first destination passes null here; each later one passes the node found for its
            // predecessor.
            int[] matchingIds = node.getMatchingIds(previous);
            int length = matchingIds.length;
            for (; i < length; i++) {
                destinationIds.add(Integer.valueOf(matchingIds[i]));
                destinationArgs.add(destination.arguments);
            }
            previous = node;
        }
        // The extras are written into the base intent before it is copied below, so the launch
        // intent carries them as well.
        int[] intArray = IntArrays.toIntArray(destinationIds);
        ((Intent) this.secondary).putExtra("android-support-nav:controller:deepLinkIds", intArray);
        ((Intent) this.secondary).putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", destinationArgs);
        Context context = (Context) this.primary;
        DeepLinkBuilder deepLinkBuilder = new DeepLinkBuilder(context);
        Intent launchIntent = new Intent((Intent) this.secondary);
        ComponentName componentName = launchIntent.getComponent();
        // Without an explicit component the intent is resolved through the package manager; if
        // that also yields nothing, no parent stack is added.
        if (componentName == null) {
            componentName = launchIntent.resolveActivity(((Context) deepLinkBuilder.context).getPackageManager());
        }
        if (componentName != null) {
            deepLinkBuilder.addParentStack(componentName);
        }
        ArrayList intents = (ArrayList) deepLinkBuilder.intents;
        intents.add(launchIntent);
        int size = intents.size();
        // Every intent in the builder, parents included, receives the base intent as an extra.
        for (; i < size; i++) {
            Intent intent = (Intent) intents.get(i);
            if (intent != null) {
                intent.putExtra("android-support-nav:controller:deepLinkIntent", (Intent) this.secondary);
            }
        }
        return deepLinkBuilder;
    }

    /**
     * Breadth-first search from the graph in tertiary, queueing the children of every nested
     * graph; it returns the first node with the id, so shallower matches win over deeper ones, and
     * null when none matches. Requires tertiary to be set.
     */
    public final ResourceLabels findDestination(int i) {
        NodeQueue queue = new NodeQueue();
        final NavGraph navGraph = (NavGraph) this.tertiary;
        I_2.P(navGraph);
        queue.add(navGraph);
        while (!queue.isEmpty()) {
            final ResourceLabels resourceLabels = (ResourceLabels) queue.poll();
            if (resourceLabels.id == i) {
                return resourceLabels;
            }
            if (resourceLabels instanceof NavGraph) {
                NavGraphIterator children = new NavGraphIterator((NavGraph) resourceLabels);
                while (children.hasNext()) {
                    queue.add((ResourceLabels) children.next());
                }
            }
        }
        return null;
    }

    public final ClassifierDescriptor getScope() {
        return ((DescriptorComponents) this.primary).moduleDescriptor;
    }

    public final ErrorReporter getLogger() {
        return ((DescriptorComponents) this.primary).logger;
    }

    /**
     * Modules are flattened into an insertion-ordered set, so a module reached twice is processed
     * once. Each key is indexed in the registry's bindings; a key already present throws
     * EncodeException with code 10 unless allowOverride is true, in which case a warning is logged
     * and the new factory replaces the old one.
     */
    public final void registerModules(List list, boolean allowOverride, boolean createEager) throws EncodeException {
        LinkedHashSet flattened = new LinkedHashSet<>();
        Helpers.collectInto(list, flattened);
        ViewStack registry = (ViewStack) this.secondary;
        for (Module module : (LinkedHashSet<Module>) flattened) {
            for (Map.Entry entry : (Set<Map.Entry>) module.bindings.entrySet()) {
                String key = (String) entry.getKey();
                ModuleEntry factory = (ModuleEntry) entry.getValue();
                I_2.S(key, "mapping");
                I_2.S(factory, "factory");
                boolean exists = ((Map) registry.bindings).containsKey(key);
                BeanDefinition definition = factory.definition;
                if (exists) {
                    if (!allowOverride) {
                        throw new EncodeException("Already existing definition for " + definition + " at " + key, 10);
                    }
                    Logger logger = (Logger) ((ConfigHolder) registry.owner).handler;
                    String message = "(+) override index '" + key + "' -> '" + definition + "'";
                    I_2.S(message, "msg");
                    logger.logAt(Level.WARNING, message);
                }
                ((Logger) ((ConfigHolder) registry.owner).handler).log("(+) index '" + key + "' -> '" + definition + "'");
                ((Map) registry.bindings).put(key, factory);
            }
            // Eager bindings are keyed by their definition's hash code, so two definitions with
            // equal hash codes keep only the binding put last.
            Iterator iterator = module.eagerBindings.iterator();
            while (iterator.hasNext()) {
                ModuleEntry binding = (ModuleBinding) iterator.next();
                ((HashMap) registry.moduleEntries).put(binding.definition.hashCode(), binding);
            }
        }
        // Module extras are added only after every module's bindings have been indexed.
        final ModuleRegistry moduleRegistry = (ModuleRegistry) this.primary;
        for (Module module : (LinkedHashSet<Module>) flattened) {
            moduleRegistry.modules.addAll(module.extras);
        }
        // Eager creation runs last and covers every eager binding waiting in the registry,
        // including ones left by earlier calls made with createEager false.
        if (createEager) {
            this.createEagerInstances();
        }
    }

    /**
     * The hint update and the block run under one lock, so concurrent calls never interleave; a
     * null hint keeps the previous one, and the finally releases the lock even when the block
     * throws.
     */
    public final void updateHint(ViewportHint hint, BiAction block) {
        ReentrantLock lock = (ReentrantLock) this.items;
        try {
            lock.lock();
            if (hint != null) {
                this.tertiary = hint;
            }
            block.invoke((HintFlow) this.primary, (HintFlow) this.secondary);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Treats the handler slot as an android.os.Handler, as the NavigatorHost constructor sets it
     * up, and drops queued messages whose what is 17.
     */
    public final void cancelScheduled() {
        ((Handler) this.handler).removeMessages(17);
    }

    /**
     * Checks every collected destination up front and throws the same error createDeepLink would
     * for the first id absent from the graph.
     */
    public final void validateDestinations() {
        for (DeepLinkDestination destination : (List<DeepLinkDestination>) this.items) {
            int destinationId = destination.destinationId;
            if (this.findDestination(destinationId) == null) {
                int tag = ResourceLabels.TAG;
                String label = NavLabels.getLabel(destinationId, (Context) this.primary);
                throw new IllegalArgumentException(l0_2.q("Navigation destination ", label,
                        " cannot be found in the navigation graph ").append((NavGraph) this.tertiary).toString());
            }
        }
    }

    /**
     * Tasks are cached per tenant in the primary map, with "*" as the key when the call on
     * tenantId returns true. A new task is requested when forceRefresh is true or nothing is
     * cached under the key; either way the result is chained with the given action.
     */
    public final Task getRecaptchaTask(String tenantId, Boolean forceRefresh, RecaptchaAction action) {
        boolean empty = zzah.zzc(tenantId);
        String key = "*";
        if (empty) {
            tenantId = "*";
        }
        Task task = (Task) ((Map) this.primary).get(tenantId);
        if (forceRefresh || task == null) {
            if (!zzah.zzc(tenantId)) {
                key = tenantId;
            }
            if (forceRefresh || (task = (Task) ((Map) this.primary).get(key)) == null) {
                FirebaseAuth auth = (FirebaseAuth) this.items;
                // The new task is continued by a handler given this holder and the key; this
                // method itself does not put it into the map.
                task = auth.e.zza(auth.i, "RECAPTCHA_ENTERPRISE").continueWithTask(new RecaptchaTaskHandler(this, key));
            }
        }
        return task.continueWithTask(new ActionContinuation(action));
    }

    @Override
    public final String toString() {
        // Only kind 13 prints its slots as the named fields data, event, id, retry and comments;
        // every other kind falls back to the default object string.
        switch (this.kind) {
            case 13: {
                StringBuilder builder = new StringBuilder();
                DividerCompose.appendField(builder, "data", (String) this.primary);
                DividerCompose.appendField(builder, "event", (String) this.secondary);
                DividerCompose.appendField(builder, "id", (String) this.tertiary);
                DividerCompose.appendField(builder, "retry", (Long) this.items);
                DividerCompose.appendField(builder, "comments", (String) this.handler);
                String result = builder.toString();
                I_2.R(result, "toString(...)");
                return result;
            }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 1: primary gets a PageController, secondary a shared flow created with 1,
     * Integer.MAX_VALUE and SUSPEND, and tertiary a view of that flow carrying a subscribe action
     * bound to this holder.
     */
    public ConfigHolder(SourceFlow source, Scope scope) {
        this.kind = 1;
        I_2.S(source, "src");
        I_2.S(scope, "scope");
        this.primary = new PageController();
        BufferedFlow sharedSource = SharedFlows.create(1, Integer.MAX_VALUE, Overflow.SUSPEND);
        this.secondary = sharedSource;
        OnSubscribeAction onSubscribe = new OnSubscribeAction(this, null);
        this.tertiary = new SubscribedFlow(sharedSource, onSubscribe);
        // The job collecting the source is launched with StartMode.LAZY, and its completion
        // callback is attached before the job is stored in items.
        LaunchedJob job = DividerCompose.launch(scope, null, StartMode.LAZY, new CollectSourceAction(source, this, null), 1);
        job.onCompletion(new IndexedCallback(this, 24));
        this.items = job;
        DownstreamAction downstream = new DownstreamAction(this, null);
        this.handler = new FlowWrapper(downstream);
    }

    /**
     * Kind 14: tertiary and items both hold the same qualifier delegate, and handler holds a
     * resolver context whose cache and type resolver share one store.
     */
    public ConfigHolder(DescriptorComponents components, TypeParameterResolver typeParameterResolver, QualifierDelegate delegate) {
        this.kind = 14;
        I_2.S(components, "components");
        I_2.S(typeParameterResolver, "typeParameterResolver");
        I_2.S(delegate, "delegateForDefaultTypeQualifiers");
        this.primary = components;
        this.secondary = typeParameterResolver;
        this.tertiary = delegate;
        this.items = delegate;
        ResolverContext resolverContext = new ResolverContext();
        resolverContext.owner = this;
        resolverContext.typeParameterResolver = typeParameterResolver;
        RecaptchaStore store = new RecaptchaStore();
        resolverContext.cache = store;
        resolverContext.typeResolver = new TransitionData(store);
        this.handler = resolverContext;
    }

    /**
     * Kind 0: an Activity gets an explicit intent to its own class, and any other context gets its
     * package's launch intent, falling back to an empty intent when there is none. The destination
     * list starts empty, so createDeepLink fails until destinations are added.
     */
    public ConfigHolder(Context context) {
        this.kind = 0;
        I_2.S(context, "context");
        this.primary = context;
        Intent intent;
        if (context instanceof Activity) {
            Context activity = (Context) this.primary;
            intent = new Intent(activity, activity.getClass());
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(((Context) this.primary).getPackageName());
            if (intent == null) {
                intent = new Intent();
            }
        }
        intent.addFlags(268468224);
        this.secondary = intent;
        this.items = new ArrayList<>();
    }

    /**
     * Kind 2: two fresh hint flows and the lock that updateHint takes.
     */
    public ConfigHolder(HintOwner owner) {
        this.kind = 2;
        this.handler = owner;
        this.primary = new HintFlow();
        this.secondary = new HintFlow();
        this.items = new ReentrantLock();
    }

    public ConfigHolder(AuthConfig auth, FirebaseAuth firebaseAuth) {
        this(auth, firebaseAuth, new RecaptchaStore());
    }

    /**
     * Kind 7: primary starts as the empty tenant-to-task map that getRecaptchaTask reads.
     */
    public ConfigHolder(AuthConfig auth, FirebaseAuth firebaseAuth, RecaptchaStore recaptchaStore) {
        this.kind = 7;
        this.primary = new HashMap();
        this.tertiary = auth;
        this.items = firebaseAuth;
        this.handler = recaptchaStore;
    }

    /**
     * Generic constructor used by the value-builder kinds; each argument goes unchecked into the
     * slot of the same name.
     */
    public ConfigHolder(Object primary, Object secondary, Object tertiary, Object items, Object handler, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.items = items;
        this.handler = handler;
    }

    /**
     * Kind 12: certificates go to items, the trust manager to secondary, cipher suites to
     * tertiary, the random source to primary and the string to handler.
     */
    public ConfigHolder(SecureRandom secureRandom, ArrayList arrayList, X509TrustManager x509TrustManager, List list, String string) {
        this.kind = 12;
        I_2.S(arrayList, "certificates");
        I_2.S(x509TrustManager, "trustManager");
        I_2.S(list, "cipherSuites");
        this.primary = secureRandom;
        this.items = arrayList;
        this.secondary = x509TrustManager;
        this.tertiary = list;
        this.handler = string;
    }

    /**
     * Delegates to the Context constructor, so the kind is 0, then stores the controller's graph,
     * which createDeepLink and findDestination need.
     */
    public ConfigHolder(FlowTreeBuilder navController) {
        this(navController.context);
        this.tertiary = navController.getGraph();
    }

    /**
     * Kind 4: the handler is bound to the main looper, so the messages it handles run on the main
     * thread.
     */
    public ConfigHolder(NavigatorHost host) {
        this.kind = 4;
        this.items = host;
        this.primary = host.context;
        this.handler = new MultiplexHandler(this, Looper.getMainLooper(), 4);
    }
}
