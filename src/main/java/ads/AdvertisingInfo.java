package ads;

/**
 * The advertising id of the device and whether the user limits ad tracking.
 */
public final class AdvertisingInfo implements roomdb.ConnectionResult2 {
    public final String id;
    public final boolean limitAdTracking;

    public AdvertisingInfo(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }
}
