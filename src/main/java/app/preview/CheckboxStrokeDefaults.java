/*
 * Holds one float constant, a corner radius of four.
 */
package app.preview;

public abstract class CheckboxStrokeDefaults {
    public static final float CornerRadius = (float) 4.0;
}
