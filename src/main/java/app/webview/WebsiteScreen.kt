/*
 * Shows a web page, with the connectivity view model (WebViewRepository) and PrintViewModel
 * injected by Koin and combined in a remembered Context. Two WebViewCallbacks are built from that
 * Context. One is called with the WebView when Print is pressed, the other with addresses. The
 * address is read from the view model's stateFlow as Style.url. It drives the title, the field's
 * starting text and what the WebView loads.
 */
package app.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Print
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.locals.LocalNavController
import app.print.PrintViewModel
import com.velnedex.common.android.R
import org.koin.compose.koinInject

/**
 * The web page screen (the Website destination): the page at the view model's address in a
 * WebView, a field to go to another address, and Print, which captures the whole page as a picture
 * for the print screen's view model and opens the print screen ([WebViewCallbacks]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebsiteScreen() {
    val navController = LocalNavController.current
    val viewModel = koinInject<WebViewRepository>()
    val printer = koinInject<PrintViewModel>()
    val context = remember(viewModel, printer, navController) { Context(viewModel, printer, navController) }
    // The second argument picks what the shared callback class does: 1 is used here with the
    // WebView.
    val onClickPrint = remember(context) { WebViewCallbacks(context, 1) }
    // Kind 2 is called with address strings, from the field's Go key and from finished page loads.
    val onUrl = remember(context) { WebViewCallbacks(context, 2) }
    val state by viewModel.stateFlow.collectAsState()
    val url = (state as Style).url
    // Stays null until AndroidView's factory has created the view.
    var webView by remember { mutableStateOf<WebView?>(null) }
    // Keyed on url, so a new address in the view model resets the field. Typing changes only this
    // local text until Go is pressed.
    var address by remember(url) { mutableStateOf(url) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(url, maxLines = 1) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { webView?.let { onClickPrint(it) } }) {
                        // While webView is still null, pressing Print does nothing.
                        Icon(Icons.Filled.Print, contentDescription = stringResource(R.string.to_do_print))
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Go hands the typed text to onUrl as it stands, without checking it.
            OutlinedTextField(
                value = address,
                onValueChange = { address = it },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
                keyboardActions = KeyboardActions(onGo = { onUrl(address) }),
                modifier = Modifier.fillMaxWidth().padding(8.dp),
            )
            // The factory runs once. update runs again when url changes and loads the page only if
            // the WebView is not already showing that address.
            AndroidView(
                factory = { androidContext ->
                    WebView(androidContext).apply {
                        // A link followed inside the page becomes the screen's address.
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView, pageUrl: String?) {
                                // Compares with the view model's state at the time of the call.
                                // The url captured by the factory would still hold the first
                                // address. Loads whose address is null or already current are
                                // ignored.
                                if (pageUrl != null && pageUrl != (viewModel.currentState() as Style).url) onUrl(pageUrl)
                            }
                        }
                        // Publishing the view to Compose state lets the Print button reach it.
                        webView = this
                    }
                },
                update = { if (it.url != url) it.loadUrl(url) },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
