/*
 * Holds a CompositionLocalDefault built from DefaultsProvider.colorProvider, exposed as shape.
 */
package app.theme2;

import app.frame.CompositionLocalDefault;

public abstract class LargeShapeDefaults {
    public static final CompositionLocalDefault shape = new CompositionLocalDefault(DefaultsProvider.colorProvider);


}
