/*
 * Main activity that sets up system bars, the splash screen and edge-to-edge drawing, then
 * installs the Compose screen. onCreate also starts SDK bookkeeping, an optional ad request, a
 * Bluetooth pairing receiver, an update-info request and a media content observer. onDestroy
 * unregisters the receiver and the observer that onCreate registered, so the two methods must stay
 * paired. Focus changes and new intents reapply the bar style or log the shared stream.
 */
package com.velnedex.common.android

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import app.activity.ComposeViewInstaller
import app.ads.AdId
import app.ads.AdRequestBuilder
import app.base.BaseActivity
import app.compat.ActivityListener
import app.composition.ComposableLambdaHolder
import app.coroutine.DirectExecutor
import app.coroutine.Dispatchers
import app.coroutine.TransitionData
import app.coroutine.executor
import app.coroutine.ioExecutor
import org.koin.android.ext.android.inject
import app.defaults.OfferwallLauncher
import app.dispatch2.EdgeToEdgeApi26
import app.dispatch2.EdgeToEdgeApi28
import app.dispatch2.EdgeToEdgeApi29
import app.dispatch2.EdgeToEdgeApi30
import app.dispatch2.EdgeToEdgeBase
import app.dispatch2.ResourceTexts
import app.dispatch2.SheetValue
import app.dispatch2.TransitionState
import app.failures.PlayCoreException
import app.insets.ApiInsetsHelper26
import app.insets.ApiInsetsHelper30
import app.insets.LegacyInsetsHelper
import app.intent.ParcelableCompat
import app.logging.ErrorReporter
import app.playlog.PlayLogger
import app.sdk.SdkHelper
import app.bottomsheet.DispatchLambda as SettingsViewModel
import app.splash.SplashScreenApi31
import app.splash.SplashScreenLegacy
import app.surface.SurfaceComponent
import app.tasks.SuccessListenerAdapter
import app.ui.compose3.BrandIcons
import app.ui.common.AdHolder
import app.ui8.EventDispatchLambda
import app.ui8.ScreenLambda
import app.update.UpdateTask
import app.util.CommonUtils
import app.util.StyleInput
import ads.bridge.WrapperAdapter
import app.PairingRequestReceiver
import app.UriChangeObserver
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

open class MainActivity : BaseActivity() {

    /**
     * Koin injection is lazy, so the SdkHelper is resolved on first access in onCreate and cast
     * back from Any?.
     */
    val sdkHelper: Lazy<Any?> =
        inject<SdkHelper>()
    val pairingReceiver = PairingRequestReceiver()
    /**
     * Lazily computed flag; updateSystemBars casts its value to Boolean to choose between the
     * insets helpers and the fixed status-bar style.
     */
    val isEdgeToEdge: Lazy<Any?> = lazy(SurfaceComponent(this, 29))
    /**
     * Observer callbacks run on the main looper; from API 28 the handler is asynchronous, so its
     * messages are not held back by sync barriers.
     */
    val mediaObserver = UriChangeObserver(if (Build.VERSION.SDK_INT >= 28) {
        Handler.createAsync(Looper.getMainLooper())
    } else Handler())

    fun updateSystemBars() {
        if (isEdgeToEdge.value as Boolean) {
            val window = getWindow()
            val decor = getWindow().getDecorView()
            val wrapper = WrapperAdapter(decor, 11)
            // The helper is picked by API level: 30+ uses the insets controller (and also needs
            // the window), 26 to 29 and older take the window directly.
            val apiHelper = when {
                Build.VERSION.SDK_INT >= 30 -> ApiInsetsHelper30(
                    window.getInsetsController(),
                    wrapper
                ).apply { this.window = window }
                Build.VERSION.SDK_INT >= 26 -> ApiInsetsHelper26(window, wrapper)
                else -> LegacyInsetsHelper(window, wrapper)
            }
            apiHelper.setup()
            apiHelper.refresh()
        } else {
            BrandIcons.setLightStatusBars(getWindow(), false)
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Bars are styled before the splash screen is installed and before super.onCreate.
        updateSystemBars()
        val splashScreen = when {
            Build.VERSION.SDK_INT >= 31 -> SplashScreenApi31(this)
            else -> SplashScreenLegacy(this)
        }
        splashScreen.install()
        super.onCreate(savedInstanceState)

        // The start value is fixed at 0, 0 and the end value takes the resource pair; both share
        // the same dark check.
        val (transitionStart, transitionEnd) =
            SheetValue(0, 0, TransitionState.darkCheck) to
            SheetValue(ResourceTexts.first, ResourceTexts.second, TransitionState.darkCheck)

        val rootView = window.getDecorView()
        // Both dark flags come from the same check on the decor view's resources.
        val isDarkFrom = TransitionState.darkCheck.invoke(rootView.resources) as Boolean
        val isDarkTo = TransitionState.darkCheck.invoke(rootView.resources) as Boolean
        // The newest edge-to-edge implementation the device supports is chosen: 30, 29, 28, 26,
        // otherwise the base one.
        val controller = when {
            Build.VERSION.SDK_INT >= 30 -> EdgeToEdgeApi30()
            Build.VERSION.SDK_INT >= 29 -> EdgeToEdgeApi29()
            Build.VERSION.SDK_INT >= 28 -> EdgeToEdgeApi28()
            Build.VERSION.SDK_INT >= 26 -> EdgeToEdgeApi26()
            else -> EdgeToEdgeBase()
        }
        controller.setup(
            transitionStart, transitionEnd, window, rootView,
            isDarkFrom, isDarkTo
        )
        controller.attach(window)

        val lambda = ScreenLambda(this, 13)
        ComposeViewInstaller.setContentInActivity(this,
            ComposableLambdaHolder(lambda, true, -1262767888))

        (sdkHelper.value as SdkHelper).readAllowShareData()
        (sdkHelper.value as SdkHelper).markFirstOpenDone()

        // An ad request is built and stored in AdHolder.current only when the offerwall is
        // enabled; otherwise that holder is left untouched.
        if (OfferwallLauncher.enabled) {
            AdHolder.current = AdRequestBuilder.create().apply {
                setAdId(AdId.STANDARD)
                flag = true
                listener = ActivityListener(this@MainActivity, 1)
            }.also { it.attach(this@MainActivity) }
        }
        // Registered here and unregistered in onDestroy.
        registerReceiver(pairingReceiver, IntentFilter("android.bluetooth.device.action.PAIRING_REQUEST"))

        val settings = SettingsViewModel(this, 15)
        val cloudManager = CommonUtils.getClientInstance(this)
        val ctx = cloudManager.context
        val cachedName = ctx.getPackageName()
        val logger = StyleInput.logger
        val state = cloudManager.state
        val response = state.connection
        // Without a connection the task fails at once with PlayCoreException(-9, 0), logged only
        // if the PlayCore tag is loggable at ERROR; otherwise an UpdateTask is posted to the
        // connection's handler and completes the source's task.
        val requestTask: Task<Any?> = if (response == null) {
            val args = arrayOf<Any>(-9)
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args))
            }
            Tasks.forException<Any?>(PlayCoreException(-9, 0))
        } else {
            logger.d("requestUpdateInfo(%s)", *arrayOf(cachedName))
            val provider = TaskCompletionSource<Any?>()
            val task = UpdateTask(state, provider, cachedName, provider)
            val wrapper = UpdateTask(response, provider, provider, task)
            response.handler().post(wrapper)
            provider.task
        }

        val ioExecutor = Dispatchers.ioExecutor
        // The listener runs on the executor exposed by a TransitionData I/O dispatcher; if there
        // is none, or it returns null, the dispatcher is wrapped in a DirectExecutor.
        val executor: Executor = (if (ioExecutor is TransitionData) {
            ioExecutor.executor()
        } else null) ?: DirectExecutor(ioExecutor)
        val listener = EventDispatchLambda(20, settings)
        // Only success is observed, so the failed -9 task reaches no listener here.
        requestTask.addOnSuccessListener(
            executor, SuccessListenerAdapter(4, listener)
        )

        // With true as the second argument, changes under descendant image URIs are reported too.
        contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true, mediaObserver
        )
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Undoes the registrations from onCreate; Android throws if a receiver is unregistered
        // without having been registered.
        unregisterReceiver(pairingReceiver)
        contentResolver.unregisterContentObserver(mediaObserver)
    }

    final override fun onNewIntent(intent: Intent) {
        // From API 33 the stream extra is read through ParcelableCompat; older versions use the
        // deprecated lookup by key. With no extras the payload is null and is logged as "null".
        val payload = if (Build.VERSION.SDK_INT >= 33) {
            intent.getExtras()?.let {
                ParcelableCompat.extraStream(it) as Parcelable?
            }
        } else {
            @Suppress("DEPRECATION")
            intent.getExtras()?.getParcelable<Parcelable>("android.intent.extra.STREAM")
        }
        ErrorReporter.logger.report("onNewIntent: " + payload)
        super.onNewIntent(intent)
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Bar styling is reapplied each time the window regains focus.
            updateSystemBars()
        }
    }
}
