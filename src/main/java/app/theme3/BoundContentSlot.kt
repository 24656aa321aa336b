/*
 * Wraps captured arguments as a callback that takes a composer and a flags int. When invoked, it
 * makes one of three UI calls chosen by contentSlotType: 0 draws a navigation bar scaffold, 1
 * draws a tab row, and any other value draws an asset icon. The first and second fields are typed
 * Any and cast back inside invoke, so their real types must match the tag given at construction.
 * The changedFlags argument of invoke is never read; the stored flag fields are passed on instead.
 */
package app.theme3

import app.buttons.ButtonUi
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.functional.Modifier
import app.graphics.ImageAsset
import app.tabs.TabItems
import app.util.CommonUtils
import kotlin.jvm.internal.Lambda

class BoundContentSlot : Lambda<Unit>,
    Function2<Composer, Int, Unit> {

    @JvmField val contentSlotType: Int
    @JvmField val selectedIndex: Int
    @JvmField val first: Any
    @JvmField val second: Any
    @JvmField val changedFlags: Int
    @JvmField val changedFlags2: Int

    /**
     * The caller chooses the tag. For 0, first and second must both be Function0; for 1, first
     * must be a Function1 and second a TabItems.
     */
    constructor(
        selectedIndex: Int,
        first: Function<*>,
        second: Any,
        changedFlags: Int,
        changedFlags2: Int,
        contentSlotType: Int,
    ) : super(2) {
        this.contentSlotType = contentSlotType
        this.selectedIndex = selectedIndex
        this.first = first
        this.second = second
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
    }

    /**
     * Fixes the tag at 2, which sends invoke to the else branch with a Modifier and an ImageAsset.
     */
    constructor(
        modifier: Modifier,
        imageAsset: ImageAsset,
        selectedIndex: Int,
        changedFlags: Int,
        changedFlags2: Int,
    ) : super(2) {
        this.contentSlotType = 2
        this.first = modifier
        this.second = imageAsset
        this.selectedIndex = selectedIndex
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // A wrong stored type fails here with ClassCastException, not at construction. The else
        // branch adjusts the other flag: changedFlags goes through raw, while changedFlags2 gets
        // the OR 1 and updateChangedFlags step.
        when (contentSlotType) {
            0 -> CommonUtils.NavigationBarScaffold(
                selectedIndex,
                first as Function0<Unit>,
                second as Function0<Unit>,
                composer,
                ChangedFlagsUtil.updateChangedFlags(this.changedFlags or 1),
                changedFlags2,
            )

            1 -> CommonUtils.TabRow(
                selectedIndex,
                first as Function1<Any?, Unit>,
                second as TabItems,
                composer,
                ChangedFlagsUtil.updateChangedFlags(this.changedFlags or 1),
                changedFlags2,
            )

            else -> ButtonUi.AssetIcon(
                first as Modifier,
                second as ImageAsset,
                selectedIndex,
                this.changedFlags,
                composer,
                ChangedFlagsUtil.updateChangedFlags(changedFlags2 or 1),
            )
        }
    }
}
