/*
 * Composable section content that renders one CardWithActions for a template category picked by
 * variant: 0 gives sticky notes, 1 gives to-do lists, and any other value gives decorative frames.
 * Each card receives its title string, the matching state from TemplateState and click handlers
 * from SectionCallbacks, and the card is skipped when nothing changed.
 */
package app.notes.ui

import androidx.compose.runtime.Composer
import com.velnedex.common.android.R
import app.button.ButtonUi
import app.coroutine.ComposeHelpers
import kotlin.jvm.internal.Lambda

class TemplateSectionLambda(
    private val templates: TemplateState,
    private val callbacks: SectionCallbacks,
    private val variant: Int
) : Lambda<Unit>(3), Function3<D.c_2, Composer, Int, Unit> {

    override fun invoke(itemScope: D.c_2, composer: Composer, changed: Int) {
        // Same skip rule as TemplateItemLambda: the body runs unless the changed flags show no
        // change and skipping is allowed.
        if ((changed and 81) != 16 || !composer.skipping) {
            // Only the to-do-list card uses onToDoListTemplateClick. The sticky-note and
            // decorative-frame cards share onLabelTemplateClick, and all three share
            // onSeeMoreClick.
            when (variant) {
                0 -> ButtonUi.CardWithActions(
                    ComposeHelpers.stringResource(R.string.note_sticky_note, composer),
                    null,
                    null,
                    templates.stickyNoteTemplates,
                    callbacks.onLabelTemplateClick,
                    callbacks.onSeeMoreClick,
                    composer,
                    4096,
                    6
                )
                1 -> ButtonUi.CardWithActions(
                    ComposeHelpers.stringResource(R.string.note_to_do_list, composer),
                    null,
                    null,
                    templates.todoListTemplates,
                    callbacks.onToDoListTemplateClick,
                    callbacks.onSeeMoreClick,
                    composer,
                    4096,
                    6
                )
                else -> ButtonUi.CardWithActions(
                    ComposeHelpers.stringResource(R.string.note_decorative_frame, composer),
                    null,
                    null,
                    templates.decorativeFrameTemplates,
                    callbacks.onLabelTemplateClick,
                    callbacks.onSeeMoreClick,
                    composer,
                    4096,
                    6
                )
            }
        } else {
            // Skipping to the group end keeps the composer's groups balanced when the card is not
            // re-run.
            composer.skipToGroupEnd()
        }
    }
}
