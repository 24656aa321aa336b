package transport;

import printer.driver.PrinterDriver;

import java.io.DataInputStream;

/**
 * The reading side of a serial connection: a_2 polls input under lock and hands what arrives to
 * listener until stopped is set.
 */
public final class SerialReader {
    public DataInputStream input;
    public volatile boolean stopped = true;
    public final Object lock = new Object();
    public PrinterDriver listener;
}
