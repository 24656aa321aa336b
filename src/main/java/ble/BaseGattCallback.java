/*
 * A BluetoothGattCallback that adds one abstract hook, onResult, which receives a BleException.
 */
package ble;

import android.bluetooth.BluetoothGattCallback;

import bleerror.BleException;

public abstract class BaseGattCallback extends BluetoothGattCallback {
    
    public abstract void onResult(BleException result);
}
