package transport;

import java.util.UUID;

/**
 * A driver for a Bluetooth LE printer: the services and characteristics it talks through.
 */
public interface PrinterDriver extends printer.driver.PrinterDriver {

    UUID[] getServiceUuids();

    UUID[] getCharacteristicUuids();
}
