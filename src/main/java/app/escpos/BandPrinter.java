/*
 * Sends one band of image rows, of a given width and height, to a printer.
 */
package app.escpos;

public interface BandPrinter {
    void printBand(byte[] data, int widthBytes, int bandHeight) throws Exception;
}
