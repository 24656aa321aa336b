/*
 * Holds one ExtendedProfile in a final field fixed at construction.
 */
package jalvivia.sdk.dao;

public final class PrinterEntityHolder {
    public final ExtendedProfile entity;

    public PrinterEntityHolder(ExtendedProfile extendedProfile) {
        this.entity = extendedProfile;
    }
}
