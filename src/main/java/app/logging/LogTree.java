package app.logging;

import timber.log.Timber;

/**
 * A Timber tree: the app's log sinks extend it and are planted with Timber.
 */
public abstract class LogTree extends Timber.Tree {
}
