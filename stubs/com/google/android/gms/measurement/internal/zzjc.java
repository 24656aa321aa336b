// Stand-in for Firebase Analytics' measurement service (zzjc; analytics can't run offline, nothing
// is sent): its flags keep their defaults, stored trigger URIs are kept in memory and log lines go
// to Android's log.
package com.google.android.gms.measurement.internal;

import android.util.Log;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicReference;

/** The measurement service's trigger URI registration state. */
public final class zzjc {
    /** Set while a trigger registration is running. */
    public boolean g;
    /** The registration outcome: 1 once a trigger was stored. */
    public int h;
    private final Config config = new Config();
    private final Storage storage = new Storage();
    private final Logs logs = new Logs();
    private final Requests requests = new Requests();

    /** Checks that the caller runs on the service's worker; there is no worker here. */
    public void zzt() {
    }

    public Config zze() {
        return config;
    }

    public Storage zzk() {
        return storage;
    }

    public Logs zzj() {
        return logs;
    }

    public Requests zzo() {
        return requests;
    }

    /** Registers the next queued trigger URI; nothing is queued here. */
    public void m() {
    }

    /** The service's flags. */
    public static final class Config {
        /** Whether flag is on: its default, as no remote value comes. */
        public boolean zza(zzbf flag) {
            return flag.defaultValue;
        }
    }

    /** Stored trigger URIs by source. */
    public static final class Storage {
        private SparseArray triggers = new SparseArray();

        public SparseArray e() {
            return triggers;
        }

        public void a(SparseArray triggers) {
            this.triggers = triggers;
        }
    }

    /** The service's log. */
    public static final class Logs {
        private final Level verbose = new Level();

        public Level zzc() {
            return verbose;
        }
    }

    /** One log level. */
    public static final class Level {
        public void zza(String message, Object value) {
            Log.v("FA", message + ": " + value);
        }
    }

    /** Answers to requests made from other threads. */
    public static final class Requests {
        /**
         * Answers the request waiting on ref: no measurement value is kept here, so the answer is
         * null; the waiter is woken either way.
         */
        public void zza(AtomicReference ref, boolean flag) {
            synchronized (ref) {
                try {
                    ref.set(null);
                } finally {
                    ref.notify();
                }
            }
        }
    }
}
