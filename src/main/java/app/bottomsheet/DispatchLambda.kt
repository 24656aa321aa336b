/*
 * Dispatches one call to one of many unrelated callbacks, chosen by the integer tag. The captured
 * payload and the argument are cast to the types that tag expects. invoke(Any?) handles some tags
 * inline and routes others to the typed overloads, onBitmapLoaded or onCompletion, and each of
 * these switches on the same tag again. Any tag not listed in invoke falls through to
 * onCompletion, whose last else branch takes whatever remains. Two globals, BleDeviceCache.devices
 * and UpdateFlow.started, are shared with the rest of the app. The largest path, drawQrCode,
 * collects QR modules into dark and light paths, draws them, then draws separate eye shapes and an
 * optional centered logo.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bottomsheet

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout
import app.adview.BannerSize
import app.adview.MeasuredView
import app.BaseApplication
import app.preview3.ColorScheme
import app.ble.BleDeviceCache
import app.dashboard.DashboardItemLambda
import app.dashboard.DashboardSingletons
import app.dashboard.model.DashboardState
import app.di.commonModule
import app.di.dataModule
import app.di.domainModule
import app.filter.FilterHolder
import app.inappupdate.UpdateFlow
import app.items.ItemsLambda
import app.layer.LayerHost
import app.list.ItemKeys
import app.design.IndexedItemLambda
import app.listrows.ItemRowLambda
import app.memes.MemesCache
import app.memes.model.Meme
import app.open.Open
import app.navigation.ChangeLanguageResult
import app.result.Done
import app.deeplink.BundleDecoder
import app.deeplink.UriEncoder
import app.settings.SettingsBinder
import app.slip.SlipEvent
import app.editor.SlipPresenter
import app.state.ScreenState
import app.tasks.TaskLambda
import app.update.UpdateInstallListener
import app.util.runInBackground
import kotlin.jvm.internal.Lambda
import kotlin.math.min
import Ge.a
import Ge.b
import Ge.c
import Ge.f
import Ge.i
import Le.b
import Le.c
import Le.d
import g6.c
import U5.a
import U5.b
import U5.h
import m0.a
import m0.e
import m0.f
import de.c
import Wd.p
import app.deeplink.serializersModule
import D.r4
import p0.f
import p0.C
import p0.R
import p0.a
import p0.d
import m0.c
import n0.l
import n0.a
import n0.b
import La.x
import La.z
import La.b
import La.a
import Ra.b
import Ra.a
import rb.f
import rb.e
import db.a
import db.d
import he.d
import io.ktor.client.engine.cio.a
import io.ktor.client.engine.cio.b
import io.ktor.client.engine.cio.f
import io.ktor.client.engine.cio.A
import io.ktor.utils.io.a

/**
 * One-argument function object whose behaviour is selected by [tag];
 * [payload] is the value captured for that behaviour.
 */
class DispatchLambda(
    @JvmField val payload: Any?,
    @JvmField val tag: Int,
) : Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * Each branch casts p1 and payload to the types its tag expects, so a wrong type throws
     * ClassCastException. Only tags 5 and 7 return early with a value; every other branch ends by
     * returning Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                p1 as app.dispatch2.H_2
                val holder = payload as ConfigHolder
                // When enabled is false the back handler is skipped, so the call has no effect.
                if (holder.enabled.value) {
                    holder.onBack()
                }
            }
            1 -> {
                val packedOffset = (p1 as m0.c_2).a
                (payload as LayerHost).handleOffset(m0.c_2.e(packedOffset), m0.c_2.f(packedOffset), true)
            }
            2 -> {
                // The Boolean is only cast and never read, so every call rebuilds the state from
                // the holder whatever the flag is.
                p1 as Boolean
                val holder = payload as FilterHolder
                val next = holder.buildState()
                holder.state.setValue(next)
            }
            // Tags 3 and 4 share the Wd.i_2 overload, which picks the serializers module source by
            // tag.
            3, 4 -> invoke(p1 as Wd.i_2)
            5 -> {
                val context = p1 as Context
                val view = MeasuredView(context)
                val scheme = payload as ColorScheme
                // In Android, -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the view fills the
                // width and wraps its height.
                view.layoutParams = FrameLayout.LayoutParams(-1, -2)
                // The banner size comes from the scheme's ordinal, so ordinal 2 gives RESPONSIVE.
                // Adding a fifth scheme constant without a case here makes the else branch throw.
                val size = when (scheme.ordinal) {
                    0 -> BannerSize.STANDARD
                    1 -> BannerSize.LARGE
                    2 -> BannerSize.RESPONSIVE
                    3 -> BannerSize.MATCH_PARENT
                    else -> throw G0.e_2(0, 0)
                }
                view.setSize(size)
                return view
            }
            6 -> {
                val koinApplication = p1 as Ge.a_2
                // The INFO logger is installed on koin.f before anything else, because every later
                // log check casts koin.f and tests this level.
                val level = Le.a_2.INFO
                val logger = De.a_2(level)
                val koin = koinApplication.a
                koin.f = logger
                val application = payload as BaseApplication
                if ((koin.f as Le.b_2).c(level)) {
                    (koin.f as Le.b_2).d(level, "[init] declare Android Context")
                }
                // The application payload is applied to a fresh module, which is loaded on its own
                // before the three app modules.
                val contextModuleDeclaration = l2.q_2(1, application)
                val contextModule = Me.a_2(false)
                contextModuleDeclaration.invoke(contextModule)
                koinApplication.a.i(listOf(contextModule), true, false)
                val modules = listOf(commonModule, dataModule, domainModule)
                val logsInfo = (koin.f as Le.b_2).c(level)
                // The app modules take their override flag from koinApplication.b, while the
                // context module above passes true.
                val allowOverride = koinApplication.b
                if (logsInfo) {
                    val start = System.nanoTime()
                    koin.i(modules, allowOverride, false)
                    // Nanoseconds are divided by 1e6 to get milliseconds, so 2,500,000 ns is
                    // logged as 2.5 ms. The timing is only measured when INFO logging is on.
                    val elapsedMs = (System.nanoTime() - start) / 1.0E6
                    val definitionCount = ((koin.c as g6.c_2).c as Map<*, *>).size
                    (koin.f as Le.b_2).b(level, "Started $definitionCount definitions in $elapsedMs ms")
                } else {
                    koin.i(modules, allowOverride, false)
                }
            }
            7 -> {
                // If getMeme returns null for this index, the current wall-clock time is returned
                // in place of the meme's timestamp.
                val index = (p1 as Number).toInt()
                val meme = (payload as MemesCache).getMeme(index) as Meme?
                return meme?.timestamp ?: System.currentTimeMillis()
            }
            // Tags 8 and 9 differ in how they treat a null bitmap; see onBitmapLoaded.
            8, 9 -> onBitmapLoaded(p1 as Bitmap?)
            10, 11, 13 -> invoke(p1 as D.D_2)
            12 -> {
                val result = p1 as ChangeLanguageResult
                val binder = payload as SettingsBinder
                binder.viewModel.changeLanguage(result.languageTag)
            }
            14 -> {
                // The device is stored in the global cache under device.b(), so a repeated key
                // replaces the earlier entry. It is stored even when the channel check below
                // fails.
                val device = p1 as x4.b_2
                val devices = BleDeviceCache.devices
                val mac: String = device.b()
                devices[mac] = device
                val channel = payload as Dd.w_2
                if (Bd.H_2.V0(channel)) {
                    Bd.H_2.Y1(channel, device)
                }
            }
            15 -> {
                val updateInfo = p1 as U5.a_2
                val activity = payload as Activity
                // Because UpdateFlow.started is global, only the first call registers the listener
                // and may launch the flow. Later calls do nothing, even with new update info.
                if (!UpdateFlow.started) {
                    val manager: U5.e_2 = U5.b_2.W(activity)
                    UpdateFlow.started = true
                    val listener = UpdateInstallListener()
                    // The listener is registered while holding the manager's lock.
                    synchronized(manager) {
                        manager.b.a(listener)
                    }
                    val options = U5.j_2.a()
                    // Setting updateInfo.h before launching means the same info object can start
                    // the flow at most once. The request code passed is 0.
                    if (updateInfo.a(options) != null && !updateInfo.h) {
                        updateInfo.h = true
                        activity.startIntentSenderForResult(updateInfo.a(options).intentSender, 0, null, 0, 0, 0, null)
                    }
                }
            }
            // Tag 18 is not in this list, so it reaches onCompletion's else branch.
            16, 17, 19 -> invoke(p1 as p0.i_2)
            21 -> {
                val client = p1 as La.c_2
                val installedPlugins = client.x.f(Ra.C_2.a, La.d_2.a) as rb.b_2
                val pluginConfigurations = client.z.b
                @Suppress("UNCHECKED_CAST")
                val plugin = payload as Ra.B_2<Any, Any>
                // The !! throws NullPointerException when no configuration was registered for this
                // plugin key.
                val config = pluginConfigurations[plugin.key]!!
                @Suppress("UNCHECKED_CAST")
                val pluginData = plugin.b(config as (Any) -> Unit)
                // The plugin is installed on the client before its data is recorded under its key
                // in the installed-plugins store.
                plugin.a(client, pluginData)
                installedPlugins.e(plugin.key, pluginData)
            }
            24 -> {
                val headers: rb.w_2 = p1 as cb.n_2
                val source = payload as db.t_2
                headers.e(db.c_2(source.a))
                source.a.d()
            }
            27 -> {
                val builder = p1 as de.v_2
                val interceptor = payload as de.t_2
                // The list is not checked for duplicates, so running this twice adds the
                // interceptor twice.
                builder.c.add(interceptor)
            }
            else -> onCompletion(p1 as Throwable?)
        }
        return Unit
    }

    /**
     * Each call appends entries to the scope, so the order of the calls here is the order of the
     * entries.
     */
    fun invoke(scope: D.D_2) {
        when (tag) {
            10 -> {
                val itemContent = ItemsLambda(payload as ScreenState, 8)
                A0.A_2.s(scope, c0.c_2(itemContent, true, -422254408))
            }
            11 -> {
                val state = payload as DashboardState
                // The dashboard order is items 4 to 12, then 0, a separator, 1 and 2, another
                // separator, then 3. That makes 13 items and 2 separators.
                A0.A_2.s(scope, c0.c_2(DashboardItemLambda(state, 4), true, 1056863126))
                A0.A_2.s(scope, c0.c_2(DashboardItemLambda(state, 5), true, 1004842893))
                A0.A_2.s(scope, c0.c_2(DashboardItemLambda(state, 6), true, 1583609038))
                A0.A_2.s(scope, c0.c_2(DashboardItemLambda(state, 7), true, -2132592113))
                A0.A_2.s(scope, c0.c_2(DashboardItemLambda(state, 8), true, -1553825968))
                A0.A_2.s(scope, c0.c_2(DashboardItemLambda(state, 9), true, -975059823))
                A0.A_2.s(scope, c0.c_2(DashboardItemLambda(state, 10), true, -396293678))
                A0.A_2.s(scope, c0.c_2(DashboardItemLambda(state, 11), true, 182472467))
                A0.A_2.s(scope, c0.c_2(DashboardItemLambda(state, 12), true, 761238612))
                A0.A_2.s(scope, c0.c_2(DashboardItemLambda(state, 0), true, 1340004757))
                A0.A_2.s(scope, DashboardSingletons.firstSeparator)
                A0.A_2.s(scope, c0.c_2(DashboardItemLambda(state, 1), true, 1778467984))
                A0.A_2.s(scope, c0.c_2(DashboardItemLambda(state, 2), true, -1937733167))
                A0.A_2.s(scope, DashboardSingletons.secondSeparator)
                A0.A_2.s(scope, c0.c_2(DashboardItemLambda(state, 3), true, -780200877))
            }
            else -> {
                // Tag 13 emits one entry per list element. Keys and content types come from the
                // ItemKeys functions, applied through IndexedItemLambda, and the size is read
                // once, when this branch runs.
                val list = payload as vd.b_2
                val keyOf = ItemKeys.key
                val contentTypeOf = ItemKeys.contentType
                val size = list.size
                val key = IndexedItemLambda(11, list, keyOf)
                val contentType = IndexedItemLambda(12, list, contentTypeOf)
                val row = ItemRowLambda(list, 7)
                val itemContent = c0.c_2(row, true, -632812321)
                (scope as D.j_2).r4(size, key, contentType, itemContent)
            }
        }
    }

    fun onBitmapLoaded(bitmap: Bitmap?) {
        when (tag) {
            8 -> {
                // For tag 8 a null bitmap throws here. The preview is updated before the print
                // callback receives BITMAP_READY.
                val loaded = bitmap!!
                val presenter = payload as SlipPresenter
                presenter.preview.update(loaded)
                presenter.printCallback.invoke(Done, SlipEvent.BITMAP_READY)
            }
            else -> {
                // For tag 9 a null bitmap is ignored. Otherwise the preview is updated and
                // TaskLambda(opener, 4) is passed to runInBackground.
                if (bitmap != null) {
                    val opener = payload as Open
                    opener.preview.update(bitmap)
                    runInBackground(false, TaskLambda(opener, 4), 3)
                }
            }
        }
    }

    /**
     * Only tag 20 tests cause and tag 26 forwards it; the other tags ignore it.
     */
    fun onCompletion(cause: Throwable?) {
        when (tag) {
            20 -> if (cause != null) {
                Bd.H_2.P((payload as La.c_2).a, null)
            }
            22 -> (payload as Oa.c_2).close()
            23 -> Ue.e_2.n0(payload as io.ktor.utils.io.J_2)
            25 -> {
                val endpoint = payload as io.ktor.client.engine.cio.o_2
                val released = jb.n_2(endpoint.a, endpoint.b)
                endpoint.f.b(released)
                // After the released value is handed to endpoint.f, a counter on the endpoint is
                // atomically decremented through the static updater A.
                io.ktor.client.engine.cio.o_2.A.decrementAndGet(endpoint)
            }
            26 -> (payload as io.ktor.utils.io.M_2).a(cause)
            // The payload may be null here, and then nothing is closed.
            28 -> (payload as de.E_2?)?.close()
            else -> (payload as he.i_2).d()
        }
    }

    /**
     * Both tags set builder.p; tag 3 takes the module from BundleDecoder and tag 4 from
     * UriEncoder.
     */
    fun invoke(builder: Wd.i_2) {
        when (tag) {
            3 -> builder.p = (payload as BundleDecoder).serializersModule()
            else -> builder.p = (payload as UriEncoder).serializersModule()
        }
    }

    fun invoke(scope: p0.i_2) {
        when (tag) {
            16 -> androidx.compose.ui.graphics.a_2.s(scope, payload as n0.K_2, n0.t_2.l, 7, 28)
            17 -> p0.g_2.i(scope, payload as n0.N_2, n0.t_2.l, 0.0f, null, 7, 28)
            else -> drawQrCode(scope)
        }
    }

    private fun drawQrCode(scope: p0.i_2) {
        val painter = payload as Ha.e_2
        // The drawing uses the smaller of the two dimensions read from scope.f(). The unit is that
        // edge divided by qr.a, the module count per side; for example 290 / 29 gives 10 per
        // module.
        val edge = min(m0.f_2.e(scope.f()), m0.f_2.c(scope.f()))
        val qr = painter.B
        val unit = edge / qr.a
        m0.f_2.e(painter.l(scope))
        val options = painter.z
        val logoOption = options.c.c

        // Dark and light modules are collected into two paths and drawn once each.
        val darkPath = androidx.compose.ui.graphics.a_2.k()
        darkPath.l(1)
        val lightPath = androidx.compose.ui.graphics.a_2.k()
        lightPath.l(1)

        val eyeFrameShape = options.a.e
        // An eye frame spans 7 modules and a ball spans 3, so at unit 10 they are 70 and 30 wide.
        val eyeFrameSize = unit * 7
        val frameRef = kotlin.jvm.internal.y_2()
        val frameBuffer = androidx.compose.ui.graphics.a_2.k()
        val frameBuilder = Ha.c_2(frameBuffer, eyeFrameShape, eyeFrameSize, 0)
        // Ha.d_2 combines builder, reference holder, painter and size into a function that returns
        // the eye path. It is called once for each eye corner found below.
        val drawEyesOnCanvas: () -> Any? = Ha.d_2(frameBuilder, frameRef, painter, eyeFrameSize)

        val eyeBallShape = options.a.d
        val eyeBallSize = unit * 3
        val ballRef = kotlin.jvm.internal.y_2()
        val ballBuffer = androidx.compose.ui.graphics.a_2.k()
        val ballBuilder = Ha.c_2(ballBuffer, eyeBallShape, eyeBallSize, 0)
        val drawBallsOnCanvas: () -> Any? = Ha.d_2(ballBuilder, ballRef, painter, eyeBallSize)

        val darkPixelShape = options.a.b
        val darkPixelPath = androidx.compose.ui.graphics.a_2.k()
        val lightPixelShape = options.a.c
        val lightPixelPath = androidx.compose.ui.graphics.a_2.k()

        // qr.a is re-read for each column, and size keeps the last value, which later sizes the
        // brushes.
        var x = 0
        var size = 0
        while (true) {
            size = qr.a
            if (x >= size) {
                break
            }
            for (y in 0 until size) {
                val neighbors = i6.b_2.S0(qr, x, y)
                val framesInDarkPath: Boolean
                // Eye frames go into the dark path only when X0 on options.b.d is false. The
                // branch at the end draws them separately in the opposite case, so each frame is
                // drawn by exactly one of the two.
                if (!Ue.e_2.X0(options.b.d)) {
                    painter.m()
                    framesInDarkPath = true
                } else {
                    framesInDarkPath = false
                }
                val bottomRightEye = options.e
                val eyeSize = painter.A
                val eyeOffset = painter.D

                // Eye frames and balls that belong to the dark path replace the single modules there.
                val eyePath: n0.N_2? = run eye@{
                    if (framesInDarkPath) {
                        val dx = x - eyeOffset
                        // Frame corners are tested relative to eyeOffset. With eyeSize 29 and
                        // offset 0 they are (0,0), (0,22) and (22,0), plus (22,22) when
                        // bottomRightEye is set.
                        if (dx == 0 && y - eyeOffset == 0 || dx == 0 && y - eyeOffset == eyeSize - 7) {
                            return@eye drawEyesOnCanvas() as n0.N_2
                        }
                        val frameEdge = eyeSize - 7
                        if (dx == frameEdge && y - eyeOffset == 0 || bottomRightEye && dx == frameEdge && y - eyeOffset == frameEdge) {
                            return@eye drawEyesOnCanvas() as n0.N_2
                        }
                    }
                    // Balls sit 2 modules inside each frame. With eyeSize 29 they are at (2,2),
                    // (2,24) and (24,2), plus (24,24) when bottomRightEye is set. As with frames,
                    // a ball goes here only when X0 on options.b.c is false.
                    if (!Ue.e_2.X0(options.b.c)) {
                        painter.m()
                        val dx = x - eyeOffset
                        if (dx == 2 && y - eyeOffset == eyeSize - 5) {
                            return@eye drawBallsOnCanvas() as n0.N_2
                        }
                        val ballEdge = eyeSize - 5
                        if (dx == ballEdge && y - eyeOffset == 2 || dx == 2 && y - eyeOffset == 2
                            || bottomRightEye && dx == ballEdge && y - eyeOffset == ballEdge
                        ) {
                            return@eye drawBallsOnCanvas() as n0.N_2
                        }
                    }
                    null
                }

                // An eye path is added once, at the module of its top-left corner, and offset by
                // x*unit, y*unit. Modules where painter.o(x, y) is true add nothing.
                if (eyePath != null) {
                    darkPath.a(eyePath, M2.I_2.I(x * unit, y * unit))
                } else if (!painter.o(x, y)) {
                    painter.m()
                    if (qr.a(x, y) == Ia.i_2.DarkPixel) {
                        // The shared per-module path is rewound first; otherwise each module would
                        // keep the shapes of the modules before it.
                        darkPixelPath.b.rewind()
                        darkPixelShape.a(darkPixelPath, unit, neighbors)
                        darkPath.a(darkPixelPath, M2.I_2.I(x * unit, y * unit))
                    } else {
                        painter.n()
                        // A module that is neither DarkPixel nor LightPixel adds nothing to either
                        // path.
                        if (qr.a(x, y) == Ia.i_2.LightPixel) {
                            lightPixelPath.b.rewind()
                            lightPixelShape.a(lightPixelPath, unit, neighbors)
                            lightPath.a(lightPixelPath, M2.I_2.I(x * unit, y * unit))
                        }
                    }
                }
            }
            x++
        }
        painter.m()
        painter.n()
        painter.n()

        val colors = options.b
        val lightBrush = colors.b
        val noNeighbors = Ia.b_2.i
        // The light path is drawn before the dark one, so dark modules paint over light ones. Both
        // brushes span size*unit, for example 29*10 = 290.
        p0.g_2.h(scope, lightPath, lightBrush.a(size * unit, noNeighbors), 0.0f, null, 60)
        painter.m()
        p0.g_2.h(scope, darkPath, colors.a.a(size * unit, noNeighbors), 0.0f, null, 60)

        if (!Ue.e_2.X0(options.b.d)) {
            painter.m()
        } else {
            val frameBrush = painter.k(colors.d, unit)
            val separateFrameShape = options.a.e
            val separateFrameRef = kotlin.jvm.internal.y_2()
            val separateFrameBuffer = androidx.compose.ui.graphics.a_2.k()
            val separateFrameBuilder = Ha.c_2(separateFrameBuffer, separateFrameShape, eyeFrameSize, 0)
            val separateFrame: () -> Any? = Ha.d_2(separateFrameBuilder, separateFrameRef, painter, eyeFrameSize)
            // Each position in painter.F is a module coordinate pair scaled by unit. The canvas is
            // moved there, the frame is drawn, then the move is undone so that later draws are not
            // shifted.
            for (position in painter.F as List<Pair<*, *>>) {
                val offsetX = (position.first as Number).toFloat() * unit
                val offsetY = (position.second as Number).toFloat() * unit
                scope.C().a.d(offsetX, offsetY)
                p0.g_2.h(scope, separateFrame() as n0.N_2, frameBrush.a.invoke() as n0.p_2, 0.0f, null, 60)
                scope.C().a.d(-offsetX, -offsetY)
            }
        }

        if (!Ue.e_2.X0(options.b.c)) {
            painter.m()
        } else {
            val ballBrush = painter.k(colors.c, unit)
            val separateBallShape = options.a.d
            val separateBallRef = kotlin.jvm.internal.y_2()
            val separateBallBuffer = androidx.compose.ui.graphics.a_2.k()
            val separateBallBuilder = Ha.c_2(separateBallBuffer, separateBallShape, eyeBallSize, 0)
            val separateBall: () -> Any? = Ha.d_2(separateBallBuilder, separateBallRef, painter, eyeBallSize)
            // Balls from painter.E use the same move, draw and undo steps as the separate frames
            // above.
            for (position in painter.E as List<Pair<*, *>>) {
                val offsetX = (position.first as Number).toFloat() * unit
                val offsetY = (position.second as Number).toFloat() * unit
                scope.C().a.d(offsetX, offsetY)
                p0.g_2.h(scope, separateBall() as n0.N_2, ballBrush.a.invoke() as n0.p_2, 0.0f, null, 60)
                scope.C().a.d(-offsetX, -offsetY)
            }
        }

        m0.f_2.e(painter.l(scope))
        val logo = options.c
        val logoSettings = logo.c
        val logoPainter = logo.a
        // The logo is drawn only when a painter is set. It is centered by subtracting half its
        // size from the center, so a center of 145 and a width of 60 give an x offset of 115.
        if (logoPainter != null) {
            // Center the logo on the drawing area.
            val centerX = m0.c_2.e(scope.R())
            val logoWidth = m0.f_2.e(painter.l(scope))
            val half = 2f
            val offsetX = centerX - logoWidth / half
            val offsetY = m0.c_2.f(scope.R()) - m0.f_2.c(painter.l(scope)) / half
            scope.C().a.d(offsetX, offsetY)
            q0.b_2.h(logoPainter, scope, painter.l(scope), null, 6)
            scope.C().a.d(-offsetX, -offsetY)
        }
    }
}
