package app.ui.font;

import app.pointer.Resolver;

/**
 * Compose UI's AndroidComposeView as the pointer code uses it: the position calculator of its
 * events.
 */
public interface AndroidComposeView extends Resolver {
}
