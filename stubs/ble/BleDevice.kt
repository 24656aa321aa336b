package ble

/** Stand-in: FastBle's BleDevice (not served) under its own name; the scanned-device stand-in x4.b_2. */
typealias BleDevice = x4.b_2
