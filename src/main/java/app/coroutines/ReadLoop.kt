package app.coroutines

import app.context.ExecutionContext
import app.context.MainKey
import app.launch.DividerCompose
import app.scope.withContext
import io.ktor.utils.io.I_2

internal suspend fun ReadLoop(context: ExecutionContext, viewModel: SettingsViewModel) {
    // Runs directly when the given context is MainKey, otherwise switches to it first
    val sameContext = I_2.B(context, MainKey)
    if (sameContext) {
        // Both branches end in InitLambda. The other branch reaches it through ObserveLambda after
        // switching to the given context.
        withContext(viewModel.context) { holder ->
            InitLambda(viewModel, holder)
        }
    } else {
        DividerCompose.runIn(context) {
            ObserveLambda(viewModel)
        }
    }
}
