/*
 * Static array of the two KeyConstants entries, PRIMARY before SECONDARY.
 */
package app.dialog;

public abstract class SupportedKeys {
    public static final KeyBytes[] SUPPORTED = {KeyConstants.PRIMARY, KeyConstants.SECONDARY};
}
