package labels

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle

/** Semantics of a dialog's pane (kind 2): [description] becomes the pane's title. */
class DescriptionLambda(private val description: String, private val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.paneTitle = description
    }
}
