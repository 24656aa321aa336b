package app.pointer;

/**
 * Maps positions between the screen and a view (Compose UI's PositionCalculator); positions are
 * packed offsets.
 */
public interface Resolver {
    long screenToLocal(long positionOnScreen);
}
