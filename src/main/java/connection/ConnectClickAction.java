package connection;

import kotlin.jvm.functions.Function0;

/** The device-info screen's connect click, as DeviceInfoActions takes it. */
public interface ConnectClickAction extends Function0 {
}
