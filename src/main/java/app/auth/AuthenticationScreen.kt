package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.SuccessAction
import app.ui.locals.LocalNavController
import org.koin.compose.koinInject

/**
 * The Authentication destination (the tree holds its view model, state, actions and fixed content,
 * not its composable; plainest form): the heading (AuthenticationDefaults), Sign in, which runs
 * the actions' click; a refusal's message is shown under it, a success leaves the screen.
 */
@Composable
fun AuthenticationScreen() {
    val navController = LocalNavController.current
    val viewModel = koinInject<AuthenticationViewModel>()
    val holder = remember(viewModel) { AuthenticationStateHolder(viewModel) }
    var refusal by remember { mutableStateOf<String?>(null) }
    val actions = remember(holder, navController) {
        val onSuccess = SuccessAction(navController)
        AuthenticationActions(AuthenticationClickAction(onSuccess) { refusal = it }, onSuccess)
    }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AuthenticationDefaults.DEFAULT_CONFIG.lambda.invoke(androidx.compose.runtime.currentComposer, 0)
        Button(onClick = { actions.onClick.invoke() }) { Text("Sign in") }
        refusal?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
