/*
 * Emits one of several composable pieces of UI chosen by kind, using a packed Long and an untyped
 * content value captured at construction. The two-argument invoke casts its arguments to a
 * Composer and an int change mask and passes them to the typed invoke. That invoke first lets the
 * composer skip the group when the mask allows, then reads size and content per kind: a packed Dp
 * size with a Modifier, a packed Size fed to a four-argument function, a raw Long with a
 * Function0, a Color, or a Painter.
 */
package app.compose.ui

import app.coroutine.ComposeHelpers
import app.util2.Helpers
import box.BoxLayouts
import functions.Function0
import functions.Function2
import functions.Function4
import geometry.Size
import graphics.Color
import kotlin.jvm.internal.Lambda
import lang.UnitValue
import modifier.Alignments
import app.functional.Modifier
import node.UiNodes
import graphics.painter.Painter
import app.frame.Applier
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.end
import unit.DpSizes
import vector.ImageVector
import views.Composables
import widgets.Widgets

class ComposableContentLambda(
    @JvmField val size: Long,
    @JvmField val content: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes content before size and forwards both, with kind, to the primary constructor
     * unchanged.
     */
    constructor(content: Any?, size: Long, kind: Int) : this(size, content, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return UnitValue.INSTANCE
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changed: Int) {
        // Zero is passed as the change mask to the kind 1 function and to startContent.
        val integer = 0
        val packedSize = this.size
        val target = this.content
        when (kind) {
            0 -> {
                // Skipping happens only when the masked change bits equal 2 and the composer
                // reports skipping; kinds 0 and 1 mask with 3 and the others with 11, so changed =
                // 10 skips here (10 and 3 = 2) but not in kinds 2 onward (10 and 11 = 10).
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }
                // both packed dimensions are NaN
                if (packedSize != 9205357640488583168L) {
                    // For a real size a node is built with the BoxLayouts measure policy at
                    // default alignment and the modifier returned by d_2.i for the unpacked width
                    // and height, and DividerCompose.draw runs inside it with a null modifier.
                    val localMap = composer as ComposerImpl
                    localMap.startReplaceableGroup(1275644075)
                    val width = DpSizes.width(packedSize)
                    val height = DpSizes.height(packedSize)
                    val modifier = androidx.compose.foundation.layout.d_2.i(target as Modifier, width, height)
                    val alignment = Alignments.DEFAULT
                    localMap.startReplaceableGroup(733328855)
                    val measurePolicy = BoxLayouts.measurePolicy(alignment, false, localMap, 6)
                    localMap.startReplaceableGroup(-1323940314)
                    val hash = localMap.compoundKeyHash
                    val value = localMap.currentCompositionLocalMap()
                    val value2 = UiNodes.CONSTRUCTOR
                    val paintBlock = androidx.compose.ui.layout.a_2.k(modifier)
                    val q = localMap
                    if (q.applier !is Applier) {
                        Composables.invalidApplier()
                        throw NullPointerException()
                    }
                    q.startNode()
                    // A new node is created from UiNodes.CONSTRUCTOR only while inserting; on
                    // recomposition the existing node is reused.
                    if (q.inserting) {
                        q.createNode(value2)
                    } else {
                        q.useNode()
                    }
                    ComposeHelpers.set(q, measurePolicy, UiNodes.SET_MEASURE_POLICY)
                    ComposeHelpers.set(q, value, UiNodes.SET_LOCAL_MAP)
                    val void = UiNodes.SET_KEY_HASH
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, so an unchanged hash causes no update.
                    if (q.inserting || q.rememberedValue() != hash) {
                        Helpers.applyKeyHash(hash, q, hash, void)
                    }
                    Helpers.startContent(q, paintBlock, q, integer, 2058660585)
                    DividerCompose.draw(null, q, 0, 1)
                    Helpers.endContent(q, false, true, false, false)
                    q.end(false)
                } else {
                    // With the sentinel size no wrapping node is built and the target modifier
                    // goes straight to DividerCompose.draw.
                    val e = composer as ComposerImpl
                    e.startReplaceableGroup(1275644418)
                    DividerCompose.draw(target as Modifier, e, 0, 0)
                    e.end(false)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }
                (target as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
                    Size.width(packedSize), Size.height(packedSize), composer, integer
                )
            }
            2 -> {
                if ((changed and 11) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }
                Composables.clickableSurface(packedSize, target as Function0<Any?>, composer, 0)
            }
            3 -> {
                if ((changed and 11) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }
                Widgets.vectorIcon(
                    target as ImageVector, null, null, Color(packedSize), composer,
                    0, 6
                )
            }
            else -> {
                if ((changed and 11) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }
                val painter = target as Painter
                Widgets.painterIcon(8, 10, size, composer, null, painter, null)
            }
        }
    }
}
