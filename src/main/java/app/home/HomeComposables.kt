package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.locals.LocalNavController
import app.navigation.MemeLibrary
import app.navigation.Website
import app.route.navigate
import com.velnedex.common.android.R

/** The home pager's composable singletons (they capture nothing: what they open goes through the app's navigation controller). */
internal object HomeComposables {
    /** The content page's card: the content to print from, the meme library and a web page. */
    val cardBodyContent: @Composable () -> Unit = {
        val navController = LocalNavController.current
        Column(Modifier.padding(8.dp)) {
            TextButton(onClick = { navController.navigate(MemeLibrary.INSTANCE) {} }) {
                Text(stringResource(R.string.home_meme_library))
            }
            TextButton(onClick = { navController.navigate(Website.INSTANCE) {} }) {
                Text(stringResource(R.string.home_website))
            }
        }
    }
}
