package app.lazylist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * [PrinterDeviceItem] as lowered code calls it: the composer and change flags after the arguments,
 * the five actions as plain Function0s, in the composable's order.
 */
fun PrinterDeviceItem(
    name: String,
    mac: String,
    modifier: Modifier,
    onClick: Function0<*>,
    onClickButtonConnect: Function0<*>,
    onClickButtonDisconnect: Function0<*>,
    onClickScan: Function0<*>,
    onClickDevice: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        PrinterDeviceItem(
            name,
            mac,
            modifier,
            { onClick() },
            { onClickButtonConnect() },
            { onClickButtonDisconnect() },
            { onClickScan() },
            { onClickDevice() },
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
