package app.ocr2;

import ec.a_2;
import ec.k_2;

import java.io.File;

/**
 * A file and three callbacks, stored in constructor order; TessdataDownloader supplies them.
 */
public final class DownloadTarget {
    public final File file;
    public final k_2 onSuccess;
    public final a_2 onProgress;
    public final a_2 onFailure;

    public DownloadTarget(final File file, final k_2 onSuccess, final a_2 onProgress, final a_2 onFailure) {
        this.file = file;
        this.onSuccess = onSuccess;
        this.onProgress = onProgress;
        this.onFailure = onFailure;
    }
}
