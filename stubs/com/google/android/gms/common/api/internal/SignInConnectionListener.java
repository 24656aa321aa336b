// Stand-in for Play services' SignInConnectionListener (play-services-base), the callback a
// GoogleApiClient's sign-in reports to; sign-in cannot run here.
package com.google.android.gms.common.api.internal;

/** Told when a started sign-in has finished. */
public interface SignInConnectionListener {
    void onComplete();
}
