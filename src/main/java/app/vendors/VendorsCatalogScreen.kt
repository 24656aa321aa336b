/*
 * Builds the vendor list from a VendorsCatalogExecutor injected by Koin. The executor's state must
 * be a VendorsCatalogState, and its vendorsFlow is collected as Compose state. Each value the flow
 * emits is read as a list, and only its VendorEntity items become rows. The back arrow calls the
 * remembered actions' onClick, which pops the navigation back stack.
 */
package app.vendors

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locals.LocalNavController
import app.material.entity.VendorEntity
import kotlinx.coroutines.flow.Flow
import org.koin.compose.koinInject

/**
 * The vendors catalog (the VendorsCatalog destination): the known Bluetooth address prefixes with
 * their vendor's name, listed again when the vendor tables change; the one action
 * ([VendorsCatalogActions.onClick]) leaves the screen (a reading: it is the screen's only action).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VendorsCatalogScreen() {
    val navController = LocalNavController.current
    val executor = koinInject<VendorsCatalogExecutor>()
    // Keyed on navController, so recompositions reuse the same actions object and a new callback
    // is built only when the controller changes.
    val actions = remember(navController) {
        VendorsCatalogActions(object : OnClickAction {
            // The Boolean from popBackStack becomes the callback's result, and the back button
            // ignores it.
            override fun invoke(): Any? = navController.popBackStack()
        })
    }
    // A state of any other type throws ClassCastException here.
    val state = executor.getState() as VendorsCatalogState
    // Until the flow's first emission, vendorsValue is the initial null.
    @Suppress("UNCHECKED_CAST")
    val vendorsValue by (state.vendorsFlow as Flow<Any?>).collectAsState(initial = null)
    // A null or non-list value gives an empty list, and other element types are dropped. For
    // example, [entityA, "x", entityB] gives two rows.
    val vendors = (vendorsValue as? List<*>).orEmpty().filterIsInstance<VendorEntity>()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Vendors") },
                navigationIcon = {
                    IconButton(onClick = { actions.onClick.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            items(vendors) { vendor ->
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(vendor.macVendorId.mac, style = MaterialTheme.typography.bodyLarge)
                    // A vendor without details still gets an empty second line, so every row has
                    // two texts.
                    Text(vendor.vendorDetail?.name.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                }
                // The divider follows every row, including the last one.
                HorizontalDivider()
            }
        }
    }
}
