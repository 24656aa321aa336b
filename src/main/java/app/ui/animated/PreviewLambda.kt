/*
 * Supplies reusable two-argument lambda objects whose single invoke switches on id. Ids 0 to 18
 * treat the arguments as a Composer and changed flags, draw one fixed preview body and return
 * Unit. Any other id ignores its arguments and returns a new 150 ms IntSize tween. Most bodies run
 * the same skip check and then call one composable with fixed arguments, often passing another
 * shared preview lambda as content; id 1 instead builds its layout node step by step. The
 * companion keeps shared instances for some ids, a few of them under a second name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.animated

import androidx.compose.animation.core.tween
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntSize
import app.design.ButtonUi
import app.ui.common.CommonUi
import app.coroutine.ComposeHelpers
import app.ui.elements.Elements
import app.ui.items.ItemLambda
import app.ui.widgets.Widgets
import kotlin.jvm.internal.Lambda

/**
 * Shared two-argument lambdas; [id] selects the body.
 * Ids 0-18 are composable contents, the others build a size animation spec.
 */
class PreviewLambda(
    val id: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Both branches must yield a value because the return type is Any; for ids outside 0..18 the
     * arguments are never read, so even null is accepted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (id) {
        in 0..18 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        else -> tween<IntSize>(durationMillis = 150)
    }

    /**
     * The skip check used by every branch skips only when the masked bits equal 2 and the composer
     * is skipping: changed = 2 or 6 masks to 2 and can skip, while 3 masks to 3 and always
     * composes.
     */
    fun invoke(composer: Composer, changed: Int) {
        val zero = 0
        when (id) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Widgets.Container(null, null, false, ContainerLambdas.preview, composer, 3072, 7)
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Column with 16 spacing laid out by hand.
                val arrangement = C.p_2.g(16)
                // This branch opens two replaceable groups and a reusable node without ending them
                // by name, so the steps from here through endLayout must stay in this order and
                // run together on every composition.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = C.B_2.a(arrangement, g0.a_2.B, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.k(Modifier)
                if (composer.applier !is Applier<*>) {
                    Widgets.invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new node is created from ComposeUiNode.Constructor, and
                // on recomposition the existing one is reused; startReusableNode has to come
                // before either call.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Bd.H_2.A1(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Bd.H_2.A1(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion, or when the remembered value differs
                // from compoundKeyHash, so a reused node with an unchanged hash is left as it is.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeHelpers.startContent(composer, materializer, composer, zero, 2058660585)
                // ContentStack must stay between startContent and endLayout.
                Elements.ContentStack(null, null, StackLambdas.preview, composer, 384, 3)
                ComposeHelpers.endLayout(composer, false, true, false, false)
            }
            2, 3, 4, 7, 10, 11, 13 -> {
                // Empty content: only honours a requested skip.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                CommonUi.Label(
                    "Hello", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142,
                )
            }
            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ButtonUi.ContentCard(null, null, null, null, null, CardLambdas.preview, composer, 196608, 31)
            }
            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Widgets.Indicator(null, 0L, null, null, composer, 0, 15)
            }
            9 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                CommonUi.Panel(null, null, 0L, 0L, null, 0.0f, PanelLambdas.preview, composer, 1572864, 63)
            }
            12 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Widgets.SelectMenu(
                    MenuLambdas.preview, emptyList<Any>(), zero, null, null, null, null,
                    composer, 438, 120,
                )
            }
            // Ids 14, 15 and 16 share this body, so their three companion instances draw the same
            // separator.
            14, 15, 16 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                CommonUi.Separator(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            }
            17 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Three tabs are emitted in order, each with a new ItemLambda carrying its index
                // 0, 1 or 2 and the constant 6. The loop has no key, so the tabs are matched by
                // position on recomposition.
                for (index in 0 until 3) {
                    Tabs.Tab(
                        true, TabLambdas.preview, null, false, null,
                        c0.d_2.b(composer, 355045942, ItemLambda(index, 6)),
                        composer, 196662, 28,
                    )
                }
            }
            else -> {
                // Through the two-argument invoke only id 18 reaches this branch, since ids 0 to
                // 17 each have their own case.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Tabs.TabRow(
                    0, androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f), 0.0f, null, null,
                    TabRowLambdas.preview, composer, 196662, 28,
                )
            }
        }
    }

    /**
     * Ids 19 and 20 are the only instances here that produce tweens, while ids 2, 3, 4, 7 and 10
     * point at the empty bodies and draw nothing.
     */
    companion object {
        @JvmField
        val lambdaTwo = PreviewLambda(2)
        @JvmField
        val lambdaThree = PreviewLambda(3)
        @JvmField
        val lambdaFour = PreviewLambda(4)
        @JvmField
        val lambdaFive = PreviewLambda(5)
        @JvmField
        val lambdaSeven = PreviewLambda(7)
        @JvmField
        val lambdaEight = PreviewLambda(8)
        @JvmField
        val lambdaTen = PreviewLambda(10)
        @JvmField
        val lambdaFourteen = PreviewLambda(14)
        @JvmField
        val lambdaFifteen = PreviewLambda(15)
        @JvmField
        val lambdaSixteen = PreviewLambda(16)
        @JvmField
        val lambdaSeventeen = PreviewLambda(17)
        @JvmField
        val lambdaNineteen = PreviewLambda(19)
        @JvmField
        val lambdaTwenty = PreviewLambda(20)

        // The same entries under the names the tab style holders read (TabLabelStyles,
        // TabTextStyles, TabRippleStyles).
        @JvmField
        val lambdaTwoInstance = lambdaTwo
        @JvmField
        val lambdaThreeInstance = lambdaThree
        @JvmField
        val lambdaFourInstance = lambdaFour
        @JvmField
        val lambdaFiveInstance = lambdaFive
        @JvmField
        val lambdaSevenInstance = lambdaSeven
        @JvmField
        val lambdaEightInstance = lambdaEight
        @JvmField
        val lambdaTenInstance = lambdaTen
    }
}
