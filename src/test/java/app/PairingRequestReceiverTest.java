/*
 * Robolectric tests that deliver ACTION_PAIRING_REQUEST intents straight to the receiver's
 * onReceive and then read back, through the Bluetooth device shadow, the PIN it was given; a null
 * PIN means none was set.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;

import static org.robolectric.Shadows.shadowOf;

/** A printer's PIN request is answered with the default PIN; other pairing variants are not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PairingRequestReceiverTest {

    /**
     * Builds a device at a fixed address, sends it with the given pairing variant and returns it
     * so the caller can inspect its shadow.
     */
    private static BluetoothDevice request(int variant) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        Intent intent = new Intent(BluetoothDevice.ACTION_PAIRING_REQUEST)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, variant);
        new PairingRequestReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
        return device;
    }

    @Test
    public void pinRequestGetsDefaultPin_otherVariantsUntouched() {
        // The PIN variant expects the ASCII bytes of "0000".
        assertArrayEquals("0000".getBytes(), shadowOf(request(BluetoothDevice.PAIRING_VARIANT_PIN)).getPin());
        assertNull(shadowOf(request(BluetoothDevice.PAIRING_VARIANT_PASSKEY_CONFIRMATION)).getPin());
    }

    @Test
    public void aPhonesPinRequestIsLeftToTheUser() {
        // Granted so the device's name and class can be read under the connect permission; even
        // so, the PIN is expected to stay unset.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothDevice phone = ShadowBluetoothDevice.newInstance("A4:C1:38:0F:12:34");
        shadowOf(phone).setName("Pixel 8");
        // BluetoothClass has no public constructor, so one is read from a parcel holding the phone
        // class value; the position is rewound to 0 before reading, and the parcel is recycled
        // afterwards.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(BluetoothClass.Device.PHONE_SMART);
        parcel.setDataPosition(0);
        shadowOf(phone).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        Intent intent = new Intent(BluetoothDevice.ACTION_PAIRING_REQUEST)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, phone)
                .putExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, BluetoothDevice.PAIRING_VARIANT_PIN);
        new PairingRequestReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
        assertNull(shadowOf(phone).getPin());
    }
}
