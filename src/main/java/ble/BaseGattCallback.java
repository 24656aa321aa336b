package ble;

import android.bluetooth.BluetoothGattCallback;

import gatt.GattResult;

public abstract class BaseGattCallback extends BluetoothGattCallback {
    
    public abstract void onResult(GattResult result);
}
