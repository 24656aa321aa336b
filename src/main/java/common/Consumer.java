package common;

import app.imageload.ResultCallback;

/**
 * app.imageload.ResultCallback under the name these callers use.
 */
public interface Consumer extends ResultCallback {
}
