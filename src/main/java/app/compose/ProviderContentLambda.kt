/*
 * Writes a node's modifier and composite key hash into a composer, as a three-argument lambda
 * whose kind picks how the modifier is prepared. invoke takes the target composer from the wrapper
 * in its first argument and the source composer from its second. composeContent reads the key hash
 * and composition locals from the source but writes only into the target, inside a replace group
 * it opens and closes itself.
 */
package app.compose

import androidx.compose.ui.CompositionLocalMapInjectionElement
import androidx.lifecycle.l0_2
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.end
import app.frame.LambdaWrapper
import app.functional.Fill
import app.functional.Modifier
import app.util2.Helpers
import functions.Function3
import kotlin.jvm.internal.Lambda
import lang.UnitValue
import app.coroutine.ComposeHelpers
import todolist.ComposeNodeConstructors
import ui.AlertManager

/**
 * kind 0 materializes the modifier as given; any other value first attaches the source composer's
 * current composition-local map, unless the modifier is Fill.empty.
 */
class ProviderContentLambda(val modifier: Modifier, val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    fun composeContent(composer: Composer, composer1: Composer) {
        when (kind) {
            0 -> {
                val keyHash = (composer1 as ComposerImpl).compoundKeyHash
                val materialized = AlertManager.materialize(composer1, modifier)
                val s = composer as ComposerImpl
                // Both branches open the group with the same key, and end(false) at the end of the
                // branch closes it.
                s.startReplaceGroup(509942095)
                ComposeHelpers.update(s, materialized, ComposeNodeConstructors.setModifier)
                val setKeyHash = ComposeNodeConstructors.setCompositeKeyHash
                // Apply the key hash when inserting or when it no longer matches the stored one
                if (s.inserting || s.rememberedValue() != keyHash) {
                    Helpers.applyNode(keyHash, s, keyHash, setKeyHash)
                }
                s.end(false)
            }
            else -> {
                val composerImpl1 = composer1 as ComposerImpl
                val composerImpl2 = composerImpl1.compoundKeyHash
                // For Fill.empty both the wrapping and materialize are skipped, so the empty
                // modifier reaches setModifier unchanged.
                val modifierF = if (modifier !== Fill.empty) {
                    AlertManager.materialize(composer1, l0_2.b(
                        CompositionLocalMapInjectionElement(composerImpl1.currentCompositionLocalMap()), modifier
                    ))
                } else {
                    modifier
                }
                val s = composer as ComposerImpl
                s.startReplaceGroup(509942095)
                ComposeHelpers.update(s, modifierF, ComposeNodeConstructors.setModifier)
                val setKeyHash = ComposeNodeConstructors.setCompositeKeyHash
                // Apply the key hash when inserting or when it no longer matches the stored one
                if (s.inserting || s.rememberedValue() != composerImpl2) {
                    Helpers.applyNode(composerImpl2, s, composerImpl2, setKeyHash)
                }
                s.end(false)
            }
        }
    }

    /**
     * p1 must be a LambdaWrapper, p2 a Composer and p3 a Number, or the casts throw; the result is
     * always UnitValue.instance.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = (p1 as LambdaWrapper).composer
        val composer1 = p2 as Composer
        (p3 as Number).toInt()
        composeContent(composer, composer1)
        return UnitValue.instance
    }
}
