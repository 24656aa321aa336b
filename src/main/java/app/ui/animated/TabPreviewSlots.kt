package app.ui.animated

import app.lambdas.ComposableLambda

/** The tab preview's click: nothing happens (see [NoOpAction]). */
object TabLambdas {
    @JvmField
    val preview: Function0<Unit> = NoOpAction
}

/** The tab row preview's tabs: PreviewLambda's entry 17, the three tabs. */
object TabRowLambdas {
    @JvmField
    val preview = ComposableLambda(PreviewLambda.lambdaSeventeen, false, 1465209617)
}
