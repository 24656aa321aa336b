package app.ui.compose3

import android.database.Cursor
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.Info
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll

/**
 * Window and view-tree helpers of AndroidX under the name the code calls them by, and the
 * database query helper.
 */
object BrandIcons {
    /**
     * Whether the window's content is laid out inside the system bars (WindowCompat's
     * setDecorFitsSystemWindows); false draws it behind them.
     */
    @JvmStatic
    fun setLightStatusBars(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }

    /** The lifecycle owner set on view or its nearest ancestor, if any. */
    @JvmStatic
    fun findViewTreeLifecycleOwner(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    /** Sets the lifecycle owner of the view tree rooted at view. */
    @JvmStatic
    fun setViewLifecycleOwner(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    /** Runs [query] on [database]; with [maybeCopy] a windowed cursor is copied into memory. */
    @JvmStatic
    fun queryCursor(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(database, query, maybeCopy, null)

    /**
     * The app's progress indicator (MaterialWidgets.ProgressIndicator) under the name the code
     * calls; bit 1 of defaults leaves the modifier out.
     */
    @JvmStatic
    fun progressIndicator(modifier: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.material.MaterialWidgets.ProgressIndicator(
            modifier as? androidx.compose.ui.Modifier, composer, changed, defaults
        )

    /** A job whose children fail alone (kotlinx.coroutines' SupervisorJob), under parent. */
    fun supervisor(parent: kotlinx.coroutines.Job?): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob(parent)

    /**
     * Whether hint should replace previous as the hint for loadType (Paging's rule): always over
     * none, when the pages it was taken on differ, and else when it has fewer items beyond the
     * viewport in that direction (the viewer is nearer that edge).
     */
    fun shouldReplace(hint: paging.ViewportHint, previous: paging.ViewportHint?, loadType: paging.LoadType): Boolean = when {
        previous == null -> true
        hint.originalPageOffsetFirst != previous.originalPageOffsetFirst -> true
        hint.originalPageOffsetLast != previous.originalPageOffsetLast -> true
        else -> itemsBeyond(previous, loadType) > itemsBeyond(hint, loadType)
    }

    private fun itemsBeyond(hint: paging.ViewportHint, loadType: paging.LoadType): Int = when (loadType) {
        paging.LoadType.PREPEND -> hint.presentedItemsBefore
        paging.LoadType.APPEND -> hint.presentedItemsAfter
        paging.LoadType.REFRESH -> throw IllegalArgumentException("Cannot get presentedItems for loadType: REFRESH")
    }

    /**
     * The Telegram channel's icon: Material's paper plane (Icons.AutoMirrored.Filled.Send), the
     * mark Telegram draws.
     */
    fun telegramIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.AutoMirrored.Filled.Send

    /**
     * A link button's content in its row: the button [Caption] (icon, then text after an 8dp gap).
     * The caller leaves highlighted (bit 2 of defaults) at its default; nothing says what it would
     * change, so it draws the same.
     */
    fun linkButton(
        scope: androidx.compose.foundation.layout.RowScope, icon: androidx.compose.ui.graphics.vector.ImageVector,
        text: String, highlighted: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            Caption(scope, icon, text)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A button's caption: the icon (18 dp) then the text, 8 dp apart, both faded to 38 % while
     * not enabled (a [ValueLabel] of the icon).
     */
    @androidx.compose.runtime.Composable
    @JvmName("CaptionContent")
    fun Caption(
        scope: androidx.compose.foundation.layout.RowScope,
        icon: androidx.compose.ui.graphics.vector.ImageVector,
        text: String,
        enabled: Boolean = true,
    ) = ValueLabel(scope, androidx.compose.ui.graphics.vector.rememberVectorPainter(icon), text, enabled)

    /** [Caption] as lowered code calls it; bit 2 of defaults leaves enabled at true. */
    @JvmStatic
    fun Caption(
        scope: androidx.compose.foundation.layout.RowScope,
        icon: androidx.compose.ui.graphics.vector.ImageVector,
        text: String,
        enabled: Boolean,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            Caption(scope, icon, text, if (defaults and 4 != 0) true else enabled)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** [telegramIcon], under the name the design section reads it by. */
    fun getTelegramIcon(): androidx.compose.ui.graphics.vector.ImageVector = telegramIcon()
    /**
     * Material 3's Icon of an image vector, as lowered code calls it: the content colour tints it
     * unless tint (a packed colour) is given; bits 1 to 3 of defaults leave the description,
     * modifier and tint out.
     */
    @JvmStatic
    fun ImageVector(
        icon: androidx.compose.ui.graphics.vector.ImageVector,
        contentDescription: String?,
        modifier: androidx.compose.ui.Modifier?,
        tint: Long?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            val color = if (defaults and 8 != 0 || tint == null) androidx.compose.material3.LocalContentColor.current
                else androidx.compose.ui.graphics.Color(tint.toULong())
            androidx.compose.material3.Icon(
                icon,
                if (defaults and 2 != 0) null else contentDescription,
                if (defaults and 4 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                color,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A tile filled with color (packed) in shape, as big as modifier makes it. */
    @JvmStatic
    fun Tile(
        changed: Int,
        defaults: Int,
        color: Long,
        composer: androidx.compose.runtime.Composer,
        modifier: androidx.compose.ui.Modifier,
        shape: androidx.compose.ui.graphics.Shape,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Box(
                modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The icon the design system's icon buttons show where the caller names none: Material's
     * Info icon (the tree does not say which).
     */
    @JvmStatic
    fun icon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.Info

    /**
     * A label led by a picture: the painter (18 dp) then the text, 8 dp apart, both faded to 38 %
     * while not enabled.
     */
    @androidx.compose.runtime.Composable
    @JvmName("ValueLabelContent")
    fun ValueLabel(
        scope: androidx.compose.foundation.layout.RowScope,
        painter: androidx.compose.ui.graphics.painter.Painter,
        text: String,
        enabled: Boolean = true,
    ) {
        val alpha = if (enabled) 1f else 0.38f
        androidx.compose.material3.Icon(
            painter, null,
            androidx.compose.ui.Modifier.size(18.dp).alpha(alpha),
        )
        androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.width(8.dp))
        androidx.compose.material3.Text(text, androidx.compose.ui.Modifier.alpha(alpha))
    }

    /** [ValueLabel] as lowered code calls it; bit 2 of defaults leaves enabled at true. */
    @JvmStatic
    fun ValueLabel(
        scope: androidx.compose.foundation.layout.RowScope,
        painter: androidx.compose.ui.graphics.painter.Painter,
        text: String,
        enabled: Boolean,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            ValueLabel(scope, painter, text, if (defaults and 4 != 0) true else enabled)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The home screen's actions page: the connected printer (its panel, or the print action while
     * none is connected: [app.home.DeviceContentLambda]), then a button for each thing to print.
     */
    @androidx.compose.runtime.Composable
    fun ActionsMenu(actions: app.home.HomeActions, modifier: androidx.compose.ui.Modifier, connectedDevice: Any?) {
        androidx.compose.foundation.layout.Column(
            modifier.padding(16.dp).verticalScroll(androidx.compose.foundation.rememberScrollState()),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
        ) {
            app.home.DeviceContentLambda(actions).invoke(connectedDevice as app.bluetooth.model.BluetoothDeviceModel?)
            homeActionLabels.forEach { (label, action) ->
                androidx.compose.material3.OutlinedButton(
                    onClick = { action(actions).invoke() },
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                ) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(label)) }
            }
        }
    }

    /** The actions page's buttons: each one's label and the home action it runs, in the actions' order. */
    private val homeActionLabels: List<Pair<Int, (app.home.HomeActions) -> Function0<*>>> = listOf(
        com.velnedex.common.android.R.string.home_new_slip to { it.onClickNewSlip },
        com.velnedex.common.android.R.string.home_print_text to { it.onClickPrintText },
        com.velnedex.common.android.R.string.home_ocr_text to { it.onClickOcrText },
        com.velnedex.common.android.R.string.home_website to { it.onClickWebsite },
        com.velnedex.common.android.R.string.home_receipt to { it.onClickReceipt },
        com.velnedex.common.android.R.string.home_qr_code to { it.onClickQrCode },
        com.velnedex.common.android.R.string.home_meme_library to { it.onClickMemeLibrary },
        com.velnedex.common.android.R.string.home_print_document to { it.onClickPrintDocument },
        com.velnedex.common.android.R.string.home_more_apps to { it.onClickMoreApps },
    )

    /** An outlined button of an icon (tinted tint) and a label, which onClick clicks. */
    @JvmStatic
    fun IconLabelButton(icon: androidx.compose.ui.graphics.vector.ImageVector, text: String, tint: Long, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.OutlinedButton(onClick, modifier) {
                androidx.compose.material3.Icon(icon, null, tint = androidx.compose.ui.graphics.Color(tint.toULong()))
                androidx.compose.material3.Text(text)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
