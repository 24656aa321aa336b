package banners

import app.navigation.ui.ArgumentLambda

/** Navigation options of the banners screen's move to Print. */
object BannersOrigin {
    /** Sets no options, as ArgumentLambda's receiver kind: the back stack is kept as it is. */
    val entry: (Any?) -> Unit get() = ArgumentLambda.noOpReceiver
}
