package roomdb;

/**
 * The advertising-id lookup's result under the name TaskRunner's kind 20 keeps it by;
 * {@link ads.AdvertisingInfo} is the one implementation.
 */
public interface ConnectionResult2 {
}
