/*
 * Draws one lazy-list entry. Kind 0 shows a Bitmap in a selectable button, and other kinds show a
 * Material in a selectable card. Either way the entry is marked selected when index equals
 * selectedIndex, and a click reports that index to onClick.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.navigation.ui.PrintComposeLambda
import app.ui.animated.ButtonUi
import app.ui.animated.CardUi
import app.compose5.ComposableLambdaAdapter
import app.material.Material

class RenderItemLambda (
    private val selectedIndex: Int,
    private  val kind: Int,
    private val items:List<Any>,
    private val onClick: (Int) -> Unit
)  {
    @Composable
    fun  renderItem(scope: LazyItemScope, index: Int) {
        if (kind==0){
            // The cast throws ClassCastException if, for kind 0, items holds something other than
            // bitmaps.
            val item = items[index] as Bitmap
            val isSelect=selectedIndex == index

            ButtonUi.SelectableButton(
                selected = isSelect,
                onClick = { onClick(index) },
                borderWidth = 2.dp,
                content =PrintComposeLambda(item,index,selectedIndex,1)
            )


        }else {
            // The index must lie within items, or the lookup throws.
            val item = items[index] as Material
            val isSelect=index == selectedIndex
            CardUi.SelectableCard(
                selected = isSelect,
                onSelect = {onClick(index) },
                content =ComposableLambdaAdapter(item,11)
            )


        }
    }



}
