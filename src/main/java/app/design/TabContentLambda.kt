/*
 * The generic two-argument invoke dispatches on variant. Variants 4 and 5 return the string from
 * label, and every other variant runs the typed invoke for its effects on the composer and returns
 * Unit. Variants 1 to 3 and the default read p2 as changed flags and may skip, while variant 0
 * derives its flags from value instead. Variant 1 builds a box node by hand around a progress bar,
 * and the rest emit a BadgeButton whose text comes from value.
 */
package app.design

import app.activity.AppContext
import app.components.DesignComponents
import app.dispatch2.NodeUpdater
import app.errors.ComposeErrors
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.endGroup
import app.frame.startGroup
import app.frame.NodeApplier
import app.frame.SkippableUpdater
import app.functional.Alignments
import app.functional.Modifier
import app.layout.LayoutSteps
import app.paint.LineCap
import app.strings.StringHelpers
import app.theme.ThemeProvider
import app.ui.compose.BoxLayout
import app.ui.compose3.ButtonUi
import app.ui.node.NodeOps
import kotlin.jvm.internal.Lambda

/**
 * Tab content renderer; variants 4 and 5 resolve a label string for [value],
 * the others compose content for it.
 */
class TabContentLambda(
    val value: Int,
    val variant: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Each branch wraps the lookup in its own startGroup/endGroup pair so the group stays
     * balanced; variant 4 uses stringOf, and any other variant uses textOf.
     */
    fun label(composer: Composer): String {
        return when (variant) {
            4 -> {
                val impl = composer as ComposerImpl
                impl.startGroup(-1706879185)
                val text = AppContext.stringOf(value, impl)
                impl.endGroup(false)
                text
            }
            else -> {
                val impl = composer as ComposerImpl
                impl.startGroup(-1048515802)
                val text = AppContext.textOf(value, impl)
                impl.endGroup(false)
                text
            }
        }
    }

    /**
     * p2 is not read for variants 4 and 5; for the others it must be a Number or the cast throws,
     * and Unit is returned to satisfy the Any result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (variant) {
            4, 5 -> label(p1 as Composer)
            else -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * When called directly, variants 4 and 5 fall to the default branch here.
     */
    fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            0 -> {
                // p2 is ignored here: value itself, with bit 1 forced on, is passed through
                // updateFlags as the flags for preview.
                DesignComponents.preview(p1, ChangedFlagsUtil.updateFlags(1 or value))
            }
            1 -> {
                // With mask 0xb, flags 2 give 2 and allow skipping when the composer is skipping,
                // while flags 3 give 3 and force composition.
                if ((p2 and 0xb) == 2) {
                    val impl = p1 as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = Modifier
                // This modifier goes only to the box materializer; the progress bar builds its own
                // from the same base.
                val fillModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val impl = p1 as ComposerImpl
                impl.startGroup(733328855)
                val measurePolicy = BoxLayout.measurePolicy(Alignments.start, false, impl, 0)
                impl.startGroup(-1323940314)
                val keyHash = impl.keyHash
                val localMap = impl.localMap()
                val factory = NodeOps.factory
                val materializer = androidx.compose.ui.layout.a_2.k(fillModifier)
                // Nodes can only be emitted into a NodeApplier; otherwise invalidApplier is
                // reported and a NullPointerException is thrown before startNode.
                if (impl.applier !is NodeApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                // On first insertion a new node comes from NodeOps.factory; on recomposition the
                // existing node is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeOps.setPolicy)
                NodeUpdater.set(impl, localMap, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written on insertion, or when the comparison against the
                // remembered value fails.
                if (impl.inserting || !io.ktor.utils.io.I_2.B(impl.rememberedValue(), keyHash)) {
                    LayoutSteps.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                LayoutSteps.materialize(0, materializer, SkippableUpdater(impl), impl, 2058660585)
                impl.startGroup(-770783416)
                // The palette color is read inside its own group and handed to the progress bar;
                // for example, value 45 becomes progress 0.45f.
                val color = ThemeProvider.colors(impl).palette.color
                impl.endGroup(false)
                // value is a percentage, the progress bar expects a fraction
                AppContext.progressBar(
                    value.toFloat() / 100,
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    color,
                    0L,
                    LineCap(0),
                    impl,
                    24624,
                    8
                )
                // This call comes after the progress bar, so the bar is composed between startNode
                // above and this call.
                LayoutSteps.endLayout(impl, false, true, false, false)
            }
            2 -> {
                if ((p2 and 0xb) == 2) {
                    val impl = p1 as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // value is shown as decimal text, styled with theme typography read inside its own
                // group, in the slot the other branches leave null.
                val text = value.toString()
                val impl = p1 as ComposerImpl
                impl.startGroup(-1254994097)
                val style = ThemeProvider.typography(impl).style
                impl.endGroup(false)
                ButtonUi.BadgeButton(
                    text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style,
                    p1, 0, 0, 65534
                )
            }
            3 -> {
                if ((p2 and 0xb) == 2) {
                    val impl = p1 as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Same as variant 2 but without a theme style.
                ButtonUi.BadgeButton(
                    value.toString(), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    null, p1, 0, 0, 131070
                )
            }
            else -> {
                if ((p2 and 0xb) == 2) {
                    val impl = p1 as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The default covers any unmatched variant; its text is built by
                // StringHelpers.concat from the prefix "Tab " and value.
                ButtonUi.BadgeButton(
                    StringHelpers.concat("Tab ", value), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                    false, 0, 0, null, null, p1, 0, 0, 131070
                )
            }
        }
    }
}
