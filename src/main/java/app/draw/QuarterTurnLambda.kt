/*
 * Each call produces one drawing step, either a layer from a LayerDrawer or a path-based render
 * layer, and then advances a turn counter shared through a Ref.IntRef. The counter cycles through
 * four values when fourTurns is set and three otherwise. The constructor used fixes the mode,
 * which picks the branch. When rotateLayers is on, the path branch rotates the path about the
 * layer centre.
 */
package app.draw

import android.graphics.Matrix
import androidx.compose.ui.graphics.x
import geometry.Offset
import graphics.GraphicsLayer
import graphics.MatrixUtils
import graphics.RenderLayer
import kotlin.jvm.internal.Ref
import layers.LayerDrawer
import ui.DividerCompose
import work.scheduling.InteractionState

class QuarterTurnLambda
private constructor(
    private val mode: Int,
    private val captured: Any,
    private val size: Float,
    private val turn: Ref.IntRef,
    private val settings: SettingsStore
) : Function0<Any> {

    // Mode 0, where invoke casts captured to LayerDrawer.
    constructor(captured: LayerDrawer, size: Float, turn: Ref.IntRef, settings: SettingsStore) : this(0, captured, size, turn, settings)

    // Mode 1, where invoke casts captured to PathProvider and its result to RenderLayer.
    constructor(captured: SettingsViewModel, turn: Ref.IntRef, settings: SettingsStore, size: Float) : this(1, captured, size, turn, settings)

    override fun invoke(): Any {
        return when (mode) {

            0 -> {
                val turnSpeed = DividerCompose.turnStep(turn.element, settings.turnSettings.fourTurns)
                val layer = (captured as LayerDrawer).draw(size, turnSpeed)
                // The counter advances after drawing, so this call used the old turn; with
                // fourTurns, turn 3 becomes (3+1)%4 = 0.
                turn.element = (turn.element + 1) % (if (settings.turnSettings.fourTurns) 4 else 3)
                layer
            }

            else -> {
                val turnValue = DividerCompose.turnStep(turn.element, settings.turnSettings.fourTurns)
                val path = (captured as PathProvider).createPath(turnValue) as RenderLayer
                val turnSettings = settings.turnSettings
                if (turnSettings.display.rotateLayers) {
                    // Turn 3 reaches the else branch (180°) through this class's modulo only with
                    // fourTurns.
                    val angle = when (turn.element) {
                        0 -> 0f
                        1 -> -90f
                        2 -> 90f
                        else -> 180f
                    }
                    // This is the centre of a size-by-size area, so size 200 gives (100, 100).
                    val half = size / 2f
                    val autoPivot =
                        InteractionState.pack(half, half)
                    // The normalized centre is the pivot while rotating; the absolute centre is
                    // restored afterwards.
                    val normalizedPivot = Offset.normalize(autoPivot)
                    val layer = path as GraphicsLayer
                    layer.setPivot(normalizedPivot)
                    val matrixValues =
                        MatrixUtils.newMatrixValues()
                    MatrixUtils.setRotateZ(angle, matrixValues)
                    // The matrix is created on first use so the following calls have one.
                    if (layer.matrix == null) layer.matrix =
                        Matrix()
                    layer.matrix!!.x(matrixValues)
                    // The rotation is baked into the path's own points.
                    layer.path.transform(layer.matrix!!)
                    layer.setPivot(autoPivot)
                }
                turn.element = (turn.element + 1) % (if (turnSettings.fourTurns) 4 else 3)
                path
            }
        }
    }

}
