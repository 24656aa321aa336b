package app.brivinor

import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import app.ocr2.OcrTokenStore
import app.ocr2.PrefsSource
import app.ocr2.TokenCache
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The printer scan screen's permission request: granted runs the scan step, refused tells the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ScanPrinterViewModelTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the Compose work left on the main looper

    private val app get() = RuntimeEnvironment.getApplication()
    private val permissions = arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")

    @Before
    fun init() = Utils.init(app)

    @After
    fun forgetApp() {
        // utilcode's Utils keeps the application it first sees; the tests after this one have their own.
        Utils::class.java.getDeclaredField("sApp").apply { isAccessible = true }.set(null, null)
    }

    private fun viewModel(): ScanPrinterViewModel {
        val store = OcrTokenStore(null, null)
        return ScanPrinterViewModel(TokenCache(store, null), store, object : PrefsSource {})
    }

    /** blankj's permission activity, as the request just started it. */
    private fun permissionActivity(): UtilsTransActivity {
        val controller = Robolectric.buildActivity(UtilsTransActivity::class.java, shadowOf(app).nextStartedActivity)
        // The library's manifest entry gives it an AppCompat theme; the app's manifest here has no entry.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        return controller.setup().get()
    }

    @Test
    fun grantedPermissionsRunTheScanStep() {
        shadowOf(app).grantPermissions(*permissions)
        var ran = 0
        viewModel().requestPermissions({ ran++ }, false)
        assertEquals(1, ran)
    }

    @Test
    fun refusedPermissionsAreSentToTheScreen() {
        val viewModel = viewModel()
        val events = mutableListOf<Any?>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { (viewModel.getState() as ScanPrinterState).eventFlow.collect { events += it } }
        var ran = 0
        viewModel.requestPermissions({ ran++ }, false)
        // The request runs in blankj's permission activity; the user refuses both.
        val activity = permissionActivity()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(permissions.toList(), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        assertEquals(0, ran)
        assertEquals(listOf<Any?>(2), events)
    }

    @Test
    fun aRationaleIsShownOnlyWhenAsked() {
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(permissions[0], true)
        val viewModel = viewModel()
        val events = mutableListOf<Any?>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { (viewModel.getState() as ScanPrinterState).eventFlow.collect { events += it } }
        // Asked to show it: the screen is told (1) and nothing is requested yet.
        viewModel.requestPermissions({}, true)
        assertEquals(null, shadowOf(permissionActivity()).lastRequestedPermission)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>(1), events)
        // Not asked to (after the user saw it): the permissions are requested at once.
        viewModel.requestPermissions({}, false)
        assertEquals(permissions.toList(), shadowOf(permissionActivity()).lastRequestedPermission.requestedPermissions.toList())
        scope.cancel()
        assertEquals(listOf<Any?>(1), events)
    }
}
