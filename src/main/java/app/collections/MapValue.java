package app.collections;

/**
 * A value that IdentityArrayMap.put stores beside its key.
 */
public interface MapValue {
}
