/*
 * Holds the device info screen state, which starts with a placeholder device and no
 * DeviceInformation. It also keeps the settings view model, token cache and navigator that
 * DeviceInfoLoader reads while it fills in that state.
 */
package app.consent;

import state.StateHolder;

import flow.SurfaceComponent;

import app.settings.SettingsViewModel;

import app.ocr2.TokenCache;

import app.ocr2.Navigator;

import app.bluetooth.model.BluetoothLEDeviceModel;

import ble.advertise.BleAdvertiseCompanion;

public final class DeviceInfoExecutor extends StateHolder {

    public final SettingsViewModel bleRepository;
    /**
     * The loader uses this cache's pixels map as its per-address store of DeviceInformation.
     */
    public final TokenCache radians;
    public final Navigator navigation;

    public DeviceInfoExecutor(SettingsViewModel bleRepository, TokenCache tokenCache, Navigator onClickThankYou) {
        super(new DeviceInfoState(new BluetoothLEDeviceModel("", "", null, BleAdvertiseCompanion.fromBytes(null).getText()), null, SurfaceComponent.newFlow(0, 0, null, 7)));
        this.bleRepository = bleRepository;
        this.radians = tokenCache;
        this.navigation = onClickThankYou;
    }
}
