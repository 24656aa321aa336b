package app.ocr2;

import Bd.H_2;

import Dd.l_2;
import Dd.v_2;
import Dd.w_2;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import ec.k_2;

import pdfcache.IntentExtras;

/**
 * Devices found whose name passes nameFilter go to the listener; discovery finishing calls a(null)
 * on it.
 */
public final class DeviceDiscoveryReceiver extends BroadcastReceiver {
    public final k_2 nameFilter;
    public final w_2 listener;

    public DeviceDiscoveryReceiver(final k_2 nameFilter, final w_2 listener) {
        super();
        this.nameFilter = nameFilter;
        this.listener = listener;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final String action = (intent != null) ? intent.getAction() : null;
        if (action == null) {
            return;
        }
        // The hash only preselects the action; equals decides, since different strings can share a
        // hash.
        final int hashCode = action.hashCode();
            if (hashCode != -1780914469) {
                if (hashCode == 1167529923) {
                    if (action.equals("android.bluetooth.device.action.FOUND")) {
                        // From API 33 the device comes through IntentExtras; older releases use
                        // the untyped getParcelableExtra.
                        final BluetoothDevice parcelableExtra = (BluetoothDevice) ((Build.VERSION.SDK_INT >= 33) ? IntentExtras.getDeviceExtra(intent) : intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE"));
                        if (parcelableExtra == null) {
                            return;
                        }
                        // getName() may be null and reaches nameFilter unchanged.
                        if ((Boolean) this.nameFilter.invoke(parcelableExtra.getName())) {
                            H_2.Y1(this.listener, parcelableExtra);
                        }
                    }
                }
            } else if (action.equals("android.bluetooth.adapter.action.DISCOVERY_FINISHED")) {
                // Requires the listener to be a v_2; any other w_2 throws ClassCastException here.
                final l_2 channel = (v_2) this.listener;
                channel.a(null);
            }
        return;
    }
}
