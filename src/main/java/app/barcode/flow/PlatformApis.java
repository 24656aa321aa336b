/*
 * Static one-line wrappers that each forward to a single Android platform call.
 */
package app.barcode.flow;

import android.app.job.JobInfo;
import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;
import android.view.WindowManager;

public abstract class PlatformApis {
    /**
     * The resource id comes first here, and the two arguments are passed to ImageDecoder in the
     * opposite order.
     */
    public static ImageDecoder.Source createSource(final int n, final Resources resources) {
        return ImageDecoder.createSource(resources, n);
    }

    public static void setImportantWhileForeground(final JobInfo.Builder builder) {
        // Always passes true; no wrapper here clears the flag.
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(final JobInfo.Builder builder, final NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void allowCutoutAlways(final WindowManager.LayoutParams layoutParams) {
        // Writes the raw mode code directly rather than a named constant.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static void allowCutoutShortEdges(final WindowManager.LayoutParams layoutParams) {
        // Uses the same raw assignment as allowCutoutAlways, with a different code.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
