/*
 * Starts a document picker limited to PDFs, or a camera capture into a given Uri, through the
 * given launcher. The camera path first checks that the device reports a camera feature, has a
 * CameraManager and lists at least one camera id. If any check fails, it shows a message instead.
 */
package app.barcode.flow;

import android.app.Application;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import app.activity.ActivityResultLauncherStub;
import app.ocr.UriAction;
import app.util.CommonUtils;
import compat.SystemServices;
import io.ktor.utils.io.I_2;
import platform.AppContext;
import ui.CardUi;

public final class DocumentPicker {
    public static void pickPdf(final ActivityResultLauncherStub activityResultLauncherStub) {
        final String[] mimeTypes = {"application/pdf"};
        // The MIME list has a single entry, so the picker offers only PDF files.
        CardUi.run(new LaunchRequest(1, activityResultLauncherStub, mimeTypes));
    }

    public static void launchCamera(final ActivityResultLauncherStub activityResultLauncherStub, final Uri uri) {
        try {
            I_2.S(activityResultLauncherStub, "launcher");
            I_2.S(uri, "uri");
            final Context context = AppContext.getApp();
            if (context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                final Application application = AppContext.getApp();
                final CameraManager systemService = SystemServices.getSystemService(application, CameraManager.class);
                if (systemService != null) {
                    // getCameraIdList declares the checked CameraAccessException, which the catch
                    // below passes on unchanged.
                    final String[] cameraIdList = systemService.getCameraIdList();
                    I_2.R(cameraIdList, "getCameraIdList(...)");
                    // An empty id list counts as no camera even when the feature flag is present.
                    if (cameraIdList.length != 0) {
                        CardUi.run(new UriAction(activityResultLauncherStub, uri, 2));
                        return;
                    }
                }
            }
            // no usable camera on this device
            CommonUtils.showToast(2131952009);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions (such as CameraAccessException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
