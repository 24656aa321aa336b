package model;

/**
 * The QR code settings of the ESC/POS emulator: count is the module size in dots.
 */
public final class NamedCount {
    public int count = 3;
}
