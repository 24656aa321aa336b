/*
 * Fills a LazyListScope with one entry per item, each drawn by RenderItemLambda with the same
 * selected index and click handler.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.ui8.ChildLayoutAction

class LazyListBuilderLambda(
    private val items:List<Any>,
    private val selectedIndex: Int,
    private val onItemClick: (Int) -> Unit,
    private val kind:Int,
            ) : (LazyListScope)->Unit {
    override fun invoke(scope: LazyListScope) {
        val itemSize=items.size
        // The content-type label source gets 11 for kind 0 and 13 otherwise; this is the only way
        // the two branches below differ.
        val  contentType= ChildLayoutAction(items, if (kind == 0) 11 else 13)
        val renderItem=RenderItemLambda(selectedIndex,kind,items,onItemClick)
        when(kind){
            0->{
                // Passing key = null makes entries identified by position, so reordering items
                // moves state with the index rather than the item.
                scope.items(
                    count = itemSize,
                    key = null,
                    contentType = contentType::labelAt,
                    itemContent = { i -> renderItem.renderItem(this,  i)  }
                )

            }else->{
            scope.items(
                count = itemSize,
                key = null,
                contentType = contentType::labelAt,
                itemContent = { i -> renderItem.renderItem(this,  i)  }
            )

        }
        }

    }

}
