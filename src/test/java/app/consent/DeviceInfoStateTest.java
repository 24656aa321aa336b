package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.bluetooth.model.BluetoothClassicPrinterDeviceModel;
import com.velnedex.design.model.DeviceInformation;
import flow.FlowFactory;
import flow.EventStream;
import jalvivia.sdk.dao.ExtendedProfile;

import org.junit.Test;

/** The device-info screen's state: copy's mask says which of the current values stay. */
public class DeviceInfoStateTest {

    @Test
    public void copyKeepsMaskedValuesAndAlwaysTheEventFlow() {
        BluetoothClassicPrinterDeviceModel first = new BluetoothClassicPrinterDeviceModel("A", "01:02:03:04:05:06", null, new ExtendedProfile());
        BluetoothClassicPrinterDeviceModel second = new BluetoothClassicPrinterDeviceModel("B", "06:05:04:03:02:01", null, new ExtendedProfile());
        DeviceInformation read = new DeviceInformation("A", "SN1", null, null, null, null, null);
        EventStream events = FlowFactory.create(0, 0, null, 7);
        DeviceInfoState state = new DeviceInfoState(first, null, events);

        // mask 1 keeps the device and takes the new information
        DeviceInfoState withInfo = DeviceInfoState.copy(state, second, read, 1);
        assertSame(first, withInfo.bleDevice);
        assertSame(read, withInfo.deviceInformation);
        assertSame(events, withInfo.getEventFlow());

        // mask 2 takes the new device and keeps the information; mask 3 keeps both
        assertSame(second, DeviceInfoState.copy(withInfo, second, null, 2).bleDevice);
        assertSame(read, DeviceInfoState.copy(withInfo, second, null, 2).deviceInformation);
        assertEquals(withInfo, DeviceInfoState.copy(withInfo, second, null, 3));
    }
}
