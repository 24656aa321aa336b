/*
 * Runs InitLambda with the holder that withContext supplies for the view model's context.
 */
package app.coroutines

import app.scope.withContext

internal suspend fun ObserveLambda(viewModel: SettingsViewModel) {
    withContext(viewModel.context) { holder ->
        InitLambda(viewModel, holder)
    }
}
