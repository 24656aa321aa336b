package receipts

import app.navigation.ui.ArgumentLambda

/** Navigation options of the receipts screen's move to Print. */
object ReceiptsOrigin {
    /** Sets no options, as ArgumentLambda's receiver kind: the back stack is kept as it is. */
    val entry: (Any?) -> Unit get() = ArgumentLambda.noOpReceiver
}
