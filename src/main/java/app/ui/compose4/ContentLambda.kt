/*
 * Stores fixed arguments for one of two composable calls and replays them when invoked as a
 * two-argument lambda. The constructor used fixes kind. A Function1 content selects
 * TypographyIcon, and an ItemHolder content selects AppContext.ItemHolderContent. invoke ignores
 * its own p2; it sets the lowest bit of slotId, passes the result through updateChangedFlags and
 * uses it as the changed argument.
 */
package app.ui.compose4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.context.AppContext
import app.holder.ItemHolder
import app.ui.common2.TypographyIcon

class ContentLambda : Function2<Composer?, Int, Unit> {

    private val modifier: Modifier
    /**
     * The field is typed Any because it holds either a Function1 or an ItemHolder; the cast in
     * invoke is valid only because kind always matches the constructor that set it.
     */
    private val content: Any
    private val index: Int
    private val changedFlags: Int
    private val kind: Int
    private val slotId: Int
    private val defaultFlags: Int

    constructor(
        modifier: Modifier,
        index: Int,
        content: Function1<*, *>,
        changedFlags: Int,
        slotId: Int,
        defaultFlags: Int
    ) {
        this.kind = 0
        this.modifier = modifier
        this.index = index
        this.content = content
        this.changedFlags = changedFlags
        this.slotId = slotId
        this.defaultFlags = defaultFlags
    }

    constructor(
        content: ItemHolder,
        index: Int,
        changedFlags: Int,
        modifier: Modifier,
        slotId: Int,
        defaultFlags: Int
    ) {
        this.kind = 1
        this.modifier = modifier
        this.index = index
        this.content = content
        this.changedFlags = changedFlags
        this.slotId = slotId
        this.defaultFlags = defaultFlags
    }

    override fun invoke(p1: Composer?, p2: Int) {
        // Example: slotId 6 becomes 7 via the or 1 before updateChangedFlags, whichever branch
        // runs.
        if (kind == 0) {
            TypographyIcon(
                modifier,
                index,
                content as Function1<*, *>,
                changedFlags,
                p1,
                updateChangedFlags(slotId or 1),
                defaultFlags
            )
        } else {
            AppContext.ItemHolderContent(
                content as ItemHolder,
                index,
                changedFlags,
                modifier,
                p1,
                updateChangedFlags(slotId or 1),
                defaultFlags
            )
        }
    }
}
