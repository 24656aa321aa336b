/*
 * Holds a CompositionLocalDefault built from DefaultsProvider.fallbackProvider, exposed as shape.
 */
package app.theme2;

import app.frame.CompositionLocalDefault;

public abstract class SmallShapeDefaults {
    public static final CompositionLocalDefault shape = new CompositionLocalDefault(DefaultsProvider.fallbackProvider);

}
