package app.material

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The material picker (CommonUtils.TabbedMaterialPicker): a tab for each main material, the one at
 * selectedIndex selected, and below them the selected material's sub-materials. A tab click hands
 * its index on (the page selects it and loads that material's first sub-material: the
 * "select_material_main" event); a sub-material click hands its id on ("select_material_sub").
 */
object MaterialPicker {
    /** Shows the picker with the composer the lowered caller holds; defaults bit 4: modifier left out. */
    @JvmStatic
    fun show(
        selectedIndex: Int, onMainClick: Function1<Any?, Any?>, onSubClick: Function1<Any?, Any?>,
        materials: List<*>, modifier: Modifier?, composer: Composer, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Picker(selectedIndex, onMainClick, onSubClick, materials, if (defaults and 16 == 0 && modifier != null) modifier else Modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Picker(
        selectedIndex: Int, onMainClick: Function1<Any?, Any?>, onSubClick: Function1<Any?, Any?>,
        materials: List<*>, modifier: Modifier,
    ) {
        Column(modifier) {
            // The tab row needs a tab to mark: with no materials yet it is left out.
            if (materials.isNotEmpty()) ScrollableTabRow(selectedTabIndex = selectedIndex) {
                materials.forEachIndexed { index, material ->
                    Tab(
                        selected = index == selectedIndex,
                        onClick = { onMainClick.invoke(index) },
                        text = { Text((material as Material).name.orEmpty()) },
                    )
                }
            }
            val selected = materials.getOrNull(selectedIndex) as Material?
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                selected?.children.orEmpty().forEach { child ->
                    TextButton(onClick = { onSubClick.invoke(child.id) }) { Text(child.name.orEmpty()) }
                }
            }
        }
    }
}
