/*
 * Shares one EnumEntries instance, created when the interface initializes.
 */
package reflect.descriptors;

import net.ralmero.EnumEntries;

public interface Constants {
    public static final EnumEntries DEFAULT_CONSTANT = new EnumEntries(19);
}
