package app.ui7

/** The inlined layout steps, under the name LambdaAdapter's layout kinds call them by. */
typealias ComposeOutlines = app.outline.ComposeOutlines

/** The composable lambda factory, under the name LambdaAdapter's pager kind calls it by. */
typealias ComposableLambdas = app.frame.lambda.ComposableLambdas
