/*
 * Reads the current device-info state and scanning flag, then hands both to navigation.persist.
 */
package app.consent

import app.ble.BleState

suspend fun DeviceInfoExecutor.persistContinuation() {
    val s = currentState() as DeviceInfoState
    val keepScanning = (bleRepository.currentValue() as BleState).keepScanning
    navigation.persist(s.deviceInfo, keepScanning)
}
