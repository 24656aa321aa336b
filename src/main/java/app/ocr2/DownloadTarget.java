package app.ocr2;

import com.ixuea.android.downloader.callback.DownloadListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;

/**
 * A file and three callbacks, stored in constructor order; TessdataDownloader supplies them.
 */
public final class DownloadTarget implements DownloadListener {
    public final File file;
    public final Function1 onSuccess;
    public final Function0 onProgress;
    public final Function0 onFailure;

    public DownloadTarget(final File file, final Function1 onSuccess, final Function0 onProgress, final Function0 onFailure) {
        this.file = file;
        this.onSuccess = onSuccess;
        this.onProgress = onProgress;
        this.onFailure = onFailure;
    }

    /** Bytes received so far go to the second argument's action (the speed/progress action). */
    @Override
    public void onDownloading(long progress, long size) {
        onSuccess.invoke(progress);
    }

    /** The file is in place: the third argument's action (the completion) runs. */
    @Override
    public void onDownloadSuccess() {
        onProgress.invoke();
    }

    /** The download failed: the fourth argument's action runs. */
    @Override
    public void onDownloadFailed(Z7.a_2 e) {
        onFailure.invoke();
    }
}
