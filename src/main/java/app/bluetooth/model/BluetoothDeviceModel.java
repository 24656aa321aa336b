package app.bluetooth.model;

import core.AppContext;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import ui.ButtonUi;

/**
 * Base class of the serializable Bluetooth device models, providing the
 * common name, address and manufacturer accessors.
 */
@Serializable
public abstract class BluetoothDeviceModel extends ButtonUi {
    public static final BluetoothDeviceModelCompanion Companion = new BluetoothDeviceModelCompanion();
    /**
     * With PUBLICATION mode, concurrent first calls may each build a serializer, but only the
     * first result is kept and returned.
     */
    public static final Lazy serializerLazy =
            AppContext.lazy(LazyThreadSafetyMode.PUBLICATION, BluetoothDeviceModelSerializerFactory.INSTANCE);

    /** The MAC address of the Bluetooth device. */
    public abstract String getAddress();

    /** The manufacturer of the Bluetooth device. */
    public abstract String getManufacturer();

    /** The name of the Bluetooth device. */
    public abstract String getName();

    /**
     * Each subclass returns a fixed value for this.
     */
    public abstract boolean isPrinter();
}
