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

// The previews' contents in the order PreviewLambda draws them (entries 0, 1, 6 and 9: the box,
// the stack, the card and the panel) are TabLabelStyles' four lambdas in their build order
// (PreviewLambda's entries 2 to 5: three that draw nothing and the "Hello" label).

/** The box preview's content: TabLabelStyles.LabelStyle (draws nothing). */
object ContainerLambdas {
    @JvmField
    val preview: ComposableLambda = TabLabelStyles.LabelStyle
}

/** The stack preview's content: TabLabelStyles.IconStyle (draws nothing). */
object StackLambdas {
    @JvmField
    val preview: ComposableLambda = TabLabelStyles.IconStyle
}

/** The card preview's content: TabLabelStyles.BadgeStyle (draws nothing). */
object CardLambdas {
    @JvmField
    val preview: ComposableLambda = TabLabelStyles.BadgeStyle
}

/** The panel preview's content: TabLabelStyles.DotStyle (the "Hello" label). */
object PanelLambdas {
    @JvmField
    val preview: ComposableLambda = TabLabelStyles.DotStyle
}

/** The select menu preview's choice of an item: nothing happens. */
object MenuLambdas {
    @JvmField
    val preview: (Int) -> Unit = {}
}
