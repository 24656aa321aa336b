package notes

import app.navigation.ui.ArgumentLambda

/** Navigation options of the notes screen's move to Print. */
object NotesOrigin {
    /** Sets no options, as ArgumentLambda's receiver kind: the back stack is kept as it is. */
    val entry: (Any?) -> Unit get() = ArgumentLambda.noOpReceiver
}
