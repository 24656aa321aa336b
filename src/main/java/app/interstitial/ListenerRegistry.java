/*
 * Plain holder for pending and queued lists, an active flag and a count.
 */
package app.interstitial;

import java.util.ArrayList;

public final class ListenerRegistry {

    public ArrayList pending;
    public boolean active;
    public int count;
    public ArrayList queued;
}
