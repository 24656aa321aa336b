/*
 * Holds every argument of one ColorProviders2.Button call and replays that call, with the stored
 * flags, each time it is invoked with a Composer.
 */
package app.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import borders.BorderSpec
import buttons.ColorProviders2
import kotlin.jvm.internal.Lambda
import spacing.Elevation
import spacing.InteractionSpec
import spacing.SchemeSpec

class ContentCallLambda(
    @JvmField val modifier: Modifier,
    @JvmField val shapes: SheetController,
    @JvmField val colors: ColorSet,
    @JvmField val elevation: Elevation,
    @JvmField val enabled: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val border: BorderSpec,
    @JvmField val interactive: Boolean,
    @JvmField val interactionSource: InteractionSpec,
    @JvmField val scheme: SchemeSpec,
    @JvmField val content: Function1<*, *>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val changed2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The parameter changed shadows the field of the same name, so the body must write
     * this.changed to reach the stored flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Of the three flag words, the first gets its lowest bit set, the first two both pass
        // through updateChangedFlags, and changed2 goes through as stored.
        ColorProviders2.Button(
            this.modifier,
            this.shapes,
            this.colors,
            this.elevation,
            this.enabled,
            this.selected,
            this.border,
            this.interactive,
            this.interactionSource,
            this.scheme,
            this.content,
            composer,
            updateChangedFlags(this.changed or 1),
            updateChangedFlags(this.changed1),
            this.changed2
        )
    }

}
