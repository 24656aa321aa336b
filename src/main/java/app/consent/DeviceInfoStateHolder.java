/*
 * Pairs a DeviceInfoExecutor with its state stream, which is read once at construction, so this
 * holder keeps referring to that same stream object.
 */
package app.consent;

import flow.StateStream;

import io.ktor.utils.io.I_2;

public final class DeviceInfoStateHolder {

    public final DeviceInfoExecutor executor;
    public final StateStream stateFlow;

    public DeviceInfoStateHolder(DeviceInfoExecutor executor) {
        I_2.S(executor, "executor");
        this.executor = executor;
        this.stateFlow = executor.stateFlow;
    }
}
