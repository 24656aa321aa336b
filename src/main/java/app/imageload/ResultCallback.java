package app.imageload;

/**
 * Single-method callback that hands back an asynchronous result, which may be null.
 */
public interface ResultCallback {
    // Receives the result of an asynchronous operation; null when no result is available.
    public void accept(Object result);
}
