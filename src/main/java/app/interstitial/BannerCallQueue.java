/*
 * Serves three separate roles, picked by constructor, and each role reads the same Object fields
 * as different types. Built from a class or interface keys, it collects provided interfaces,
 * dependencies and a factory, and buildSpec turns them into a ComponentDefinition. Built with a
 * host view, a controller and a holder, it answers banner callbacks by creating, pausing, resuming
 * or destroying a mediated BannerInstance kept in runningCalls. Built with no arguments, it queues
 * AsyncCalls in readyCalls and moves them to runningCalls within a total limit and a per-host
 * limit. It runs them on a thread pool created on first use, and runs an idle callback once
 * nothing is left running.
 */
package app.interstitial;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.appbrain.mediation.AppBrainBannerAdapter;

import ads.bridge.WrapperAdapter;
import app.adapter.AdapterHolder;
import app.ads.AdId;
import app.adview.MeasuredView;
import app.checks.DeviceQuery;
import app.components.ComponentDefinition;
import app.components.Dependency;
import app.components.Factory;
import app.components.InterfaceKey;
import app.events.AdapterType;
import app.http.AsyncCall;
import app.http.Exchange;
import app.http.util.NamedThreadFactory;
import app.http.util.Util;
import app.mediation.AlertRegistry;
import app.mediation.BannerInstance;
import app.mediation.InstanceCallback;
import app.mediation.MediationManager;
import app.ui7.ObjectHolder;
import io.ktor.utils.io.I_2;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BannerCallQueue implements BannerInsertedCallback {
   /**
    * Banner role: an ObjectHolder bound to this instance. Dispatcher role: the deque of running
    * synchronous calls, counted by runningCallsCount. Builder role: the last set passed to
    * ComponentDefinition.
    */
   public final Object pendingCalls;
   /**
    * Banner role: the WrapperAdapter host. Dispatcher role: the idle Runnable read by finishCall.
    * Builder role: null at construction and cast to String in buildSpec.
    */
   public Object host;
   /**
    * Dispatcher role: the cap on running async calls, 64 by default. Builder role: the
    * instantiation type, 0 until setInstantiationType. Banner role: the last measured width.
    */
   public int maxRequests;
   /**
    * Dispatcher role: the cap on running calls per host, 5 by default. Builder role: passed
    * unchanged to ComponentDefinition. Banner role: the last measured height.
    */
   public int maxPerHost;
   /**
    * Dispatcher role: the deque of waiting async calls. Builder role: the dependency set. Banner
    * role: the holder given to the constructor.
    */
   public final Object readyCalls;
   /**
    * Dispatcher role: the deque of running async calls. Banner role: the current BannerInstance,
    * null when none exists. Builder role: the Factory that buildSpec requires.
    */
   public Object runningCalls;
   /**
    * Banner role: the InterstitialController. Builder role: the set of provided interface keys.
    * Dispatcher role: the executor, created on first use.
    */
   public Object listener;

   /**
    * Can be called only once, because the builder constructors start maxRequests at 0 and this
    * call sets it to 2. A second call finds a nonzero value and throws.
    */
   public final void setInstantiationType() {
      if (this.maxRequests == 0) {
         this.maxRequests = 2;
      } else {
         throw new IllegalStateException("Instantiation type has already been set.");
      }
   }

   /**
    * listener holds the interfaces this component provides, so a dependency on any of them is
    * rejected before it reaches the dependency set.
    */
   public final void addDependency(Dependency dependency) {
      if (((Set)this.listener).contains(dependency.iface)) {
         throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
      } else {
         ((Set)this.readyCalls).add(dependency);
      }
   }

   public final ComponentDefinition buildSpec() {
      boolean hasFactory;
      if (this.runningCalls != null) {
         hasFactory = true;
      } else {
         hasFactory = false;
      }

      // A factory is required. The provided and dependency sets are copied into new HashSets, so
      // later additions to this builder don't change the returned definition.
      if (!hasFactory) {
         throw new IllegalStateException("Missing required property: factory.");
      } else {
         return new ComponentDefinition((String)this.host, new HashSet((Set)this.listener), new HashSet((Set)this.readyCalls), this.maxRequests, this.maxPerHost, (Factory)this.runningCalls, (Set)this.pendingCalls);
      }
   }

   @Override
   public final void onLoaded() {
      this.tryCreateBanner();
   }

   @Override
   public final void onClicked() {
      // Pauses the loaded adapter's banner, if there is one. Anything the adapter throws is logged
      // at INFO priority (4) and not rethrown.
      if (this.runningCalls != null) {
         AdapterHolder adapter = ((BannerInstance)this.runningCalls).adapter;
         if (adapter != null) {
            try {
               ((AppBrainBannerAdapter)adapter.banner).onPause();
            } catch (Throwable e) {
               Log.println(4, "AppBrain", "Error pausing banner: " + (AdapterType)adapter.type + ", " + e);
            }
         }
      }

   }

   @Override
   public final void onError() {
      // Reports to the controller only when no new banner was started. It disables the controller
      // when no banner exists and enables it when the existing banner has a loaded adapter. A
      // banner with no adapter yet reports nothing.
      if (!this.tryCreateBanner()) {
         BannerInstance banner = (BannerInstance)this.runningCalls;
         if (banner == null) {
            ((InterstitialController)this.listener).setEnabled(false);
         } else if (banner.adapter != null) {
            ((InterstitialController)this.listener).setEnabled(true);
         }

      }
   }

   @Override
   public final void onClosed() {
      // A banner may be created first, and then the existing banner's adapter is resumed,
      // mirroring the pause in onClicked.
      this.tryCreateBanner();
      BannerInstance banner = (BannerInstance)this.runningCalls;
      if (banner != null) {
         AdapterHolder adapter = banner.adapter;
         if (adapter != null) {
            try {
               ((AppBrainBannerAdapter)adapter.banner).onResume();
            } catch (Throwable e) {
               Log.println(4, "AppBrain", "Error resuming banner: " + (AdapterType)adapter.type + ", " + e);
            }
         }
      }
   }

   @Override
   public final void onProgress(int widthSpec, int heightSpec) {
      // Measures the target with the parent's specs. A dimension that comes out 0 while a previous
      // nonzero size is stored is measured again as EXACTLY (1073741824) at that stored size.
      // Example: a measured width of 0 with maxRequests 320 gives a width spec of EXACTLY 320, and
      // the height spec is unchanged.
      MeasuredView.measure((MeasuredView)((WrapperAdapter) this.host).target, widthSpec, heightSpec);
      boolean noWidth;
      if (((MeasuredView)((WrapperAdapter) this.host).target).getMeasuredWidth() == 0 && this.maxRequests > 0) {
         noWidth = true;
      } else {
         noWidth = false;
      }

      boolean noHeight;
      if (((MeasuredView)((WrapperAdapter) this.host).target).getMeasuredHeight() == 0 && this.maxPerHost > 0) {
         noHeight = true;
      } else {
         noHeight = false;
      }

      if (noWidth || noHeight) {
         int widthMeasureSpec;
         if (noWidth) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.maxRequests, 1073741824);
         } else {
            widthMeasureSpec = widthSpec;
         }

         int heightMeasureSpec;
         if (noHeight) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.maxPerHost, 1073741824);
         } else {
            heightMeasureSpec = heightSpec;
         }

         MeasuredView.measure((MeasuredView)((WrapperAdapter) this.host).target, widthMeasureSpec, heightMeasureSpec);
      }

      // Stores the final measured size so the next pass can fall back to it.
      this.maxRequests = ((MeasuredView)((WrapperAdapter) this.host).target).getMeasuredWidth();
      this.maxPerHost = ((MeasuredView)((WrapperAdapter) this.host).target).getMeasuredHeight();
   }

   public BannerCallQueue(WrapperAdapter host, InterstitialController listener, ObjectHolder holder) {
      // maxRequests and maxPerHost start at 0 here, so the first measurement has no fallback size.
      this.pendingCalls = new ObjectHolder(this, 28);
      this.host = host;
      this.listener = listener;
      this.readyCalls = holder;
   }

   /**
    * Returns true only when it starts a new banner request. That needs a host ready to display, no
    * current banner, and a target whose attached flag is false. A host that isn't ready has any
    * current banner destroyed, and the method returns false.
    */
   public final boolean tryCreateBanner() {
      if (!((WrapperAdapter) this.host).isReadyToDisplay()) {
         this.destroyBanner();
      } else if (this.runningCalls == null) {
         WrapperAdapter host = (WrapperAdapter) this.host;
         if (!((MeasuredView)host.target).attached) {
            Context context = host.getContext2();
            AdId adId = ((InterstitialController)this.listener).adId;
            ObjectHolder holder = (ObjectHolder)this.pendingCalls;
            String key = MediationManager.getInstance().createKey(adId, 2);
            BannerInstance banner = new BannerInstance(context, adId, key, holder);
            if (AlertRegistry.instance == null) {
               AlertRegistry.instance = new AlertRegistry();
            }

            AlertRegistry registry = AlertRegistry.instance;
            InstanceCallback callback = new InstanceCallback(banner, 0);
            // The load is scheduled under the banner's requestId with type 2. Storing the banner
            // in runningCalls afterwards marks it as existing, so later calls don't start a second
            // one.
            registry.schedule(banner.requestId, 2, callback);
            this.runningCalls = banner;
            return true;
         }
      }

      return false;
   }

   /**
    * The adapter is destroyed and its mediation key removed only when an adapter has loaded. The
    * instance is always released and marked released. Clearing runningCalls and the host's child
    * view lets a later tryCreateBanner start fresh.
    */
   public final void destroyBanner() {
      if (this.runningCalls != null) {
         BannerInstance banner = (BannerInstance)this.runningCalls;
         AdapterHolder adapter = banner.adapter;
         if (adapter != null) {
            adapter.destroy();
            MediationManager.getInstance().remove(banner.key);
         }

         banner.release();
         banner.released = true;
         this.runningCalls = null;
         ((WrapperAdapter) this.host).setChildView(null, null);
      }

   }

   /**
    * Searches running calls first, then waiting calls, and returns the first one for which
    * I_2.B(request host, hostName) is true. Returns null when neither deque has one.
    */
   public final AsyncCall findCall(String hostName) {
      for (AsyncCall call : (ArrayDeque<AsyncCall>) this.runningCalls) {
         if (I_2.B(call.exchange.request.url.host, hostName)) {
            return call;
         }
      }

      for (AsyncCall call : (ArrayDeque<AsyncCall>) this.readyCalls) {
         if (I_2.B(call.exchange.request.url.host, hostName)) {
            return call;
         }
      }

      return null;
   }

   /**
    * Created under the instance lock. The pool has no core threads and no thread limit, and idle
    * threads end after 60 seconds. Its SynchronousQueue holds no tasks, so each execute hands the
    * task to a free thread or to a new one.
    */
   public final synchronized ExecutorService executorService() {
      if (this.listener == null) {
         TimeUnit unit = TimeUnit.SECONDS;
         SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
         String name = Util.THREAD_NAME_PREFIX + " Dispatcher";
         I_2.S(name, "name");
         NamedThreadFactory threadFactory = new NamedThreadFactory(name, false);
         this.listener = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
      }

      ExecutorService executor = (ExecutorService)this.listener;
      I_2.P(executor);
      return executor;
   }

   /**
    * Removes the call under the lock and throws AssertionError if it was not in the given deque.
    * The idle callback is read under the lock but run outside it, and only when promoteCalls
    * reports that nothing is running.
    */
   public final void finishCall(ArrayDeque calls, Object call) {
      Runnable idleCallback;
      synchronized (this) {
         if (!calls.remove(call)) {
            throw new AssertionError("Call wasn't in-flight!");
         }

         idleCallback = (Runnable)this.host;
      }

      if (!this.promoteCalls() && idleCallback != null) {
         idleCallback.run();
      }
   }

   public final void finishCallAsync(AsyncCall call) {
      I_2.S(call, "call");
      // Frees the call's per-host slot before removal, so the promotion that follows can give that
      // slot to a waiting call for the same host.
      call.callsPerHost.decrementAndGet();
      this.finishCall((ArrayDeque)this.runningCalls, call);
   }

   /**
    * Walks waiting calls in queue order and stops once running async calls reach maxRequests. A
    * call whose host already has maxPerHost running stays queued while later calls for other hosts
    * may still be promoted. Returns whether any async or sync call was running when the lock was
    * released.
    */
   public final boolean promoteCalls() {
      byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
      ArrayList<AsyncCall> executable = new ArrayList<>();
      int index;
      boolean running;
      synchronized (this) {
         Iterator iterator = ((ArrayDeque) this.readyCalls).iterator();
         I_2.R(iterator, "readyAsyncCalls.iterator()");
         while (iterator.hasNext()) {
            AsyncCall call = (AsyncCall)iterator.next();
            if (((ArrayDeque) this.runningCalls).size() >= this.maxRequests) {
               break;
            }

            if (call.callsPerHost.get() < this.maxPerHost) {
               iterator.remove();
               call.callsPerHost.incrementAndGet();
               executable.add(call);
               ((ArrayDeque) this.runningCalls).add(call);
            }
         }

         int count = this.runningCallsCount();
         index = 0;
         running = count > 0;
      }

      // Each promoted call is already counted as running before the executor sees it, and it is
      // executed outside the synchronized block.
      int size = executable.size();
      for (; index < size; index++) {
         AsyncCall call = executable.get(index);
         Executor executor = this.executorService();
         Exchange exchange = call.exchange;
         byte[] noBytes = Util.EMPTY_BYTE_ARRAY;

         try {
            try {
               executor.execute(call);
               continue;
            } catch (RejectedExecutionException e) {
               InterruptedIOException failure = new InterruptedIOException("executor rejected");
               failure.initCause(e);
               exchange.failWith(failure);
               call.callback.onFailure(exchange, failure);
            }
         } catch (Throwable t) {
            exchange.client.dispatcher.finishCallAsync(call);
            throw t;
         }

         // the call only finishes here when the executor did not take it
         exchange.client.dispatcher.finishCallAsync(call);
      }

      return running;
   }

   public final synchronized int runningCallsCount() {
      // Counts both running async calls and the synchronous calls held in pendingCalls.
      return ((ArrayDeque) this.runningCalls).size() + ((ArrayDeque) this.pendingCalls).size();
   }

   /**
    * Dispatcher role: at most 64 running async calls in total and 5 per host.
    */
   public BannerCallQueue() {
      this.maxRequests = 64;
      this.maxPerHost = 5;
      this.readyCalls = new ArrayDeque();
      this.runningCalls = new ArrayDeque();
      this.pendingCalls = new ArrayDeque();
   }

   /**
    * The given class becomes a provided key, and each extra interface is passed to
    * DeviceQuery.requireNonNull with the message "Null interface" before being added.
    */
   public BannerCallQueue(Class type, Class[] types) {
      this.host = null;
      this.listener = new HashSet();
      this.readyCalls = new HashSet();
      this.maxRequests = 0;
      this.maxPerHost = 0;
      this.pendingCalls = new HashSet();
      ((Set)this.listener).add(InterfaceKey.of(type));

      for (Class iface : types) {
         DeviceQuery.requireNonNull(iface, "Null interface");
         ((Set)this.listener).add(InterfaceKey.of(iface));
      }

   }

   public BannerCallQueue(InterfaceKey key, InterfaceKey[] keys) {
      this.host = null;
      this.listener = new HashSet();
      this.readyCalls = new HashSet();
      this.maxRequests = 0;
      this.maxPerHost = 0;
      this.pendingCalls = new HashSet();
      ((Set)this.listener).add(key);

      // Every extra key goes through the check before any of them is added.
      for (InterfaceKey iface : keys) {
         DeviceQuery.requireNonNull(iface, "Null interface");
      }

      Collections.addAll((Set)this.listener, keys);
   }
}
