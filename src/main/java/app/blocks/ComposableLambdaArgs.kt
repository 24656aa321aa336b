package app.blocks

/** The lowered composable lambdas chosen by tag (tag 19: the category chips), under the name the meme screen builds them by. */
typealias ComposableLambdaArgs = app.compose5.ComposeLambda
