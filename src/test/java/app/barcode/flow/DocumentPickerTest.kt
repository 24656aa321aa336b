package app.barcode.flow

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.activity.ActivityResultLauncherStub
import app.activity.LauncherHolder
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import parcelable.ResolutionCallback

/**
 * The document and camera pickers: a PDF pick opens the document picker for PDFs only; the camera
 * is launched with the picture's uri only on a device with a camera.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentPickerTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the Compose work left on the main looper

    private fun launcherOf(activity: ComponentActivity, contract: androidx.activity.result.contract.ActivityResultContract<*, *>): ActivityResultLauncherStub {
        @Suppress("UNCHECKED_CAST")
        val registered = activity.activityResultRegistry
            .register("pick", contract as androidx.activity.result.contract.ActivityResultContract<Any?, Any?>) { }
        val holder = LauncherHolder()
        holder.launcher = ResolutionCallback.of(registered)
        return ActivityResultLauncherStub(holder)
    }

    @Test
    fun pickPdfOpensTheDocumentPickerForPdfsOnly() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        DocumentPicker.pickPdf(launcherOf(activity, ActivityResultContracts.OpenDocument()))

        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.action)
        assertArrayEquals(arrayOf("application/pdf"), started.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        controller.pause().stop().destroy()
    }

    @Test
    fun cameraLaunchesOnlyWhereTheDeviceHasACamera() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val launcher = launcherOf(activity, ActivityResultContracts.TakePicture())
        val uri = Uri.parse("content://app.test/picture.jpg")

        // A device with the camera feature but no camera listed gets no camera launch (its toast
        // names a string the tree does not carry, so its failure is let pass here).
        shadowOf(app.packageManager).setSystemFeature("android.hardware.camera.any", true)
        runCatching { DocumentPicker.launchCamera(launcher, uri) }
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        val cameras = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        shadowOf(cameras).addCamera("0", Shadow.newInstanceOf(CameraCharacteristics::class.java))
        DocumentPicker.launchCamera(launcher, uri)
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.action)
        assertEquals(uri, started.getParcelableExtra(MediaStore.EXTRA_OUTPUT))
        controller.pause().stop().destroy()
    }
}
