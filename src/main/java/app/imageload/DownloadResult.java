package app.imageload;

/**
 * What a download brought back: the body, null when the request failed.
 */
public final class DownloadResult {
    public final byte[] data;

    public DownloadResult(byte[] data) {
        this.data = data;
    }
}
