package buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.locals.LocalNavController
import app.navigation.NewSlip
import app.notes.ui.BorderSpec
import app.route.navigate
import com.velnedex.common.android.R

/** The home pager's composables under the name its pages call them by. */
object ButtonUi {
    /**
     * The notes page: [state] is the notes view model (its templates load as it is built); the
     * page opens a new slip, the notes graph's start.
     */
    @Composable
    fun ButtonContent(modifier: Modifier, state: BorderSpec) {
        val navController = LocalNavController.current
        Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { navController.navigate(NewSlip.INSTANCE) {} }) {
                Text(stringResource(R.string.home_new_slip))
            }
        }
    }
}
