/*
 * Runs a wrapped content lambda in one of several ways, chosen by the fixed index given at
 * construction. The untyped invoke handles index 24 as a header callback that forwards names and
 * values to content, and sends every other index to the Composer overload. That overload wraps
 * content in a box layout node, a text style, an emphasis level or a composition local. Several
 * branches nest a new ComposableSlot whose index lands in the pass-through branch. Each composable
 * branch first returns early when the composer can skip the group.
 */
package R

import calls.ContentCalls
import common.UiUtils
import composable.ComposableLambdas
import errors.ComposeErrors
import foundation.BoxPolicies
import headers.SeparateHeaders
import ids.LayoutTags
import kotlin.jvm.internal.Lambda
import locals.LocalProviders
import node.NodeSetters
import outline.ComposeOutlines
import app.frame.Applier
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.end
import app.theme2.Emphasis
import styles.EmphasisLocals
import styles.EmphasisProvider
import text.TextStyleFactory
import theme.ContainerSizes
import theme.TypographyKeys
import ui.Alignments
import ui.EmptyModifier
import update.Updaters

/**
 * Every branch shares the same content lambda and only index selects the behaviour, so an index
 * outside the handled set falls to the pass-through branch instead of failing.
 */
class ComposableSlot(
    val content: Function2<Any?, Any?, Unit>,
    val index: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            24 -> {
                // Both casts throw a ClassCastException unless the caller passes a String name and
                // a List of values.
                val key = p1 as String
                val values = p2 as List<*>
                // Content-Length and Content-Type are dropped entirely, so content is never called
                // for them.
                if ("Content-Length" != key && "Content-Type" != key) {
                    val contains = SeparateHeaders.names.contains(key)
                    if (contains) {
                        // These headers are sent once per value instead of joined
                        for (value in values) {
                            content.invoke(key, value as String)
                        }
                    } else {
                        // Cookie values are joined with a semicolon and a space, and every other
                        // header with a bare comma: Accept with a and b becomes a,b, while Cookie
                        // with x=1 and y=2 becomes x=1; y=2. An empty list yields an empty string,
                        // which is still forwarded.
                        val separator = if ("Cookie" == key) "; " else ","
                        content.invoke(key, values.joinToString(separator))
                    }
                }
                return
            }
            else -> {
                // For any index other than 24, p1 must be a Composer and p2 a Number, or the casts
                // throw; the Int value carries the change flags checked in each composable branch.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return
            }
        }
    }

    fun invoke(composer: Composer, changed: Int) {
        val topStart = Alignments.topStart
        val emptyModifier = EmptyModifier.instance
        when (index) {
            0 -> {
                // The group is skipped only when the masked bits equal 2 and the composer reports
                // skipping. Here the mask is 3, so changed 6 gives 2 and may skip, while changed 0
                // or 1 always recomposes.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The modifier is built from the empty modifier plus ContainerSizes.minWidth and
                // minHeight, and the measure policy below uses the center alignment.
                val modifier = androidx.compose.foundation.layout.d_2.a(emptyModifier, ContainerSizes.minWidth, ContainerSizes.minHeight)
                val center = Alignments.center
                // Inline box layout node wrapping the content
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxPolicies.rememberMeasurePolicy(center, false, composerImpl, 6)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = NodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.k(modifier)
                // The node is only meant to be emitted through an Applier, so
                // ComposeErrors.invalidApplier is called before any node work when the composer's
                // applier is not one.
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                // On first composition a node is created from the factory, and on recomposition
                // the existing node is reused, so the setters below apply to either.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                Updaters.set(composerImpl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash setter runs only when inserting or when the remembered value
                // differs from the current compound key hash, so an unchanged hash on
                // recomposition triggers no update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // Materialization comes after all setters, and content is invoked only once the
                // node is configured.
                ComposeOutlines.materialize(composerImpl, materializer, composerImpl, 0, 2058660585)
                ContentCalls.invokeAndEnd(content, composerImpl, 0, false, true)
                // These two end(false) calls balance the two startReplaceableGroup calls opened at
                // the top of this branch; dropping or reordering them would leave the groups
                // unbalanced.
                composerImpl.end(false)
                composerImpl.end(false)
                return
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The current Typography is read from the composition local, and its label style
                // becomes the base of the provided text style.
                val local = TypographyLocals.local
                // The built style is provided around content directly, so everything content emits
                // sees it.
                TextStyleProvider.provide(
                    TextStyleFactory.build(
                        3, 16744447, 0L, 0L, 0L, 0L, null,
                        TypographyLocals.styleFor((composer as ComposerImpl).consume(local) as Typography, TypographyKeys.label),
                        null, null, null
                    ),
                    content, composer, 0
                )
                return
            }
            3 -> {
                // From here on the mask is 0xb: changed 6 gives 2 and may skip, while changed 10
                // gives 10 and always recomposes.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The nested slot has index 2, which reaches the pass-through branch and just
                // calls content with the composer.
                UiUtils.wrapContent(null, ComposableLambdas.create(composer, 1954356030, ComposableSlot(content, 2)), composer, 48, 1)
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The modifier is built from the Container string. The box uses topStart alignment
                // and, unlike branches 0, 5 and 13, passes true to rememberMeasurePolicy.
                val modifier = androidx.compose.ui.layout.a_2.i("Container")
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxPolicies.rememberMeasurePolicy(topStart, true, composerImpl, 48)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = NodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                Updaters.set(composerImpl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.materialize(composerImpl, materializer, composerImpl, 0, 2058660585)
                ContentCalls.invokeAndEnd(content, composerImpl, 0, false, true)
                composerImpl.end(false)
                composerImpl.end(false)
                return
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // This branch follows the same node sequence as branch 4, but its modifier is
                // derived from the empty modifier and the measure policy gets false.
                val modifier = androidx.compose.foundation.layout.a_2.t(emptyModifier, 0f, 6, 1)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxPolicies.rememberMeasurePolicy(topStart, false, composerImpl, 0)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = NodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                Updaters.set(composerImpl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.materialize(composerImpl, materializer, composerImpl, 0, 2058660585)
                ContentCalls.invokeAndEnd(content, composerImpl, 0, false, true)
                composerImpl.end(false)
                composerImpl.end(false)
                return
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Index 8 has no branch of its own, so the nested slot is a pass-through and
                // content renders under Emphasis.Minor.
                EmphasisProvider.provide(Emphasis.Minor, ComposableLambdas.create(composer, 270965191, ComposableSlot(content, 8)), composer, 54)
                return
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // EmphasisLocals.enabled is provided as true to a nested slot with index 10, which
                // is again a plain pass-through of content.
                LocalProviders.provide(
                    EmphasisLocals.enabled.provides(true),
                    ComposableLambdas.create(composer, 721236075, ComposableSlot(content, 10)),
                    composer, 48
                )
                return
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Unlike branch 9, content goes to the provider directly, without a wrapping slot.
                EmphasisProvider.provide(Emphasis.Subtle, content, composer, 6)
                return
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The result of a_2.v on the empty modifier is passed to a_2.h together with
                // LayoutTags.slot. The node sequence after it matches branch 5.
                val modifier = androidx.compose.ui.layout.a_2.h(
                    androidx.compose.foundation.layout.a_2.v(emptyModifier, 0f, 0f, 0f, 4, 7),
                    LayoutTags.slot
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxPolicies.rememberMeasurePolicy(topStart, false, composerImpl, 0)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = NodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                Updaters.set(composerImpl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.materialize(composerImpl, materializer, composerImpl, 0, 2058660585)
                ContentCalls.invokeAndEnd(content, composerImpl, 0, false, true)
                composerImpl.end(false)
                composerImpl.end(false)
                return
            }
            else -> {
                // Plain pass-through of the wrapped content
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Content always receives 0 as its change flags, whatever changed value arrived
                // here.
                content.invoke(composer, 0)
                return
            }
        }
    }
}
