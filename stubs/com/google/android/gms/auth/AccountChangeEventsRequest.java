// Stand-in for Play services auth's AccountChangeEventsRequest (play-services-auth-base is not in
// the build; Google account services can't run here): the account whose change events are asked for.
package com.google.android.gms.auth;

/** A request for the change events of one Google account. */
public final class AccountChangeEventsRequest {
}
