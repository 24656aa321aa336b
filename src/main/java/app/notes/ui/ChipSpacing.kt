package app.notes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The three parts of a template's placeholder while its row loads ([TemplateItemLambda]): the
 * picture's place, the name's and a gap, as plain grey blocks.
 */
@Suppress("UNCHECKED_CAST")
object ChipSpacing {
    private val picture: @Composable () -> Unit = { Box(Modifier.fillMaxWidth().height(80.dp).background(Color.LightGray)) }
    private val name: @Composable () -> Unit = { Box(Modifier.padding(top = 8.dp).fillMaxWidth().height(16.dp).background(Color.LightGray)) }
    private val gap: @Composable () -> Unit = { Spacer(Modifier.height(8.dp)) }

    val firstContent: (Composer, Int) -> Unit = picture as (Composer, Int) -> Unit
    val secondContent: (Composer, Int) -> Unit = name as (Composer, Int) -> Unit
    val thirdContent: (Composer, Int) -> Unit = gap as (Composer, Int) -> Unit
}
