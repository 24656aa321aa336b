package ble.advertise

/**
 * The bits of the advertising flags record (type 1), as the Bluetooth Core Specification
 * Supplement defines them.
 */
enum class AdvertiseFlag(val mask: Byte) {
    LE_LIMITED_DISCOVERABLE(0x01),
    LE_GENERAL_DISCOVERABLE(0x02),
    BR_EDR_NOT_SUPPORTED(0x04),
    LE_BR_EDR_CONTROLLER(0x08),
    LE_BR_EDR_HOST(0x10),
}
