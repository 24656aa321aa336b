package app.consent;

import kotlin.jvm.functions.Function0;

/** The device-info screen's click on the device, as DeviceInfoActions takes it. */
public interface DeviceClickAction extends Function0 {
}
