// Stand-in for Play services auth's AccountChangeEventsResponse (Google account services can't run
// here): the change events the account service answered with.
package com.google.android.gms.auth;

import java.util.ArrayList;
import java.util.List;

/** The account change events of one request. */
public final class AccountChangeEventsResponse {
    private final List events = new ArrayList();

    public List getEvents() {
        return events;
    }
}
