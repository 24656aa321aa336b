/*
 * Shared default ProvidedValue pairing SnapshotBuilder.PASS_THROUGH with StateWrapper.IDENTITY,
 * built once when the class loads.
 */
package app.state2;

public abstract class ProvidedValueHolder {
    public static final ProvidedValue ProvidedValueDefault = new ProvidedValue(SnapshotBuilder.PASS_THROUGH, StateWrapper.IDENTITY);
}
