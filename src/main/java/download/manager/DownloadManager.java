/*
 * Plays several roles, depending on which constructor built the instance: a checked dependency
 * container that delegates to another container, a provider that assembles a ServiceComponent, a
 * builder of RegistrationInfo, a download manager that tracks jobs in memory and in SQLite, and a
 * cleanup scheduler. Its seven fields are typed Object, and each method casts them to the type its
 * role expects, so calling a method on an instance built for another role fails with
 * ClassCastException. In the download role, startDownload, cancelDownload and findDownloadInfo
 * share the job map, the in-memory list, the database controller and the ViewStack that receives
 * the status changes made here.
 */
package download.manager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.ads.SharedUtils;
import app.compose.ComposeRuntimeUtils;
import app.events.DeferredEvent;
import app.events.Event;
import app.material.db.MaterialItemDao;

import runnables.DownloadRunnable;

import database.DatabaseConfig;

import errors.UndeclaredDependencyException;

import inject.InstanceProvider;

import markers.SessionMarker;

import perf.PerfConfig;

import registration.RegistrationInfo;
import registration.RegistrationStatus;

import service.ServiceComponent;

import tasks.CleanupTask;

import jobs.DownloadJob;

import sessions.SessionStorage;

import workers.DownloadWorker;

import models.DownloadInfo;
import models.DownloadThreadInfo;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.ixuea.android.downloader.db.DefaultDownloadDBController;

import scheduling.CleanupScheduler;

import dispatch.ViewStack;

import throttle.ThrottleConfig;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import components.DependencyContainer;
import components.DependencyKey;
import components.PlaceholderSession;

import cleanup.CleanupBuffer;
import cleanup.CleanupRepository;
import cleanup.CleanupState;

public final class DownloadManager implements DependencyContainer, InstanceProvider {
    public static DownloadManager instance;
    public Object appContext;
    public Object componentRegistry;
    public Object dbController;
    public Object downloadList;
    /**
     * Holds the executor service in the download role, the declared key set for direct lookups in
     * the container role, an InstanceProvider in the provider role, a String in the registration
     * role and a CleanupRepository in the cleanup role.
     */
    public Object executor;
    public Object eventBus;
    /**
     * Holds the job map keyed by download id, the Provider key set, an InstanceProvider, the
     * RegistrationStatus, or the MaterialItemDao that enqueueCleanup saves tasks through,
     * depending on the role.
     */
    public Object taskMap;

    @Override
    public final Object getDependency(Class type) {
        // Each lookup first checks the key against the set declared for that kind of request:
        // executor for direct requests, appContext for Set, downloadList for Deferred and taskMap
        // for Provider. An undeclared request therefore fails before it reaches the delegate
        // container.
        if (!((Set) this.executor).contains(DependencyKey.of(type))) {
            throw new UndeclaredDependencyException("Attempting to request an undeclared dependency " + type + ".");
        }
        DependencyContainer container = (DependencyContainer) this.componentRegistry;
        Object dependency = container.getDependency(type);
        // Any type other than SessionMarker is returned as the delegate gave it; for SessionMarker
        // the caller gets a new PlaceholderSession instead of the container's object.
        if (!type.equals(SessionMarker.class)) {
            return dependency;
        }
        // The cast checks that the container returned a session marker.
        SessionMarker marker = (SessionMarker) dependency;
        return new PlaceholderSession();
    }

    @Override
    public final Object resolveDependency(DependencyKey key) {
        if (!((Set) this.executor).contains(key)) {
            throw new UndeclaredDependencyException("Attempting to request an undeclared dependency " + key + ".");
        }

        return ((DependencyContainer) this.componentRegistry).resolveDependency(key);
    }

    @Override
    public final Set getDependencySet(DependencyKey key) {
        if (!((Set) this.appContext).contains(key)) {
            throw new UndeclaredDependencyException("Attempting to request an undeclared dependency Set<" + key + ">.");
        }

        DependencyContainer container = (DependencyContainer) this.componentRegistry;
        return container.getDependencySet(key);
    }

    @Override
    public final DeferredEvent getDeferredDependency(DependencyKey key) {
        if (!((Set) this.downloadList).contains(key)) {
            throw new UndeclaredDependencyException("Attempting to request an undeclared dependency Deferred<" + key + ">.");
        }
        return ((DependencyContainer) this.componentRegistry).getDeferredDependency(key);
    }

    @Override
    public final Event getProvider(Class type) {
        // The class-to-key shortcut goes through the same taskMap check as getProviderByKey.
        DependencyKey key = DependencyKey.of(type);
        return this.getProviderByKey(key);
    }


    @Override
    public final Event getProviderByKey(DependencyKey key) {
        if (!((Set) this.taskMap).contains(key)) {
            throw new UndeclaredDependencyException("Attempting to request an undeclared dependency Provider<" + key + ">.");
        }
        DependencyContainer container = (DependencyContainer) this.componentRegistry;
        return container.getProviderByKey(key);
    }

    public final RegistrationInfo buildRegistration() {
        // Missing names are collected so that one exception reports all of them; for example, with
        // taskMap and dbController null the message is "Missing required properties:
        // registrationStatus tokenCreationEpochInSecs". Only these three fields are checked, so
        // the four String fields may be null.
        String missing = "";
        if (this.taskMap == null) {
            missing = missing + " registrationStatus";
        }

        if (this.eventBus == null) {
            missing += " expiresInSecs";
        }

        if (this.dbController == null) {
            missing = ComposeRuntimeUtils.append(missing, " tokenCreationEpochInSecs");
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // The arguments follow the seven-argument constructor's parameter order, not the order in
        // which the fields are declared.
        return new RegistrationInfo(((String) this.executor), ((RegistrationStatus) this.taskMap), ((String) this.downloadList), ((String) this.appContext),
                ((Long) this.eventBus), ((Long) this.dbController), ((String) this.componentRegistry));
    }

    @Override
    public final Object get() {
        // Each of the seven providers is asked for its instance once per call, and every call
        // builds a new ServiceComponent from those results.
        ThrottleConfig onceExecutor = (ThrottleConfig) ((InstanceProvider) this.executor).get();
        Object eventBus = ((InstanceProvider) this.taskMap).get();
        PerfConfig secureBlockingExecutor = (PerfConfig) ((InstanceProvider) this.downloadList).get();
        Object lightweightExecutor = ((InstanceProvider) this.appContext).get();
        RemoteConfigManager backgroundExecutor = (RemoteConfigManager) ((InstanceProvider) this.eventBus).get();
        SessionStorage i = (SessionStorage) ((InstanceProvider) this.dbController).get();
        return new ServiceComponent(onceExecutor, ((Event) eventBus), secureBlockingExecutor, ((Event) lightweightExecutor),
                backgroundExecutor, i, (SessionManager) ((InstanceProvider) this.componentRegistry).get());
    }

    public final DeferredEvent getDeferred(Class clazz) {
        return this.getDeferredDependency(DependencyKey.of(clazz));
    }

    public final Set getDependencySetByClass(Class type) {
        return this.getDependencySet(DependencyKey.of(type));
    }

    public final DownloadInfo findDownloadInfo(String id) {
        DownloadInfo found = null;
        // The loop stops at the first list entry whose id equals id, or sets found to null after
        // the last entry, so a miss falls through to the database lookup.
        Iterator iterator = ((List) this.downloadList).iterator();
        do {
            if (iterator.hasNext()) {
                found = (DownloadInfo) iterator.next();
                if (!found.id.equals(id)) {
                    continue;
                }
            } else {
                found = null;
            }
            break;
        } while (true);

        if (found != null) {
            return found;
        }
        // Not in memory: look the download up in the database.
        DefaultDownloadDBController controller = (DefaultDownloadDBController) this.dbController;
        // Only the first row of the newest-first ordering is read; null is returned when no row
        // has that id, and the cursor is closed in both cases.
        Cursor cursor = controller.b.query("download_info", DefaultDownloadDBController.c, "_id=?", new String[]{id}, null, null, "createAt desc");
        DownloadInfo stored = null;
        if (cursor.moveToNext()) {
            stored = new DownloadInfo();
            DefaultDownloadDBController.b(cursor, stored);
        }
        cursor.close();
        return stored;
    }

    public final void startDownload(DownloadInfo info) {
        // At most two jobs are held at once, the same as the thread count of the pool from the
        // Context constructor. A further request gets status 3 and is only pushed to the
        // ViewStack, not stored in the map.
        if (((ConcurrentHashMap) this.taskMap).size() >= 2) {
            info.status = 3;
            ((ViewStack) this.eventBus).push(info);
            return;
        } else {
            DownloadJob job = new DownloadJob(((ExecutorService) this.executor), ((ViewStack) this.eventBus), info, ((SharedUtils) this.componentRegistry), this);
            ((ConcurrentHashMap) this.taskMap).put(info.id, job);
            info.status = 1;
            ((ViewStack) this.eventBus).push(info);
            DownloadInfo jobInfo = job.info;
            ExecutorService jobExecutor = job.executor;
            // When the total size is known, one DownloadWorker is submitted for each stored thread
            // record and the status becomes 2. Otherwise a single DownloadRunnable is submitted,
            // and this method leaves the status at 1.
            if (jobInfo.totalBytes > 0) {
                Iterator threads = ((List) jobInfo.threads).iterator();
                while (true) {
                    if (!threads.hasNext()) {
                        break;
                    }

                    DownloadThreadInfo threadInfo = (DownloadThreadInfo) threads.next();
                    DownloadWorker worker = new DownloadWorker(threadInfo, job.stack, job.settings, job.info, job);
                    jobExecutor.submit(worker);
                    job.workers.add(worker);
                }

                jobInfo.status = 2;
                job.stack.push(jobInfo);
                return;
            }
            jobExecutor.submit(new DownloadRunnable(job.stack, jobInfo, job, 23, 0));
        }
    }

    public final void cancelDownload(DownloadInfo info) {
        // The status is set first, so the info pushed at the end carries 7. Both database deletes
        // use the same id, removing the download row and all its thread rows.
        info.status = 7;
        ((ConcurrentHashMap) this.taskMap).remove(info.id);
        ((List) this.downloadList).remove(info);

        DefaultDownloadDBController controller = (DefaultDownloadDBController) this.dbController;
        SQLiteDatabase database = controller.a;
        database.delete("download_info", "_id=?", new String[]{String.valueOf(info.id)});
        database.delete("download_thread_info", "downloadInfoId=?", new String[]{String.valueOf(info.id)});

        ViewStack stack = (ViewStack) this.eventBus;
        stack.push(info);
    }

    public final void enqueueCleanup(String key) {
        CleanupScheduler scheduler = (CleanupScheduler) this.eventBus;
        // The stale check and the mark update run under the scheduler's lock. If the state is not
        // stale for key, nothing is scheduled; otherwise the reference stays the same and only the
        // mark becomes true.
        synchronized (scheduler) {
            if (!((CleanupState) ((AtomicMarkableReference) scheduler.markableRef).getReference()).isStale(key)) {
                return;
            }

            AtomicMarkableReference markableRef = (AtomicMarkableReference) scheduler.markableRef;
            markableRef.set(markableRef.getReference(), true);
        }
        CleanupTask task = new CleanupTask(scheduler, 2);
        AtomicReference slot = (AtomicReference) scheduler.slot;
        // The task is stored only if the slot is empty. The loop retries only when the compare
        // fails and the slot has meanwhile become null, and it stops when another task already
        // fills the slot. A stored task is saved through the manager's taskMap, which the cleanup
        // constructor sets to the MaterialItemDao.
        do {
            if (slot.compareAndSet(null, task)) {
                ((MaterialItemDao) ((DownloadManager) scheduler.manager).taskMap).save(task);
            } else if (slot.get() == null) {
                continue;
            }
            break;
        } while (true);
    }

    public final void setRegistrationStatus(RegistrationStatus status) {
        // Rejecting null means buildRegistration's taskMap check fails only while the status has
        // never been set.
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.taskMap = status;
    }

    /**
     * Used by the container, provider and registration roles; each argument goes into the field of
     * the same name.
     */
    public DownloadManager(Object executor, Object taskMap, Object downloadList, Object appContext, Object eventBus, Object dbController, Object componentRegistry) {
        this.executor = executor;
        this.taskMap = taskMap;
        this.downloadList = downloadList;
        this.appContext = appContext;
        this.eventBus = eventBus;
        this.dbController = dbController;
        this.componentRegistry = componentRegistry;
    }

    public DownloadManager(Context context) {
        this.appContext = context;
        this.componentRegistry = new SharedUtils();
        this.dbController = new DefaultDownloadDBController(context, ((SharedUtils) this.componentRegistry));
        // At startup every stored download whose status is not 5 is set to status 4, before the
        // list is loaded, so the loaded list reflects that reset.
        Object[] args = {4, 5};
        ((DefaultDownloadDBController) this.dbController).a.execSQL("UPDATE download_info SET status=? WHERE status!=?;", args);
        ((DefaultDownloadDBController) this.dbController).a();
        // The in-memory download list is the controller's a() result, and the job map starts
        // empty.
        this.downloadList = ((DefaultDownloadDBController) this.dbController).a();
        this.taskMap = new ConcurrentHashMap();
        // A fixed pool of two threads is shared by every job and its workers.
        this.executor = Executors.newFixedThreadPool(2);
        this.eventBus = new ViewStack(this, ((DefaultDownloadDBController) this.dbController));
    }

    public DownloadManager(String identifier, DatabaseConfig config, MaterialItemDao dao) {
        super();
        // In the cleanup role, appContext and eventBus hold two schedulers that differ only in
        // their flag, and enqueueCleanup uses the one in eventBus, whose flag is true.
        // componentRegistry starts as an unmarked reference to null.
        this.appContext = new CleanupScheduler(this, false);
        this.eventBus = new CleanupScheduler(this, true);
        this.dbController = new CleanupBuffer();
        this.componentRegistry = new AtomicMarkableReference(null, false);
        this.downloadList = identifier;
        this.executor = new CleanupRepository(config);
        this.taskMap = dao;
    }

    /**
     * Leaves every field null, so buildRegistration reports all three required properties missing
     * until they are set.
     */
    public DownloadManager() {
        super();
    }
}
