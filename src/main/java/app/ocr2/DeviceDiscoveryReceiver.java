/*
 * Turns Bluetooth discovery broadcasts into a channel stream. Each found device whose name passes
 * nameFilter goes to H_2.Y1 with the producer scope, and the discovery-finished action closes that
 * scope's channel.
 */
package app.ocr2;

import Bd.H_2;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.jvm.functions.Function1;

import pdfcache.IntentExtras;

public final class DeviceDiscoveryReceiver extends BroadcastReceiver {
    public final Function1 nameFilter;
    public final ProducerScope listener;

    public DeviceDiscoveryReceiver(final Function1 nameFilter, final ProducerScope listener) {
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
        final int hashCode = action.hashCode();
            // The hash codes only prefilter the action; equals still confirms it, so an unrelated
            // action with a colliding hash does nothing.
            if (hashCode != -1780914469) {
                if (hashCode == 1167529923) {
                    if (action.equals("android.bluetooth.device.action.FOUND")) {
                        // On API 33 and up the device comes from a helper; older versions use the
                        // untyped getParcelableExtra.
                        final BluetoothDevice parcelableExtra = (BluetoothDevice) ((Build.VERSION.SDK_INT >= 33) ? IntentExtras.getDeviceExtra(intent) : intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE"));
                        if (parcelableExtra == null) {
                            return;
                        }
                        // getName can return null, so the filter must accept a null name.
                        if ((Boolean) this.nameFilter.invoke(parcelableExtra.getName())) {
                            H_2.Y1(this.listener, parcelableExtra);
                        }
                    }
                }
            } else if (action.equals("android.bluetooth.adapter.action.DISCOVERY_FINISHED")) {
                final SendChannel channel = (SendChannel) this.listener;
                // close(null) ends the channel normally, without a failure cause.
                channel.close(null);
            }
        return;
    }
}
