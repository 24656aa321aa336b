/*
 * Lets the user edit rich text and print it as a picture. The editor and the read-only preview
 * share one saveable RichTextState. The preview records its drawing, white background included,
 * into a remembered Picture each time it draws and replays that picture on screen. Print turns the
 * last recorded picture into a bitmap, hands it to the print view model and opens the print
 * screen.
 */
package app.richtext

import android.graphics.Bitmap
import android.graphics.Picture
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.FormatListBulleted
import androidx.compose.material.icons.filled.FormatBold
import androidx.compose.material.icons.filled.FormatItalic
import androidx.compose.material.icons.filled.FormatListNumbered
import androidx.compose.material.icons.filled.FormatUnderlined
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.locals.LocalNavController
import app.navigation.Print
import app.print.PrintViewModel
import app.route.navigate as navigateTo
import app.ui.icon.NavigateNoOp
import com.mohamedrejeb.richeditor.ui.material3.OutlinedRichTextEditor
import com.mohamedrejeb.richeditor.ui.material3.RichText
import com.velnedex.common.android.R
import org.koin.compose.koinInject

/** The styles the rich text screen's buttons toggle: bold, italic, underlined. */
private val bold = SpanStyle(fontWeight = FontWeight.Bold)
private val italic = SpanStyle(fontStyle = FontStyle.Italic)
private val underline = SpanStyle(textDecoration = TextDecoration.Underline)

/** The recorded text drawn on a white picture of its size. */
private fun pictureBitmap(picture: Picture): Bitmap {
    // A picture with zero width or height still yields a 1×1 bitmap, since createBitmap rejects
    // sizes below one.
    val bitmap = Bitmap.createBitmap(maxOf(1, picture.width), maxOf(1, picture.height), Bitmap.Config.ARGB_8888)
    val canvas = android.graphics.Canvas(bitmap)
    // Filled white first, so any part the picture leaves transparent prints white.
    canvas.drawColor(android.graphics.Color.WHITE)
    canvas.drawPicture(picture)
    return bitmap
}

@Composable
private fun StyleButton(checked: Boolean, icon: ImageVector, label: Int, onClick: () -> Unit) {
    // The new checked value is ignored; onClick toggles the style, and checked is read back from
    // the state on the next composition.
    IconToggleButton(checked = checked, onCheckedChange = { onClick() }) {
        Icon(icon, contentDescription = stringResource(label))
    }
}

/**
 * The rich text screen (the RichText destination): the rich text editor library's editor over
 * its state, buttons that toggle bold, italic, underline, a bulleted and a numbered list where
 * the cursor is, the text as it prints (black on white) and Print, which hands that picture to
 * the print screen's view model and opens the print screen. A blank text is not printed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RichTextScreen() {
    val navController = LocalNavController.current
    val printer = koinInject<PrintViewModel>()
    // The library's saved state, first made empty by the app's state factory.
    val state: RichTextState = rememberSaveable(saver = RichTextState.Saver) { StateFactory.INSTANCE.invoke() }
    // Written by the preview each time it draws and read by Print; the same instance lives for as
    // long as the screen stays composed.
    val picture = remember { Picture() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.rich_text_title)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row {
                // The style at the cursor decides which buttons show as checked.
                val style = state.currentSpanStyle
                StyleButton(style.fontWeight == FontWeight.Bold, Icons.Filled.FormatBold, R.string.rich_text_bold) { state.toggleSpanStyle(bold) }
                StyleButton(style.fontStyle == FontStyle.Italic, Icons.Filled.FormatItalic, R.string.rich_text_italic) { state.toggleSpanStyle(italic) }
                // The decoration may be null or combined; contains counts underline plus
                // line-through as underlined.
                StyleButton(style.textDecoration?.contains(TextDecoration.Underline) == true, Icons.Filled.FormatUnderlined, R.string.rich_text_underline) { state.toggleSpanStyle(underline) }
                StyleButton(state.isUnorderedList, Icons.AutoMirrored.Filled.FormatListBulleted, R.string.rich_text_bullets) { state.toggleUnorderedList() }
                StyleButton(state.isOrderedList, Icons.Filled.FormatListNumbered, R.string.rich_text_numbers) { state.toggleOrderedList() }
            }
            // Edits the same state the preview below reads, so each edit redraws the preview and
            // records the picture again.
            OutlinedRichTextEditor(state = state, modifier = Modifier.fillMaxWidth(), minLines = 4)
            // The text as it prints: recorded as drawn, for Print to turn into a picture.
            RichText(
                state = state,
                color = Color.Black,
                modifier = Modifier.fillMaxWidth()
                    .drawWithCache {
                        // The size is taken when the cache is built, and the cache is rebuilt when
                        // the size changes. Because this modifier comes before background and
                        // padding, drawContent covers the white ground, the 8 dp padding and the
                        // text, so the picture holds all three.
                        val width = size.width.toInt()
                        val height = size.height.toInt()
                        onDrawWithContent {
                            // The recording canvas is wrapped as a Compose canvas so the content
                            // can be drawn into it.
                            val pictureCanvas = androidx.compose.ui.graphics.Canvas(picture.beginRecording(width, height))
                            draw(this, layoutDirection, pictureCanvas, size) { this@onDrawWithContent.drawContent() }
                            // Recording must end before the picture can be drawn.
                            picture.endRecording()
                            // The screen shows the replayed recording, so the preview is exactly
                            // what Print uses.
                            drawIntoCanvas { it.nativeCanvas.drawPicture(picture) }
                        }
                    }
                    .background(Color.White)
                    .padding(8.dp),
            )
            // Print uses the last recorded picture. It stays disabled while the text is blank,
            // even though a picture exists from the first draw.
            Button(onClick = {
                printer.selectBitmap(pictureBitmap(picture))
                navController.navigateTo(Print.INSTANCE, NavigateNoOp)
            }, enabled = state.annotatedString.text.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.print_text_print))
            }
        }
    }
}
