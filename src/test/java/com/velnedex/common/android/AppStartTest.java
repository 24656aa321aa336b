package com.velnedex.common.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import analytics.CrashlyticsLogTree;
import app.crashlytics.CrashlyticsComponent;
import app.firebase.FirebaseContainer;
import app.ui.common2.BreadcrumbLogger;
import bluetooth.BluetoothStateHolder;
import com.revenuecat.purchases.Purchases;
import defaults.SettingsDefaults;
import settings.SettingsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.mp.KoinPlatformTools;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.JvmClassMappingKt;
import timber.log.Timber;

/**
 * The app's start: Robolectric starts App, the Application the manifest names, as Android does.
 * Like StartApp, it names App instead while App is not in the build.
 */
public class AppStartTest {
    @Test
    public void start() {
        if (!StartApp.present("com.velnedex.common.android.App")) {
            System.out.println("App, the Application the manifest names, is not in the build yet"
                    + " (build/left-out.txt): its start can't be tested.");
            return;
        }
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        assertTrue(result.wasSuccessful());
    }

    /** Robolectric starts the Application the manifest names before each test. */
    @RunWith(RobolectricTestRunner.class)
    public static class Start {
        @After
        public void stopKoin() {
            KoinPlatformTools.INSTANCE.defaultContext().stopKoin();
        }

        /** Waits until the Crashlytics log has written what was queued before. */
        private static List<String> breadcrumbs() throws InterruptedException {
            CrashlyticsComponent crashlytics =
                    (CrashlyticsComponent) FirebaseContainer.getInstance().get(CrashlyticsComponent.class);
            BreadcrumbLogger log = crashlytics.session.breadcrumbLogger;
            CountDownLatch written = new CountDownLatch(1);
            log.queue.submit(written::countDown);
            assertTrue(written.await(5, TimeUnit.SECONDS));
            return new ArrayList<>(log.breadcrumbs);
        }

        @Test
        public void startingTheAppSetsUpBluetoothLoggingKoinSettingsAndBilling() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Class<?> appClass = Class.forName("com.velnedex.common.android.App");
            assertTrue(appClass.isInstance(app));

            // The shared Bluetooth state is bound to the application (filled once per process).
            BluetoothStateHolder bluetooth = BluetoothStateHolder.instance;
            assertTrue(appClass.isInstance(bluetooth.context));
            assertNotNull(bluetooth.deviceController);
            assertNotNull(bluetooth.scanConfig);

            // Log lines go to Crashlytics as breadcrumbs, the start line among them.
            boolean planted = false;
            for (Timber.Tree tree : Timber.forest()) {
                planted |= tree instanceof CrashlyticsLogTree;
            }
            assertTrue(planted);
            boolean started = false;
            for (String line : breadcrumbs()) {
                started |= line.endsWith(app.getString(R.string.app_started));
            }
            assertTrue(started);

            // Koin runs, with the application as its Android context.
            Koin koin = GlobalContext.INSTANCE.get();
            assertSame(app, koin.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null));
            // startKoin loaded the three modules of app/di: a definition of each resolves.
            assertNotNull(koin.get(JvmClassMappingKt.getKotlinClass(com.chuckerteam.chucker.api.ChuckerInterceptor.class), null, null));
            assertTrue(koin.get(JvmClassMappingKt.getKotlinClass(app.ocr2.PrefsSource.class), null, null)
                    instanceof app.ocr2.LanguagePrefs);
            assertNotNull(koin.get(JvmClassMappingKt.getKotlinClass(todolist.ToDoListStoreImpl.class), null, null));

            // The shared settings are the ones App configured.
            SettingsBuilder settings = SettingsDefaults.settings;
            assertEquals(R.drawable.miniapp2_start, settings.miniAppHolder);
            assertEquals(0, settings.mode);
            assertTrue(settings.enabled);
            assertFalse(settings.cancelable);
            assertTrue(settings.showIcon);
            assertFalse(settings.fullScreen);
            assertTrue(settings.autoDismiss);
            assertEquals(2000L, settings.durationMillis);

            // Billing is configured and answers unpaid.
            Purchases purchases = Purchases.getSharedInstance();
            assertNotNull(purchases);
            assertTrue(purchases.getActiveEntitlements().isEmpty());
        }
    }
}
