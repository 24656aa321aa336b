package serializers;

import kotlinx.serialization.KSerializer;

/**
 * Companion of DeviceInformation exposing its serializer.
 */
public final class DeviceInformationCompanion {

    /**
     * Always returns the same shared instance; no serializer is created per call.
     */
    public final KSerializer serializer() {
        return DeviceInformationSerializer.INSTANCE;
    }
}
