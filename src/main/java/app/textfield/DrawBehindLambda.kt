/*
 * Draws two rounded-rectangle outlines behind content, each described by four Long values and a
 * Stroke. Kind 0 routes both through TextFieldDefaults.drawRoundRectOutline and any other kind
 * through AppContext.drawRoundRectOutline.
 */
package app.textfield

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.draw.AppContext

internal class DrawBehindLambda(
    private val titleText: Long,
    private val subtitleText: Long,
    private val containerPx: Long,
    private val cardYOffsetPx: Long,
    private val drawFrame: Stroke,
    private val topTextPx: Long,
    private val sectionGapPx: Long,
    private val controlWidthPx: Long,
    private val authCardYOffsetPx: Long,
    private val motionSpec: Stroke,
    private val kind: Int
) : Function1<DrawScope, Unit> {
    /**
     * The first outline uses the first four Longs with drawFrame. The second uses the next four
     * with motionSpec and is drawn afterwards, so it paints over the first where they overlap.
     */
    override fun invoke(scope: DrawScope) {
        if (this.kind == 0) {
            TextFieldDefaults.drawRoundRectOutline(
                scope,
                this.titleText,
                this.subtitleText,
                this.containerPx,
                this.cardYOffsetPx,
                this.drawFrame
            )
            TextFieldDefaults.drawRoundRectOutline(
                scope,
                this.topTextPx,
                this.sectionGapPx,
                this.controlWidthPx,
                this.authCardYOffsetPx,
                this.motionSpec
            )
        } else {
            AppContext.drawRoundRectOutline(
                scope,
                this.titleText,
                this.subtitleText,
                this.containerPx,
                this.cardYOffsetPx,
                this.drawFrame
            )
            AppContext.drawRoundRectOutline(
                scope,
                this.topTextPx,
                this.sectionGapPx,
                this.controlWidthPx,
                this.authCardYOffsetPx,
                this.motionSpec
            )
        }
    }
}
