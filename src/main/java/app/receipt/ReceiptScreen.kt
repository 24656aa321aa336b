/*
 * Builds the receipt screen and the callbacks that edit its state. ReceiptScreen gets the receipt
 * view model and the print view model from Koin, wraps them with a navigate function in a
 * ReceiptController, and turns that into ReceiptActions once per controller. Each edit writes a
 * new ReceiptState through update and then calls printReceipt, and the screen collects the state
 * flow to show the lines and the rendered bitmap. The launched effect asks for a first render when
 * the actions are made, and Print only proceeds once a bitmap exists. Quantity and price live in
 * local state, fed by NumberField through AddOrderItemCoroutine.
 */
package app.receipt

import android.graphics.Bitmap
import androidx.compose.foundation.Image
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
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.locals.LocalNavController
import app.navigation.Print
import app.order.AddOrderItemCoroutine
import app.print.PrintViewModel
import app.route.navigate as navigateTo
import app.ui.icon.NavigateNoOp
import com.velnedex.common.android.R
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject

/** The receipt's order lines with [items] in place of the current ones, rendered again. */
private fun ReceiptViewModel.setItems(items: List<OrderItem>) {
    // The new lines go into the items slot of ReceiptState.copy over current() as an immutable
    // list. Adding, clearing and removing a line all end up here.
    update(ReceiptState.copy(current(), null, null, items.toImmutableList(), 0, 0xB))
    // The render follows the update, so it runs after the state holds the new lines.
    printReceipt()
}

/**
 * The receipt screen's callbacks over [controller]: a line added goes after the others and a name
 * change is trimmed (each renders the receipt again, as the app's action lambda kinds 8 and 9 do),
 * clearing drops every line, the default receipt is rendered on opening, the text size renders it
 * again, and print hands the rendered receipt to the print screen's view model and opens it.
 */
internal fun receiptActions(controller: ReceiptController): ReceiptActions {
    // Every callback below closes over this one view model.
    val viewModel = controller.executor
    val onAddOrderItem = object : PresenterItemRef {
        // The existing lines, cast to OrderItem, plus the new one at the end. For example, lines
        // [A, B] and item C give [A, B, C]. A value that is not an OrderItem fails the cast.
        override fun invoke(item: Any?) = viewModel.setItems(viewModel.current<ReceiptState>().orderItems.map { it as OrderItem } + (item as OrderItem))
    }
    val onChangeCustomerName = object : PresenterItemRef {
        override fun invoke(name: Any?) {
            // The name is trimmed before it is stored, so " Ann " is kept as "Ann". The screen's
            // own field still shows what was typed.
            viewModel.update(ReceiptState.copy(viewModel.current(), null, (name as String).trim(), null, 0, 0xD))
            viewModel.printReceipt()
        }
    }
    val onChangeTextSize = object : PresenterItemRef {
        override fun invoke(size: Any?) {
            // The size must be an Int, or the cast throws.
            viewModel.update(ReceiptState.copy(viewModel.current(), null, null, null, size as Int, 0x7))
            viewModel.printReceipt()
        }
    }
    val onClear = object : PresenterFunctionRef {
        // An empty list, rendered again like any other change of lines.
        override fun invoke() = viewModel.setItems(emptyList())
    }
    val onBuildDefaultBitmap = object : PresenterFunctionRef {
        override fun invoke() = viewModel.printReceipt()
    }
    val onClickPrint = object : PresenterFunctionRef {
        override fun invoke() {
            // With no rendered bitmap yet, nothing is printed and nothing opens.
            val bitmap = viewModel.current<ReceiptState>().bitmap ?: return
            // The bitmap is handed over before navigating, so the print view model already holds
            // it when the print screen opens.
            controller.printExecutor.selectBitmap(bitmap)
            controller.owner.invoke(Print.INSTANCE, NavigateNoOp)
        }
    }
    // The callbacks go in the constructor's order: add, clear, print, default bitmap, name, text
    // size.
    return ReceiptActions(null, onAddOrderItem, onClear, onClickPrint, onBuildDefaultBitmap, onChangeCustomerName, onChangeTextSize, 0x1)
}

/**
 * A number field as the receipt's order lines take it: the text is parsed in the device's locale
 * ([AddOrderItemCoroutine]), a changed number goes to [number] and the text is written back in
 * its canonical form.
 */
@Composable
private fun NumberField(label: String, number: MutableState<Double>, modifier: Modifier) {
    // Remembered once per NumberField instance, starting from the number in locale form. Because
    // the caller wraps the fields in key(adds), each add starts them again.
    var text by remember { mutableStateOf(TextFieldValue(format(number.value))) }
    // Keyed on text, so every edit cancels the previous run and starts a new one. It is given the
    // text, the current number, a setter for the number and a setter for the text.
    LaunchedEffect(text) {
        @Suppress("UNCHECKED_CAST")
        (AddOrderItemCoroutine(text, number.value, { value: Any? -> number.value = value as Double; Unit },
            { value: Any? -> text = value as TextFieldValue; Unit }, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // A field emptied by the receipt's add starts again from its number.
    LaunchedEffect(number.value) { if (number.value != parse(text.text)) text = TextFieldValue(format(number.value)) }
    // Typing only updates text; parsing and writing the number happen in the effect keyed on text.
    OutlinedTextField(
        value = text,
        onValueChange = { text = it },
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        singleLine = true,
        modifier = modifier,
    )
}

/**
 * Uses the default locale's NumberFormat, which keeps at most three fraction digits. For example,
 * 2.0 gives "2", 1.23456 gives "1.235", and 2.5 gives "2,5" under a German locale.
 */
private fun format(value: Double): String = java.text.NumberFormat.getInstance().format(value)

/**
 * NumberFormat.parse reads from the start of the text and throws when nothing parses; runCatching
 * turns that into null. For example, "12abc" gives 12.0 and "abc" gives null.
 */
private fun parse(text: String): Double? = runCatching { java.text.NumberFormat.getInstance().parse(text)?.toDouble() }.getOrNull()

/**
 * The receipt screen (the Receipt destination, opened from Home): the customer's name, a new
 * order line (name, quantity, price) with Add, the lines with a remove button each, the receipt as
 * rendered ([ReceiptRenderer]: the lines, their subtotals and the total) and Print.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReceiptScreen() {
    val navController = LocalNavController.current
    val viewModel = koinInject<ReceiptRepository>()
    val printer = koinInject<PrintViewModel>()
    // Keyed on both view models, so the controller and the actions built from it are only rebuilt
    // if Koin hands back different instances.
    val controller = remember(viewModel, printer) {
        ReceiptController(viewModel, printer, object : ReceiptFunctionRef {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(route: Any?, options: Any?) =
                navController.navigateTo(route as app.route.NavRoute, options as app.nav2.NavigationOptions.() -> Unit)
        })
    }
    // One set of actions per controller, so the effect below runs once per controller.
    val actions = remember(controller) { receiptActions(controller) }
    val state by viewModel.state.collectAsState()
    // The flow's value is used as a ReceiptState directly; any other type fails the cast.
    val uiState = state as ReceiptState
    // The first render happens as soon as the actions exist, so Print can become enabled without
    // any edit.
    LaunchedEffect(actions) { actions.onBuildDefaultBitmap.invoke() }
    var name by remember { mutableStateOf("") }
    // Inputs for the next line start at quantity 1 and price 0; they stay on the screen and are
    // not stored in the view model.
    val quantity = remember { mutableDoubleStateOf(1.0) }
    val price = remember { mutableDoubleStateOf(0.0) }
    // Each add lays the number fields out anew, showing the numbers it leaves for the next line.
    var adds by remember { mutableIntStateOf(0) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.home_receipt)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { actions.onClear.invoke() }) {
                        // Drops every line through onClear, which also renders the receipt again.
                        Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.receipt_clear))
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Read from the state only when first composed; later changes to customerName in the
            // state do not update this field.
            var customer by remember { mutableStateOf(uiState.customerName ?: "") }
            OutlinedTextField(
                value = customer,
                onValueChange = { customer = it; actions.onChangeCustomerName.invoke(it) },
                label = { Text(stringResource(R.string.receipt_customer)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = name,
                onValueChange = { name = it },
                label = { Text(stringResource(R.string.receipt_item)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // A new adds value gives the row a new key, so both NumberFields are recreated and
            // their text restarts from the reset numbers.
            key(adds) { Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                NumberField(stringResource(R.string.receipt_quantity), quantity, Modifier.weight(1f))
                NumberField(stringResource(R.string.receipt_price), price, Modifier.weight(1f))
            } }
            // The item takes the trimmed name and the current numbers, then the inputs reset. Add
            // stays disabled while the name is blank, so an item never gets an empty name from
            // here.
            Button(onClick = {
                actions.onAddOrderItem.invoke(OrderItem(name.trim(), quantity.doubleValue, price.doubleValue))
                name = ""
                quantity.doubleValue = 1.0
                price.doubleValue = 0.0
                adds++
            }, enabled = name.isNotBlank()) { Text(stringResource(R.string.receipt_add)) }
            // Lines are shown in state order; the index is what removal filters on.
            uiState.orderItems.forEachIndexed { index, line ->
                val item = line as OrderItem
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // For example, quantity 2.0, name Tea and price 1.5 show as "2 × Tea  1.5"
                    // under an English locale.
                    Text("${format(item.quantity)} × ${item.name}  ${format(item.price)}", modifier = Modifier.weight(1f).padding(vertical = 12.dp))
                    // Removal calls setItems on the view model directly rather than through the
                    // actions. For example, removing index 1 from [A, B, C] leaves [A, C].
                    IconButton(onClick = {
                        viewModel.setItems(uiState.orderItems.filterIndexed { i, _ -> i != index }.map { it as OrderItem })
                    }) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.receipt_remove, item.name)) }
                }
            }
            uiState.bitmap?.let { bitmap: Bitmap ->
                Image(bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxWidth())
            }
            // Print stays disabled until a bitmap has been rendered, matching the early return in
            // onClickPrint.
            Button(onClick = { actions.onClickPrint.invoke() }, enabled = uiState.bitmap != null, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.receipt_print))
            }
        }
    }
}
