/*
 * Bundles three no-argument click callbacks for the device info screen into a value object whose
 * equality, hash and text form are built from all three callbacks in declaration order.
 */
package app.consent;

import navigation.BackClickAction;

import connection.ConnectClickAction;

import kotlin.jvm.functions.Function0;

import io.ktor.utils.io.I_2;

public final class DeviceInfoActions {
    public final Function0 onClick;
    public final Function0 onClickBack;
    public final Function0 onClickConnect;

    /**
     * Each argument is stored in a Function0 field, so callers of this class see only the invoke
     * contract, not the concrete action types.
     */
    public DeviceInfoActions(DeviceClickAction onClick, BackClickAction onClickBack, ConnectClickAction onClickConnect) {
        this.onClick = onClick;
        this.onClickBack = onClickBack;
        this.onClickConnect = onClickConnect;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceInfoActions)) return false;
        DeviceInfoActions that = (DeviceInfoActions) other;
        if (!I_2.B(this.onClick, that.onClick)) return false;
        if (!I_2.B(this.onClickBack, that.onClickBack)) return false;
        return I_2.B(this.onClickConnect, that.onClickConnect);
    }

    /**
     * This calls each field's hashCode directly, so all three callbacks must be non-null here.
     */
    public final int hashCode() {
        int result = this.onClick.hashCode();
        result = 31 * result + this.onClickBack.hashCode();
        result = 31 * result + this.onClickConnect.hashCode();
        return result;
    }

    public final java.lang.String toString() {
        return "DeviceInfoActions(onClick=" + this.onClick + ", onClickBack=" + this.onClickBack + ", onClickConnect=" + this.onClickConnect + ")";
    }
}
