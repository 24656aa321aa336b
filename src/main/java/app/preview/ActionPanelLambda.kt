/*
 * Packs the arguments of one of three action-panel composables into a single object that can later
 * be invoked with a Composer and a flags value. Each public constructor records a kind tag of 0, 1
 * or 2 in the private constructor. invoke switches on that tag, casts the stored title, subtitle
 * and action back to the types that constructor accepted, and forwards everything in the callee's
 * own parameter order. The three targets are AppContext.ActionPanel, AppContext.ActionPanelVariant
 * and CardUi.ActionCard.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.card.CardUi
import app.coroutine.AppContext

/**
 * The kind field selects the target in invoke. Title, subtitle and action are stored as Any? or
 * Function<*> so that one set of fields serves both the String form and the lambda form.
 */
class ActionPanelLambda private constructor(
    private val kind: Int,
    private val mode: Boolean,
    private val count: Int,
    private val enabled: Function1<Any?, Unit>?,
    private val modifier: Modifier,
    private val title: Any?,
    private val subtitle: Any?,
    private val action: Function<*>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Kind 0. It differs from the kind 1 constructor only in placing modifier before the two
     * strings, and that position is what lets Kotlin tell the two overloads apart.
     */
    constructor(
        count: Int,
        mode: Boolean,
        enabled: Function1<Any?, Unit>?,
        modifier: Modifier,
        title: String,
        subtitle: String,
        action: Function1<Any?, Unit>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, mode, count, enabled, modifier, title, subtitle, action, changedFlags, defaultFlags)

    constructor(
        count: Int,
        mode: Boolean,
        enabled: Function1<Any?, Unit>?,
        title: String,
        subtitle: String,
        action: Function1<Any?, Unit>,
        modifier: Modifier,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, mode, count, enabled, modifier, title, subtitle, action, changedFlags, defaultFlags)

    /**
     * Kind 2 takes title and subtitle as Function0 lambdas instead of strings, so invoke must cast
     * them back to Function0.
     */
    constructor(
        modifier: Modifier,
        mode: Boolean,
        action: Function0<Unit>,
        title: Function0<Unit>,
        subtitle: Function0<Unit>,
        count: Int,
        enabled: Function1<Any?, Unit>?,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(2, mode, count, enabled, modifier, title, subtitle, action, changedFlags, defaultFlags)

    override fun invoke(composer: Any?, changed: Any?) {
        // Generic entry point. A composer that is not a Composer, or a changed value that is not a
        // Number, throws ClassCastException here.
        invoke(composer as Composer, (changed as Number).toInt())
    }

    fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is not used. The stored changedFlags with bit 0 set are
        // used instead, so 4 becomes 5 before updateChangedFlags.
        val currentChanged = changedFlags or 1
        if (kind == 0) {
            val titleString = title as String
            val subtitleString = subtitle as String
            @Suppress("UNCHECKED_CAST")
            val actionLambda = action as Function1<Any?, Unit>
            val realChangedFlags = updateChangedFlags(currentChanged)
            AppContext.ActionPanel(
                count,
                realChangedFlags,
                defaultFlags,
                composer,
                modifier,
                titleString,
                subtitleString,
                enabled,
                actionLambda,
                mode
            )
        } else if (kind == 1) {
            val titleString = title as String
            val subtitleString = subtitle as String
            @Suppress("UNCHECKED_CAST")
            val actionLambda = action as Function1<Any?, Unit>
            val realChangedFlags = updateChangedFlags(currentChanged)
            AppContext.ActionPanelVariant(
                count,
                realChangedFlags,
                defaultFlags,
                composer,
                modifier,
                titleString,
                subtitleString,
                enabled,
                actionLambda,
                mode
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val actionLambda = action as Function0<Unit>
            @Suppress("UNCHECKED_CAST")
            val titleLambda = title as Function0<Unit>
            @Suppress("UNCHECKED_CAST")
            val subtitleLambda = subtitle as Function0<Unit>
            val realChangedFlags = updateChangedFlags(currentChanged)
            CardUi.ActionCard(
                modifier,
                mode,
                actionLambda,
                titleLambda,
                subtitleLambda,
                count,
                enabled,
                composer,
                realChangedFlags,
                defaultFlags
            )
        }
    }
}
