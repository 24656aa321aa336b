/*
 * Reads the install referrer from a connected referrer service, keeps it in memory, saves it to
 * shared preferences and passes it to registered listeners. One instance is created lazily per
 * process, and its constructor posts a dispatch task with code 24 to the AppContext executor.
 * fetchReferrer needs a client already in state 2 and notifies listeners while holding the list's
 * lock.
 */
package app.interstitial;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import common.AppContext;
import common.Consumer;
import common.PreferenceEditor;
import common.PreferenceStore;
import common.Preferences;
import config.SdkInfo;
import logging.Logger;
import referrer.ReferrerDetails;
import referrerclient.ReferrerClient;
import referrerservice.ReferrerService;
import referrerservice.ReferrerServiceProxy;
import tasks.DispatchRunnable;

public final class InstallReferrerFetcher {

    public int serviceState;
    /**
     * Volatile, so a details object published by fetchReferrer is visible to threads that read it
     * later.
     */
    public volatile ReferrerDetails referrerDetails;
    public final CountDownLatch connectedLatch;
    public static InstallReferrerFetcher instance;
    public final ArrayList listeners;

    public static synchronized InstallReferrerFetcher getInstance(Context context) {
        InstallReferrerFetcher instance = InstallReferrerFetcher.instance;
        if (instance == null) {
            // The application context is kept rather than the caller's, so the singleton does not
            // hold on to an activity.
            instance = new InstallReferrerFetcher(context.getApplicationContext());
            InstallReferrerFetcher.instance = instance;
        }
        return instance;
    }

    public InstallReferrerFetcher(Context context) {
        this.connectedLatch = new CountDownLatch(1);
        this.listeners = new ArrayList();
        AppContext.instance.execute(new DispatchRunnable(24, this, context));
    }

    public static void fetchReferrer(InstallReferrerFetcher fetcher, ReferrerClient client) throws RemoteException {
        // Precondition: state 2 with both a service and a connection set. Otherwise it throws
        // IllegalStateException, and nothing is stored or notified.
        if (client.state != 2 || (ReferrerService) client.service == null || (ServiceConnection) client.serviceConnection == null) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }

        Bundle args = new Bundle();
        args.putString("package_name", ((Context) client.context).getPackageName());
        BaseBundle request;
        try {
            request = ((ReferrerServiceProxy) (ReferrerService) client.service).getInstallReferrer(args);
        } catch (RemoteException e) {
            Logger.log("RemoteException getting install referrer information");
            // Setting the state to 0 makes later calls fail the precondition above until the
            // client is back in state 2.
            client.state = 0;
            throw e;
        }

        String referrerValue = request.getString("install_referrer");
        if (referrerValue == null) {
            // A missing referrer is stored and reported as an empty string, never as null.
            referrerValue = "";
        }

        // The long second counts are narrowed to int, which keeps them exact only while they fit
        // in an int.
        fetcher.referrerDetails = new ReferrerDetails(referrerValue, (int) request.getLong("referrer_click_timestamp_seconds"), (int) request.getLong("install_begin_timestamp_seconds"));
        AppContext appContext = AppContext.instance;
        PreferenceStore editor = Preferences.of(appContext.context);
        PreferenceEditor builder = new PreferenceEditor(editor);
        builder.putString("install_referrer", referrerValue);
        builder.putInt("install_begin_timestamp", fetcher.referrerDetails.installBeginTimestamp);
        builder.putInt("referrer_click_timestamp", fetcher.referrerDetails.referrerClickTimestamp);
        AppContext.apply(builder);
        int sdkVersion = SdkInfo.version;
        ConfigHandler configHandler = ConfigRegistry.handler;
        // "ref" is written only when it is absent, so the first stored referrer is kept, while
        // install_referrer is overwritten on every call.
        if (Preferences.of(appContext.context).getString("ref", null) == null) {
            PreferenceStore refEditor = Preferences.of(appContext.context);
            PreferenceEditor refBuilder = new PreferenceEditor(refEditor);
            refBuilder.putString("ref", referrerValue);
            AppContext.apply(refBuilder);
        }

        // Listeners run in insertion order while this thread holds the list's monitor, so other
        // threads that lock the list wait until every listener has been notified.
        synchronized (fetcher.listeners) {
            Iterator listeners = fetcher.listeners.iterator();
            while (listeners.hasNext()) {
                Consumer listener = (Consumer) listeners.next();
                listener.accept((String) fetcher.referrerDetails.installReferrer);
            }
        }
    }
}
