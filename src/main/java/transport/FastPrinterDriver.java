package transport;

/**
 * A transport fast enough that the printer protocol does not wait for a status reply after each
 * block.
 */
public interface FastPrinterDriver extends Transport {
}
