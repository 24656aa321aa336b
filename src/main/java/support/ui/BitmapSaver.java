/*
 * Saves a Bitmap as a JPEG at quality 100 in shared picture storage and returns where it landed,
 * through MediaStore on Android 10 (API Q) and later and as a plain file under external storage
 * before that. Separately, load starts the Loader work on a one-thread background executor, and
 * build wires a TransportComponent out of factories and providers rooted in the stored context.
 * The three entry points share only the context field.
 */
package support.ui;

import work.scheduling.SchedulingFactory;

import transport.ExecutorFactory;
import transport.SwitchingFactory;
import transport.TransportComponent;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import app.interstitial.CardClickState;
import app.interstitial.DispatchHandler;

import caching.CachedProvider;
import config.ConfigFactory;
import constants.ConstantFactory;
import database.DatabaseModule;
import emoji.LoadRunnable;
import emoji.Loader;
import emoji.NamedThreadFactory;
import initializer.WorkInitializerFactory;
import inject.DependencyProvider;
import instance.InstanceHolder;
import loading.LoadCallback;
import registry.RegistryFactory;
import schema.VersionFactory;
import store.ContextBoundFactory;
import time.ClockFactory;
import timing.TimeFactories;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.material.db.MaterialItemDao;

public final class BitmapSaver  implements Loader {

    public Context context;

    public BitmapSaver(Context context) {
        this.context = context;
    }

    /**
     * Stores the application context of the given one; the int argument is not read.
     */
    public BitmapSaver(Context context, int i) {
        this.context = context.getApplicationContext();
    }

    /**
     * Leaves context null, so build throws IllegalStateException until the public context field is
     * assigned.
     */
    public BitmapSaver() {
    }

    /**
     * Returns the content URI as a string on Q and later, the absolute file path before Q, or null
     * on failure; any exception, including one from a null context, is printed and swallowed so
     * callers only ever see null.
     */
    @Nullable
    public String saveBitmap(Bitmap bitmap) {
        try {
            // The name is unique only to the millisecond, so two saves in the same millisecond get
            // the same display name.
            String fileName =  "vrt_prn_"+ System.currentTimeMillis() + ".jpg";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues contentValues = createContentValues(fileName);
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/JalviVia");
                // IS_PENDING true keeps the new entry hidden from other apps until it is cleared
                // below after the bytes are written.
                contentValues.put(MediaStore.Images.Media.IS_PENDING, true);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (uri != null) {
                    OutputStream fos = context.getContentResolver().openOutputStream(uri);
                    if (fos != null) {
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100 , fos);
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed write removes the pending row so no empty image entry is
                            // left behind.
                            context.getContentResolver().delete(uri, null, null);
                            return null;
                        }
                    }
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, false);
                    context.getContentResolver().update(uri, contentValues, null, null);
                } else {
                    return null;
                }
                return uri.toString();
            } else  {
                // Before Q the image is written straight into a JalviVia folder at the root of
                // external storage, creating the folder on first use.
                File jalviviaDir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "JalviVia");
                if (!jalviviaDir.exists()) {
                    jalviviaDir.mkdirs();
                }
                File bmpFile = new File(jalviviaDir, fileName);
                FileOutputStream fos = new FileOutputStream(bmpFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100 , fos);
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    bmpFile.delete();
                    return null;
                }
                String path = bmpFile.getAbsolutePath();
                ContentValues contentValues = createContentValues(fileName);
                // Registers the already-written file with MediaStore by its absolute path; the Uri
                // returned by insert is discarded and the path is returned instead.
                contentValues.put(MediaStore.Images.Media.DATA, path);
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                return bmpFile.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the metadata shared by both save paths, with sign used as the display name.
     */
    public static ContentValues createContentValues(String sign) {
        long timeMillis = System.currentTimeMillis();
        ContentValues contentValues = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            contentValues.put(MediaStore.Images.Media.DATE_TAKEN, timeMillis);
        }
        // DATE_ADDED and DATE_MODIFIED take seconds, so the value is divided only after DATE_TAKEN
        // received the raw milliseconds; for example 1,234,567 ms is stored as 1,234 seconds
        // because integer division truncates.
        timeMillis = timeMillis / 1000L;
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, timeMillis);
        contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, timeMillis);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, sign);
        return contentValues;
    }

    @Override
    public void load(LoadCallback callback) {
        // loads on a single background thread that may time out when idle
        final NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // With no core threads and a maximum of one, at most one worker runs; the unbounded deque
        // queues further tasks instead of rejecting them, and the worker ends after 15 idle
        // seconds.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new LoadRunnable(this, callback, executor, 0));
    }

    // wires the component's providers, sharing each instance where it is reused
    public TransportComponent build() {
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }

        TransportComponent component = new TransportComponent();
        // Stored on the component first because the scheduler, uploader and initializer read it
        // back through component.executor below.
        component.executor = CachedProvider.of(ExecutorFactory.INSTANCE);
        InstanceHolder contextHolder = new InstanceHolder(context);
        component.context = contextHolder;
        ClockFactory eventClock = TimeFactories.eventClock;
        ConstantFactory uptimeClock = TimeFactories.uptimeClock;
        ContextBoundFactory creationContext = new ContextBoundFactory(contextHolder, eventClock, uptimeClock, 0);
        component.backendRegistry = CachedProvider.of(
                new RegistryFactory(
                        8,
                        contextHolder,
                        creationContext
                )
        );
        // component.context is the holder created above, so every factory below shares that one
        // context instance.
        InstanceHolder schemaContext = component.context;
        ConstantFactory databaseName = DatabaseModule.databaseName;
        VersionFactory schemaVersion = DatabaseModule.schemaVersion;
        // The schema manager is kept on the component and is then one of the event store's inputs,
        // so it must exist before the store is built.
        component.schemaManager = new ContextBoundFactory(schemaContext, databaseName, schemaVersion, 1);
        DependencyProvider packageName = CachedProvider.of(
                new DispatchHandler(
                        schemaContext,
                        6
                )
        );
        ConfigFactory storeConfig = DatabaseModule.storeConfig;
        ContextBoundFactory schemaManager = component.schemaManager;
        DependencyProvider eventStore = CachedProvider.of(
                new SwitchingFactory(
                        eventClock,
                        uptimeClock,
                        storeConfig,
                        schemaManager,
                        packageName
                ,2)
        );
        // This single event store provider fills several roles below: it is passed twice to the
        // scheduler and initializer and serves as the uploader's store, guard and metrics store.
        component.eventStore = eventStore;
        CardClickState schedulingConfig = new CardClickState(eventClock, 4);
        InstanceHolder schedulerContext = component.context;
        // Built after the event store because it takes that provider as an input.
        MaterialItemDao workScheduler = new MaterialItemDao(
                schedulerContext,
                eventStore,
                schedulingConfig,
                uptimeClock
        );
        DependencyProvider executor = component.executor;
        DependencyProvider backendRegistry = component.backendRegistry;
        SwitchingFactory scheduler = new SwitchingFactory(
                executor,
                backendRegistry,
                workScheduler,
                eventStore,
                eventStore,
                1
        );
        // Its nine inputs are assigned as fields rather than passed to a constructor, each one an
        // object built above.
        SchedulingFactory uploader = new SchedulingFactory();
        uploader.context = schedulerContext;
        uploader.backendRegistry = backendRegistry;
        uploader.eventStore = eventStore;
        uploader.workScheduler = workScheduler;
        uploader.executor = executor;
        uploader.guard = eventStore;
        uploader.clock = eventClock;
        uploader.uptimeClock = uptimeClock;
        uploader.metricsStore = eventStore;
        WorkInitializerFactory initializer = new WorkInitializerFactory(
                executor,
                eventStore,
                workScheduler,
                eventStore
        );
        // The runtime comes last since it combines the scheduler, uploader and initializer with
        // both clocks.
        component.runtime = CachedProvider.of(
                new SwitchingFactory(
                        eventClock,
                        uptimeClock,
                        scheduler,
                        uploader,
                        initializer,
                        0
                )
        );
        return component;
    }
}
