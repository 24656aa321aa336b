package app.deeplink;

/**
 * A deep link's arguments as string values by key; an absent key gives null.
 */
public interface KeyValueSource {
    String readString(String key);
}
