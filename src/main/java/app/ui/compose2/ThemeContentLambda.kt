/*
 * Applies AppContext.AppTheme to content, using the wrapper's colors and three corner shapes
 * derived from one radius. When the incoming flags permit a skip and E() is true, nothing is
 * built.
 */
package app.ui.compose2

import U.o_2
import U.s_2
import app.core.AppContext
import app.device.DeviceQuery
import app.theme2.Shapes
import com.velnedex.design.CommonThemeKt
import U.Z
import U.u
import U.E
import U.T

class ThemeContentLambda(
    val colorsWrapper: ColorsWrapper,
    val cornerRadiusDp: Float,
    val content: (o_2, Int) -> Unit,
) : (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, changed: Int) {
        // nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0xb) == 2 && (composer as s_2).E()) {
            (composer as s_2).T()
        } else {
            val base = colorsWrapper.colors
            // the value read here is not used
            CommonThemeKt.themeDefaults
            val composerImpl = composer as s_2
            composerImpl.Z(-832910168)
            // The three radii grow from the base: with cornerRadiusDp 4 they are 4, 12 and 28
            // before DeviceQuery.resolveSize, which runs once for each shape.
            val shapes = Shapes(
                CornerShapeWrapper(DeviceQuery.resolveSize(cornerRadiusDp, composerImpl)),
                CornerShapeWrapper(DeviceQuery.resolveSize(8 + cornerRadiusDp, composerImpl)),
                CornerShapeWrapper(DeviceQuery.resolveSize(cornerRadiusDp + 24, composerImpl)),
            )
            composerImpl.u(false)
            AppContext.AppTheme(base, null, shapes, content, composer, 0, 2)
        }
    }
}
