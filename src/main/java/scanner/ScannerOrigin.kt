package scanner

import app.navigation.ui.ArgumentLambda

/** Navigation options of the scanner screen's move to Print. */
object ScannerOrigin {
    /** Sets no options, as ArgumentLambda's receiver kind: the back stack is kept as it is. */
    val entry: (Any?) -> Unit get() = ArgumentLambda.noOpReceiver
}
