/*
 * A loader that asks each GoogleApiClient in the set to sign in, then blocks its background load
 * until every client that started a sign-in has reported completion or 5 seconds pass. onComplete
 * releases one semaphore permit per finished client, and loadInBackground waits for as many
 * permits as sign-ins started. onStartLoading drains leftover permits before forcing a new load.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import loader.AsyncLoader;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class zbc extends AsyncLoader implements SignInConnectionListener {
    public final Set p;
    public final Semaphore o = new Semaphore(0);

    public zbc(Context context, Set<GoogleApiClient> set) {
        super(context);
        p = set;
    }

    // implements SignInConnectionListener
    @Override
    public final void onComplete() {
        o.release();
    }

    @Override
    public final Object loadInBackground() {
        int size = 0;
        Iterator iterator = p.iterator();
        while (iterator.hasNext()) {
            if (((GoogleApiClient) iterator.next()).maybeSignIn(this)) {
                size++;
            }
        }
        try {
            // A timeout is not reported; the load returns null either way.
            o.tryAcquire(size, 5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    public final void onStartLoading() {
        o.drainPermits();
        forceLoad();
    }
}
