package scan;

/**
 * The Bluetooth scan settings held in the shared Bluetooth state.
 */
public final class ScanConfig {
}
