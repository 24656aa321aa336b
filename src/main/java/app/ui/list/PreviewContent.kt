/*
 * Chooses what to draw by kind. 0 shows a string resource as Text, 1 shows FeatureContent, 2 shows
 * a 24 dp icon from a drawable resource with no content description, and any other value shows
 * PlaceholderContent.
 */
package app.ui.list

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feature.FeatureContent
import app.ui.components.PlaceholderContent

internal class PreviewContent(val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> Text(stringResource(2131952055))
            1 -> FeatureContent()
            2 -> Icon(
                painterResource(2131231104),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            else -> PlaceholderContent()
        }
    }

    /**
     * Ready-made instances for kinds 0, 1 and 2; the placeholder branch has no instance here.
     */
    companion object {
        val Default = PreviewContent(0)
        val Secondary = PreviewContent(1)
        val Tertiary = PreviewContent(2)
    }
}
