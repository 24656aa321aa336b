package app.render

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.locals.LocalNavController
import app.navigation.Print
import app.print.PrintViewModel
import app.route.navigate as navigateTo
import app.ui.icon.NavigateNoOp
import com.velnedex.common.android.R
import org.koin.compose.getKoin

/**
 * The print text screen (the PrintText destination, from Home with no text and from OCR with the
 * recognized [text]): the text in a field and Print, which renders it as the app renders a text
 * ([TextRenderer]: black rows on a transparent picture, a row a line), hands the picture to the
 * print screen's view model and opens the print screen. A blank text is not printed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrintTextScreen(text: String?) {
    val navController = LocalNavController.current
    // The print screen's view model is looked up when the text is printed.
    val koin = getKoin()
    var value by rememberSaveable { mutableStateOf(text ?: "") }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.home_print_text)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedTextField(
                value = value,
                onValueChange = { value = it },
                placeholder = { Text(stringResource(R.string.print_text_hint)) },
                modifier = Modifier.fillMaxWidth().weight(1f),
            )
            Button(onClick = {
                koin.get<PrintViewModel>().selectBitmap(TextRenderer(value).render())
                navController.navigateTo(Print.INSTANCE, NavigateNoOp)
            }, enabled = value.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.print_text_print))
            }
        }
    }
}
