/*
 * Renders a printer selection screen in Jetpack Compose. PrinterContent chooses between an
 * empty-state view and a scrolling list of device strings, and PrinterDeviceItem draws each row
 * with connect, refresh and disconnect buttons. The caller owns the device list, scroll state,
 * loading and scan flags, and every action. This code only reads those values and sends clicks
 * back through the callbacks. A shared shimmer theme animates a placeholder row that is appended
 * while loading continues.
 */
package app.lazylist

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bluetooth
import androidx.compose.material.icons.filled.BluetoothDisabled
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.components.ClickableListItem
import app.ui.components.EmptyState
import app.ui.components.LoadingIndicator
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

val transitionSpec: ShimmerTheme = ShimmerTheme(
  animationSpec = infiniteRepeatable(
    animation = keyframes {
      // One cycle lasts 2300 ms. The shimmer sweeps linearly from 0 to 1 over the first 800 ms,
      // then holds at 1 for the remaining 1500 ms, which gives a visible pause before the restart.
      durationMillis = 2300
      0f at 0 using LinearEasing
      1f at 800
      1f at 2300
    },
    repeatMode = RepeatMode.Restart,
  ),
  shaderColors = listOf(
    Color.Unspecified.copy(alpha = 0.25f),
    Color.Unspecified.copy(alpha = 1.0f),
    Color.Unspecified.copy(alpha = 0.25f),
  ),
  shaderColorStops = listOf(0.0f, 0.5f, 1.0f),
  shimmerWidth = 400.dp,
)

@Composable
fun ScanButton(
  modifier: Modifier = Modifier,
  onClickScan: () -> Unit = {},
) {
  val uriHandler = LocalUriHandler.current
  // The title and the button label use the same string resource. The button is the only part of
  // this view that calls onClickScan.
  EmptyState(
    painter = painterResource(id = R.drawable.ic_bluetooth_scan),
    title = stringResource(id = R.string.printer_scan),
    modifier = modifier,
    content = {
      Button(onClick = onClickScan) {
        Text(text = stringResource(id = R.string.printer_scan))
      }
    },
  )
}

@Composable
public fun PrinterContent(
  printerDevices: SnapshotStateList<String>,
  state: LazyListState,
  isConnected: (String) -> Boolean,
  onClickDevice: (String) -> Unit,
  onClickButtonConnect: (String) -> Unit,
  onClickButtonDisconnect: (String) -> Unit,
  onClickScan: () -> Unit,
  modifier: Modifier = Modifier,
  isLoading: Boolean = true,
  hasScanned: Boolean = false,
) {
  // The shimmer is created once per composition and drives only the placeholder row, so it ticks
  // even when no placeholder is shown.
  val shimmer = rememberShimmer(theme = transitionSpec)

  Box(modifier = modifier) {
    // The empty-state branch is taken only when the list is empty and loading has finished.
    // Otherwise the list is shown, even while it is empty, so the shimmer placeholder can appear
    // during loading.
    if (printerDevices.isEmpty() && !isLoading) {
      // 0: no devices found, 1: loading, 2: prompt to scan
      val emptyState = remember(hasScanned, isLoading) {
        derivedStateOf {
          when {
            isLoading -> 1
            hasScanned -> 0
            else -> 2
          }
        }
      }
      Box(modifier = Modifier.fillMaxWidth()) {
        when (emptyState.value) {
          0 -> EmptyState(
            painter = painterResource(id = R.drawable.ic_no_devices),
            title = stringResource(id = R.string.printer_no_devices_title),
            modifier = Modifier.fillMaxWidth(),
            description = stringResource(id = R.string.printer_no_devices_description),
          )
          1 -> LoadingIndicator(modifier = Modifier.fillMaxWidth())
          2 -> ScanButton(
            modifier = Modifier.fillMaxWidth(),
            onClickScan = onClickScan,
          )
          else -> Unit
        }
      }
    } else {
      Box(modifier = Modifier.fillMaxWidth()) {
        LazyColumn(
          modifier = Modifier.fillMaxWidth(),
          state = state,
          verticalArrangement = Arrangement.Top,
        ) {
          // Each entry is a single string, so it fills both the headline and the supporting line.
          items(printerDevices) { device ->
            PrinterDeviceItem(
              name = device,
              mac = device,
              modifier = Modifier.fillMaxWidth(),
              onClick = { onClickDevice(device) },
              onClickButtonConnect = { if (!isConnected(device)) onClickButtonConnect(device) },
              onClickButtonDisconnect = { if (isConnected(device)) onClickButtonDisconnect(device) },
            )
          }
          // While loading, one empty shimmering row follows the real devices. Its buttons keep the
          // no-op defaults.
          if (isLoading) {
            item {
              PrinterDeviceItem(
                name = "",
                mac = "",
                modifier = Modifier
                  .fillMaxWidth()
                  .shimmer(shimmer),
              )
            }
          }
        }
      }
    }
  }
}

@Composable
public fun PrinterDeviceItem(
  name: String,
  mac: String,
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
  onClickButtonConnect: () -> Unit = {},
  onClickButtonDisconnect: () -> Unit = {},
  onClickScan: () -> Unit = {},
  onClickDevice: () -> Unit = {},
) {
  // A plain click calls onClick, and a long click calls onClickDevice. The three trailing icons
  // map in order to connect, onClickScan and disconnect, and each defaults to doing nothing.
  ClickableListItem(
    headlineContent = { Text(text = name) },
    onClick = onClick,
    modifier = modifier,
    leadingContent = { Icon(imageVector = Icons.Default.Print, contentDescription = null) },
    supportingContent = { Text(text = mac) },
    trailingContent = {
      Row {
        IconButton(onClick = onClickButtonConnect) {
          Icon(imageVector = Icons.Default.Bluetooth, contentDescription = null)
        }
        IconButton(onClick = onClickScan) {
          Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
        }
        IconButton(onClick = onClickButtonDisconnect) {
          Icon(imageVector = Icons.Default.BluetoothDisabled, contentDescription = null)
        }
      }
    },
    onLongClick = onClickDevice,
  )
}
