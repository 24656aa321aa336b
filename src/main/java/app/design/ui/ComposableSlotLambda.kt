/*
 * Replays a captured composable call. Each constructor stores one composable's arguments in
 * generic fields, and invoke casts them back and calls Image, ContentCard, ClickableContentCard,
 * TopAppBarTitleRow or TopAppBar, depending on kind. The composer passed to invoke is forwarded.
 * The integer argument is ignored in favour of the captured flags. Because one field holds
 * different types for different kinds, the order in which a constructor stores values must match
 * the order of the casts in invoke.
 */
package app.design.ui

import androidx.compose.foundation.ImageKt
import app.compose.ContentScale
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.functional.BiasAlignment
import app.functional.Modifier
import app.preview.TopAppBarDefaults
import app.preview.TopAppBarTitleParams
import app.ui.content2.CardUi
import app.ui9.PressableState
import graphics.painter.Painter
import image.loader.ColorFilter2
import kotlin.jvm.internal.Lambda

/** Restart lambda that re-invokes the composable selected by [kind] with the captured arguments. */
class ComposableSlotLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * The first constructor sets 0 (Image) and the third sets 3 (title row). The second takes kind
     * from its caller: 1 and 2 select the card calls, and values other than 0 to 3 select
     * TopAppBar.
     */
    val kind: Int
    /**
     * Holds the painter for kind 0 and the first composable slot for every other kind.
     */
    val content: Any?
    val modifier: Modifier
    /**
     * Holds the content description for kind 0. Kind 2 casts it to a Function0 click callback, and
     * the other kinds cast it to a composable slot.
     */
    val text: Any?
    val state: Any?
    val scale: Float
    /**
     * Holds the color filter for kind 0, a PressableState for kind 1, a composable slot for kind
     * 2, and TopAppBarTitleParams for kind 3 and TopAppBar.
     */
    val extraState: Any?
    val extraFlags: Int
    /**
     * Holds the ContentScale for kind 0 and a PressableState for kind 2. The other kinds cast it
     * to a composable slot.
     */
    val style: Any?
    val flags: Int

    /** full image slot. */
    constructor(
        painter: Painter, contentDescription: String?, modifier: Modifier,
        alignment: BiasAlignment, contentScale: ContentScale, alpha: Float,
        colorFilter: ColorFilter2?, flags: Int, flags2: Int,
    ) : super(2) { kind = 0; content = painter; text = contentDescription; this.modifier = modifier; state = alignment; style = contentScale; scale = alpha; extraState = colorFilter; this.flags = flags; extraFlags = flags2 }

    /**
     * The parameter types here are looser than the casts in invoke. For kind 2, content2 must be a
     * Function0 and content3 a PressableState. For kind 1, contentColor must be a PressableState.
     * For TopAppBar, contentColor must be TopAppBarTitleParams.
     */
    constructor(
        content1: Function2<Composer, Int, Unit>, modifier: Modifier,
        content2: Function<*>, slotBuilder: Function3<Any?, Composer, Int, Unit>,
        content3: Any?, colorIndex: Float,
        contentColor: Any?, flags: Int, flags2: Int, kind: Int,
    ) : super(2) { this.kind = kind; content = content1; this.modifier = modifier; text = content2; state = slotBuilder; style = content3; scale = colorIndex; extraState = contentColor; this.flags = flags; extraFlags = flags2 }

    /**
     * Fixes kind 3 and stores titleParams in extraState, where the title row reads it back.
     */
    constructor(
        content1: Function2<Composer, Int, Unit>, content2: Function2<Composer, Int, Unit>,
        content3: Function2<Composer, Int, Unit>, colorIndex: Float,
        content4: Function2<Composer, Int, Unit>, titleParams: TopAppBarTitleParams,
        modifier: Modifier, flags: Int, flags2: Int,
    ) : super(2) { kind = 3; content = content1; text = content2; state = content3; scale = colorIndex; style = content4; extraState = titleParams; this.modifier = modifier; this.flags = flags; extraFlags = flags2 }

    override fun invoke(content1: Composer, flags: Int) {
        when (kind) {
            // Each branch ORs 1 into the captured flags and passes the result through
            // updateChangedFlags, so captured flags 6 become 7 before that call. extraFlags is
            // passed on unchanged.
            0 -> ImageKt.Image(content as Painter, text as String?, modifier, state as BiasAlignment, style as ContentScale, scale,
                extraState as ColorFilter2?, content1, ChangedFlagsUtil.updateChangedFlags(this.flags or 1), extraFlags)
            1 -> CardUi.ContentCard(content as Function2<Composer, Int, Unit>, modifier, text as Function2<Composer, Int, Unit>,
                state as Function3<Any?, Composer, Int, Unit>, style as Function2<Composer, Int, Unit>, scale, extraState as PressableState,
                content1, ChangedFlagsUtil.updateChangedFlags(this.flags or 1), extraFlags)
            2 -> CardUi.ClickableContentCard(content as Function2<Composer, Int, Unit>, modifier, text as Function0<Unit>,
                state as Function3<Any?, Composer, Int, Unit>, style as PressableState, scale, extraState as Function2<Composer, Int, Unit>,
                content1, ChangedFlagsUtil.updateChangedFlags(this.flags or 1), extraFlags)
            3 -> TopAppBarDefaults.TopAppBarTitleRow(content as Function2<Composer, Int, Unit>, text as Function2<Composer, Int, Unit>, state as Function2<Composer, Int, Unit>, scale,
                style as Function2<Composer, Int, Unit>, extraState as TopAppBarTitleParams, modifier,
                content1, ChangedFlagsUtil.updateChangedFlags(this.flags or 1), extraFlags)
            else -> TopAppBarDefaults.TopAppBar(content as Function2<Composer, Int, Unit>, modifier, text as Function2<Composer, Int, Unit>,
                state as Function3<Any?, Composer, Int, Unit>, style as Function2<Composer, Int, Unit>, scale, extraState as TopAppBarTitleParams,
                content1, ChangedFlagsUtil.updateChangedFlags(this.flags or 1), extraFlags)
        }
    }
}
