/*
 * Packs a band of one-byte-per-pixel data into 1-bit raster rows and sends the whole band to an
 * EscPosDriver in a single write. Each pixel row becomes its own GS v 0 command of height one,
 * holding widthBytes / 8 packed bytes built from eight pixels each.
 */
package app.escpos;

import printer.driver.EscPosDriver;

public final class BitPackedRasterPrinter implements BandPrinter {

    /**
     * These tables turn a pixel byte of 0 or 1 into its bit's weight, so each pixel byte must be 0
     * or 1 or the lookup throws. The eighth pixel of each group is added directly as bit 0.
     */
    public final static int[] bit7Weights = {0x00, 0x80};
    public final static int[] bit6Weights = {0x00, 0x40};
    public final static int[] bit5Weights = {0x00, 0x20};
    public final static int[] bit4Weights = {0x00, 0x10};
    public final static int[] bit3Weights = {0x00, 0x08};
    public final static int[] bit2Weights = {0x00, 0x04};
    public final static int[] bit1Weights = {0x00, 0x02};
    /**
     * Must be assigned before printBand is called.
     */
    public EscPosDriver printer;

    @Override
    public final void printBand(byte[] data, int widthBytes, int bandHeight) {
        //One input byte per pixel; every row becomes its own GS v 0 command
        int rows = data.length / widthBytes;
        // Each row takes 8 header bytes plus widthBytes / 8 data bytes. With widthBytes 20 that is
        // 10 bytes per row, and the last 4 pixels of each row are dropped.
        byte[] rasterBytes = new byte[(widthBytes / 8 + 8) * rows];
        int idx = 0;

        for(int y = 0; y < rows; y++) {
            int lineIndex = y * (widthBytes / 8 + 8);
            rasterBytes[lineIndex + 0] = 0x1D;
            rasterBytes[lineIndex + 1] = 0x76;
            rasterBytes[lineIndex + 2] = 0x30;
            rasterBytes[lineIndex + 3] = 0;
            rasterBytes[lineIndex + 4] = (byte)((widthBytes / 8) % 0x100);
            rasterBytes[lineIndex + 5] = (byte)((widthBytes / 8) / 0x100);
            rasterBytes[lineIndex + 6] = 1; //vLength
            rasterBytes[lineIndex + 7] = 0;

            for(int x = 0; x < widthBytes / 8; x++) {
                rasterBytes[lineIndex + 8 + x] = (byte)(bit7Weights[(int)data[idx + 0]] + bit6Weights[(int)data[idx + 1]] + bit5Weights[(int)data[idx + 2]] + bit4Weights[(int)data[idx + 3]] + bit3Weights[(int)data[idx + 4]] + bit2Weights[(int)data[idx + 5]] + bit1Weights[(int)data[idx + 6]] + data[idx + 7]);
                idx += 8;
            }
            idx += widthBytes % 8; //pixels past the last whole byte are not sent
        }

        printer.writeBytes(rasterBytes);
    }
}
