/*
 * Holds one shared lazy value, created with LazyMode.NONE from DispatchSelectors.selector when the
 * class is first loaded.
 */
package painter;

import app.base.LazyHolder;
import app.base.LazyMode;
import app.providers.AppContext;

public abstract class DrawablePainterDefaults {
    public static final LazyHolder defaultLazy = AppContext.createLazyWith(
            LazyMode.NONE, DispatchSelectors.selector
    );
}
