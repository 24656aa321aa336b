/*
 * Holds a CompositionLocalDefault built from DefaultsProvider.spacingProvider, exposed as shape.
 */
package app.theme2;

import app.frame.CompositionLocalDefault;

public abstract class MediumShapeDefaults {
    public static final CompositionLocalDefault shape = new CompositionLocalDefault(DefaultsProvider.spacingProvider);

}
