package app.coroutine;

import jalvivia.sdk.dao.ExtendedProfile;
import jalvivia.sdk.dao.PrinterEntityHolder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import serial.Serializer;
import serial.SerializerBridge;

import transport.SocketTransport;
import transport.Transport;
import transport.UsbTransport;

/**
 * Helpers the code calls under this one name. Here: the transport to a profile's printer, and
 * kotlinx.serialization's nullable serializer.
 */
public final class ComposeHelpers {

    /**
     * A USB transport when the profile names a USB vendor and product id (decimal), else a raw
     * TCP socket to its host and port.
     */
    public static Transport createTransport(PrinterEntityHolder holder) {
        ExtendedProfile profile = holder.entity;
        if (profile.vid != null && !profile.vid.isEmpty() && profile.pid != null && !profile.pid.isEmpty()) {
            UsbTransport usb = new UsbTransport();
            usb.vendorId = Integer.parseInt(profile.vid.trim());
            usb.productId = Integer.parseInt(profile.pid.trim());
            return usb;
        }
        SocketTransport socket = new SocketTransport();
        socket.host = profile.host;
        socket.port = profile.port;
        return socket;
    }

    /** The serializer that also writes and reads null (kotlinx.serialization's nullable). */
    public static Serializer nullable(Serializer serializer) {
        return new SerializerBridge(BuiltinSerializersKt.getNullable(serializer));
    }
}
