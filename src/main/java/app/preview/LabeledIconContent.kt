/*
 * Shows a labeled icon whose drawable depends on kind, with the label text taken from main.
 */
package app.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import common.AppContext
import styles.TextStyle

@Composable
fun LabeledIconContent(
    kind: Int,
    main: String,
){
    // Only kind 0 gets the first drawable and the Minor text style. Every other value, negatives
    // included, goes to the else branch.
    when (kind) {
        0 -> {
            AppContext
                .Labeled(
                    content = painterResource(
                        2131231105,
                    ),
                    text = main,
                    textStyle = TextStyle.Minor,
                )
        }

        else -> {
            // textStyle is omitted here, so whatever default Labeled declares for it applies.
            AppContext
                .Labeled(
                    content = painterResource(
                        2131231245,
                    ),
                    text = main
                )
        }
    }
}
