/*
 * Supplies button content lambdas that each take a row scope, a composer and a change mask. Most
 * check the mask and, when the composer says it may skip, jump to the group end. Otherwise they
 * emit one text through ButtonUi, either resolving a string resource with Helpers.stringResource
 * for Text or handing the id to TextRes. circleXButton instead builds a circle-and-cross vector
 * once, caches it in InteractionState.circleX and shows it with a caption.
 */
package app.theme3

import androidx.compose.ui.graphics.Color
import app.design.ButtonUi
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.isSkipping
import app.ui.compose.RowScope
import app.ui.compose3.BrandIcons
import app.util2.Helpers
import graphics.brush.SolidColor
import graphics.vector.ImageVector
import graphics.vector.ImageVectorBuilder
import graphics.vector.MoveTo
import graphics.vector.RelativeArcTo
import graphics.vector.RelativeLineTo
import graphics.vector.RelativeMoveTo
import work.scheduling.InteractionState
import java.util.ArrayList

internal object ButtonContent {
    /**
     * Skips only when changed masked with 81 equals 16 and the composer is skipping. For example,
     * changed = 16 masks to 16 and may skip, while changed = 0 masks to 0 and always emits the
     * text.
     */
    val buttonCritical: (RowScope, Composer, Int) -> Unit = { scope, composer, changed ->
        if (((changed and 81) == 16 && (composer as ComposerImpl).isSkipping())) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            ButtonUi.Text(
                Helpers.stringResource(2131951725, composer),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        }
    }
    val buttonCriticalSubtle: (RowScope, Composer, Int) -> Unit = { scope, composer, changed ->
        if (((changed and 81) == 16 && (composer as ComposerImpl).isSkipping())) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // Passes the resource id to TextRes instead of resolving the string here as
            // buttonCritical does.
            ButtonUi.TextRes(
                2131951787,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        }
    }
    val buttonSecondary: (RowScope, Composer, Int) -> Unit = { scope, composer, changed ->
        if (((changed and 81) == 16 && (composer as ComposerImpl).isSkipping())) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            ButtonUi.TextRes(
                2131951734,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        }
    }
    val buttonBundleBasic: (RowScope, Composer, Int) -> Unit = { scope, composer, changed ->
        if (((changed and 81) == 16 && (composer as ComposerImpl).isSkipping())) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // Resolves the string first, which is the same Text path as buttonCritical with a
            // different id.
            var context = Helpers.stringResource(2131952018, composer)
            ButtonUi.Text(context, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
    val circleXButton: (RowScope, Composer, Int) -> Unit = { scope, composer, changed ->
        var more2 = changed
        if ((changed and 14) == 0) {
            // The scope bits (mask 14) are filled in only when the caller left them unset: 4 if
            // the composer reports the scope changed, 2 if not. For example, changed = 16 with an
            // unchanged scope gives 18, which masks with 91 to 18 and may skip. A changed scope
            // gives 20, which masks to 16, so the icon is emitted.
            more2 = changed or if ((composer as ComposerImpl).changed(scope)) 4 else 2
        }
        if ((more2 and 91) == 18 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // The icon is built only while the shared InteractionState.circleX is null; later
            // calls reuse the stored vector.
            var brandIconCache: ImageVector? = InteractionState.circleX
            if (brandIconCache == null) {
                val size = 24.0f
                var viewport2 = ImageVectorBuilder("CircleX", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
                // Outer circle outline
                var solidBrush = SolidColor(Color(0))
                var solidBrush2 = SolidColor(Color(4278190080L))
                // Starts at (3, 12) and draws two half-circle arcs of radius 9 to (21, 12) and
                // back, giving a full circle centred on (12, 12) inside the 24-unit viewport.
                var circleNodes = ArrayList<Any>(32)
                circleNodes.add(MoveTo(12.0f, 12.0f))
                circleNodes.add(RelativeMoveTo(-9.0f, 0.0f))
                circleNodes.add(RelativeArcTo(9.0f, 9.0f, 0.0f, true, true, 18.0f, 0.0f))
                circleNodes.add(RelativeArcTo(9.0f, 9.0f, 0.0f, true, true, -18.0f, 0.0f))
                ImageVectorBuilder.addPath(viewport2, circleNodes, solidBrush, solidBrush2, 2.0f, 1, 1, 4.0f)
                // Cross inside the circle
                var solidBrush3 = SolidColor(Color(0))
                var solidBrush4 = SolidColor(Color(4278190080L))
                var crossNodes = ArrayList<Any>(32)
                // Draws from (10, 10) to (14, 14), moves to (14, 10) and draws to (10, 14), giving
                // an X centred where the circle is.
                crossNodes.add(MoveTo(10.0f, 10.0f))
                crossNodes.add(RelativeLineTo(4.0f, 4.0f))
                crossNodes.add(RelativeMoveTo(0.0f, -4.0f))
                crossNodes.add(RelativeLineTo(-4.0f, 4.0f))
                // Uses the same brush colours and numeric style arguments as the circle path.
                ImageVectorBuilder.addPath(viewport2, crossNodes, solidBrush3, solidBrush4, 2.0f, 1, 1, 4.0f)
                brandIconCache = viewport2.build()
                // Stores the built vector so the path construction above runs only while the cache
                // is unset.
                InteractionState.circleX = brandIconCache
            }
            // Forwards only the scope bits of more2 (mask 14), together with the caption string
            // resolved from its resource id.
            BrandIcons.Caption(
                scope,
                brandIconCache,
                Helpers.stringResource(2131952136, composer),
                false,
                composer,
                more2 and 14,
                4
            )
        }
    }
    /**
     * Takes the same Text path as buttonBundleBasic, with its own resource id.
     */
    val buttonDefault: (RowScope, Composer, Int) -> Unit = { scope, composer, changed ->
        if (((changed and 81) == 16 && (composer as ComposerImpl).isSkipping())) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            var context = Helpers.stringResource(2131951689, composer)
            ButtonUi.Text(context, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
