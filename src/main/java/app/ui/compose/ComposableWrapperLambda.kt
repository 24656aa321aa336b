/*
 * Holds the arguments of one of nine composable calls in a few fields plus a mode number. When
 * invoked with a Composer, it casts the fields back and calls the matching function from a_2,
 * AlertManager, IconControls, CardUi or BrandIcons. Four constructors fix the mode at 0, 3, 7 or 8
 * and arrange their parameters into the fields, while the two generic ones take the mode from the
 * caller. Which field holds a given argument differs by mode, so a constructor and its invoke
 * branch must agree on the layout, or the casts throw ClassCastException.
 */
package app.ui.compose

import androidx.compose.foundation.layout.a_2
import app.functional.Alignment
import app.functional.Modifier
import app.graphics.TintFilter
import app.paint.ImagePainter
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.ui.cards.CardUi
import app.ui.compose3.BrandIcons
import app.ui.controls.IconControls
import app.util.AlertManager
import app.vector.VectorImage
import kotlin.jvm.internal.Lambda

// Restarts the composable chosen by mode with the stored arguments.
class ComposableWrapperLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke; any value outside 0 to 7 falls through to the ClickableCard
     * branch.
     */
    val mode: Int
    /**
     * Untyped slot whose meaning depends on mode: an Alignment in mode 0, a label String in mode
     * 1, an ImagePainter in modes 2 and 5, a callback in modes 3, 4 and 8, a VectorImage in mode 6
     * and the text content in mode 7.
     */
    val block: Any?
    val secondary: Any?
    val flag: Boolean
    /**
     * Usually the Modifier, but mode 2 reads a click callback from it and modes 5 and 6 read a
     * LayoutItemScope.
     */
    val modifier: Any?
    val changedBits: Int
    /**
     * invoke forwards defaultBits unchanged and changedBits only after adjusting it.
     */
    val defaultBits: Int

    /**
     * Mode 3 layout: the (String) -> Unit callback goes in block and the String in secondary,
     * matching the SelectableItem branch.
     */
    constructor(
        onValueChange: Function1<*, *>,
        label: String,
        flag: Boolean,
        modifier: Modifier,
        changedBits: Int,
        defaultBits: Int
    ) : super(2) {
        this.mode = 3
        this.block = onValueChange
        this.secondary = label
        this.flag = flag
        this.modifier = modifier
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Mode 7 stores the text content in block and the icon content in secondary, the reverse of
     * the parameter order, and invoke reads them back the same way.
     */
    constructor(
        modifier: Modifier,
        icon: Function3<*, *, *, *>,
        flag: Boolean,
        text: Function3<*, *, *, *>,
        changedBits: Int,
        defaultBits: Int
    ) : super(2) {
        this.mode = 7
        this.modifier = modifier
        this.secondary = icon
        this.flag = flag
        this.block = text
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Mode 0 layout for the box call: alignment in block and content in secondary.
     */
    constructor(
        modifier: Modifier,
        alignment: Alignment,
        flag: Boolean,
        content: Function3<*, *, *, *>,
        changedBits: Int,
        defaultBits: Int
    ) : super(2) {
        this.mode = 0
        this.modifier = modifier
        this.block = alignment
        this.flag = flag
        this.secondary = content
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Mode 8 layout: the click callback in block and the content in secondary, read by the
     * ClickableCard branch.
     */
    constructor(
        modifier: Modifier,
        flag: Boolean,
        onClick: () -> Unit,
        content: Function3<*, *, *, *>,
        changedBits: Int,
        defaultBits: Int
    ) : super(2) {
        this.mode = 8
        this.modifier = modifier
        this.flag = flag
        this.block = onClick
        this.secondary = content
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Generic layout in modifier, block, secondary order; the caller must pass a mode whose branch
     * expects these types in these slots.
     */
    constructor(
        modifier: Any?,
        block: Any?,
        secondary: Any?,
        flag: Boolean,
        changedBits: Int,
        defaultBits: Int,
        mode: Int
    ) : super(2) {
        this.mode = mode
        this.modifier = modifier
        this.block = block
        this.secondary = secondary
        this.flag = flag
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Second generic layout, putting the third argument in secondary and the fourth in modifier,
     * the arrangement read by modes 1 and 4.
     */
    constructor(
        flag: Boolean,
        block: Any?,
        onClick: () -> Unit,
        modifier: Modifier,
        changedBits: Int,
        defaultBits: Int,
        mode: Int
    ) : super(2) {
        this.mode = mode
        this.flag = flag
        this.block = block
        this.secondary = onClick
        this.modifier = modifier
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    override fun invoke(composer: Composer, value: Int) {
        // Bit 0 is set on the stored mask before updateChangedFlags runs, so changedBits 6 enters
        // as 7; the result goes to whichever composable mode selects.
        val changedMask = ChangedFlagsUtil.updateChangedFlags(this.changedBits or 1)
        val defaults = this.defaultBits
        when (this.mode) {
            0 -> {
                val boxModifier = this.modifier as Modifier
                val alignment = this.block as Alignment
                @Suppress("UNCHECKED_CAST")
                val boxContent = this.secondary as Function3<Any?, Composer, Int, Unit>
                a_2.a(
                    boxModifier,
                    alignment,
                    this.flag,
                    boxContent,
                    composer,
                    changedMask,
                    defaults
                )
                return Unit
            }
            1 -> {
                val tabLabel = this.block as String
                @Suppress("UNCHECKED_CAST")
                val tabClick = this.secondary as () -> Unit
                AlertManager.ActionItem(
                    this.flag,
                    tabLabel,
                    tabClick,
                    this.modifier as Modifier,
                    composer,
                    changedMask,
                    defaults
                )
                return Unit
            }
            2 -> {
                // Here the modifier field carries the click callback and secondary the TintFilter.
                @Suppress("UNCHECKED_CAST")
                IconControls.ImageButton(
                    this.modifier as () -> Unit,
                    this.block as ImagePainter,
                    this.secondary as TintFilter,
                    this.flag,
                    composer,
                    changedMask,
                    defaults
                )
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = this.block as (String) -> Unit
                val currentTab = this.secondary as String
                AlertManager.SelectableItem(
                    onClick,
                    currentTab,
                    this.flag,
                    this.modifier as Modifier,
                    composer,
                    changedMask,
                    defaults
                )
                return Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                CardUi.ActionCard(
                    this.flag,
                    this.block as () -> Unit,
                    this.secondary as () -> Unit,
                    this.modifier as Modifier,
                    composer,
                    changedMask,
                    defaults
                )
                return Unit
            }
            // Modes 5 and 6 both take a LayoutItemScope from the modifier field and differ in
            // whether block holds an ImagePainter or a VectorImage and in which BrandIcons
            // function runs.
            5 -> {
                BrandIcons.Caption(
                    this.modifier as LayoutItemScope,
                    this.block as ImagePainter,
                    this.secondary as String,
                    this.flag,
                    composer,
                    changedMask,
                    defaults
                )
                return Unit
            }
            6 -> {
                BrandIcons.ValueLabel(
                    this.modifier as LayoutItemScope,
                    this.block as VectorImage,
                    this.secondary as String,
                    this.flag,
                    composer,
                    changedMask,
                    defaults
                )
                return Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val icon = this.secondary as Function3<Any?, Composer, Int, Unit>
                @Suppress("UNCHECKED_CAST")
                val text = this.block as Function3<Any?, Composer, Int, Unit>
                CardUi.LabeledCard(
                    this.modifier as Modifier,
                    icon,
                    this.flag,
                    text,
                    composer,
                    changedMask,
                    defaults
                )
                return Unit
            }
            else -> {
                val cardModifier = this.modifier as Modifier
                @Suppress("UNCHECKED_CAST")
                val cardClick = this.block as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val cardContent = this.secondary as Function3<Any?, Composer, Int, Unit>
                CardUi.ClickableCard(
                    cardModifier,
                    this.flag,
                    cardClick,
                    cardContent,
                    composer,
                    changedMask,
                    defaults
                )
                return Unit
            }
        }
    }
}
