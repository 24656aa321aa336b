/*
 * Replays a filled button call with arguments captured at construction, so the same row can be
 * drawn again later from a plain (Composer, Int) callback.
 */
package app.ui.lambdas

import buttons.ButtonUi
import app.frame.Composer
import app.frame.ComposerEmptyHolder
import app.functional.Modifier

/**
 * Calls [ButtonUi.filled] again with the captured arguments.
 */
class ParameterizedRowContent(
    private val modifier: Modifier,
    private val labelProvider: () -> Unit,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val secondaryLabel: Int,
    private val leading: Int,
    private val trailing: () -> Unit,
    private val icon: () -> Unit,
    private val subtitle: () -> Unit,
    private val action: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val nextLine: Function4<*, *, *, *, *>,
    private val fourth: Function4<*, *, *, *, *>,
    private val fifth: Int,
    private val sixth: Int,
    private val seventh: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is not passed on. Instead, fifth with its lowest bit set and sixth
        // unchanged each go through ComposerEmptyHolder.changedFlags, and seventh is passed raw.
        ButtonUi.filled(
            modifier,
            labelProvider,
            firstFlag,
            secondFlag,
            secondaryLabel,
            leading,
            trailing,
            icon,
            subtitle,
            action,
            secondaryAction,
            nextLine,
            fourth,
            composer,
            ComposerEmptyHolder.changedFlags(fifth or 1),
            ComposerEmptyHolder.changedFlags(sixth),
            seventh,
        )
    }
}
