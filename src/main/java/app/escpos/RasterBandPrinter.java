/*
 * Splits a band of image rows into fixed-height blocks and sends each block to an EscPosDriver,
 * wrapped in one of several ESC/POS image commands chosen by the mode given at construction.
 * printBand fills a block buffer either row by row through RasterIndex.index, zero-padding rows
 * past bandHeight, or by slicing data with Arrays.copyOfRange. It converts the buffer with
 * RasterUtil and hands it to a send method. Each send method prefixes a command header, writes it
 * and waits for an acknowledgement. No send path writes anything while printer.hasError is set, so
 * the band loop keeps running but produces no output after an error.
 */
package app.escpos;

import util.RasterIndex;

import printer.driver.EscPosDriver;

import raster.RasterUtil;

import java.util.Arrays;

public final class RasterBandPrinter implements BandPrinter {
    /**
     * Block heights by mode: 0, 2 and 4 use 24 rows, 1 uses 48, 3 uses 72 and 5 uses 128. Any
     * other value falls to the default, which uses 200.
     */
    public final int mode;
    public final EscPosDriver printer;

    public RasterBandPrinter(EscPosDriver printer, int mode) {
        this.mode = mode;
        this.printer = printer;
    }

    @Override
    public final void printBand(byte[] data, int widthBytes, int bandHeight) throws Exception {
        byte[] rawBytes;
        switch(mode) {
            case 0:
                printer.writeBytes(new byte[]{});

                //Print in bands of 24 rows
                try {
                    // One 24-row block is reused on every pass. Rows beyond bandHeight are filled
                    // with zero, so every block sent is full height.
                    rawBytes = new byte[widthBytes * 24];
                    int y = 0;
                    // With bandHeight 50 this sends three blocks, the last holding 2 real rows and
                    // 22 zero rows.
                    while(y < bandHeight) {
                        for(int e = 0; e < 24; e++) {
                            for(int x = 0; x < widthBytes; x++)
                                rawBytes[e * widthBytes + x] = (y + e < bandHeight ? data[RasterIndex.index(y, widthBytes, e * widthBytes, x)] : 0x00);
                        }

                        // The converted block goes out as ESC * with m 39, followed by a line
                        // feed.
                        sendBitImage(RasterUtil.toColumnFormat(widthBytes, rawBytes, 24, 0x3), widthBytes);
                        y += 24;
                    }
                } catch(Exception x) {
                    // A failure ends the loop early, but the closing empty write below still runs.
                    x.printStackTrace();
                }

                printer.writeBytes(new byte[]{});
                break;
            case 1:
                printer.writeBytes(new byte[]{});

                //Print in bands of 48 rows
                try {
                    // Same pattern as mode 0 but with 48-row blocks, sent as ESC * with m 73 and
                    // no line feed.
                    rawBytes = new byte[widthBytes * 48];
                    int y = 0;
                    while(y < bandHeight) {
                        for(int e = 0; e < 48; e++) {
                            for(int x = 0; x < widthBytes; x++)
                                rawBytes[e * widthBytes + x] = (y + e < bandHeight ? data[RasterIndex.index(y, widthBytes, e * widthBytes, x)] : 0x00);
                        }

                        sendInterleavedBitImage(RasterUtil.toColumnFormat(widthBytes, rawBytes, 48, 0x6), widthBytes);
                        y += 48;
                    }
                } catch(Exception x) {
                    x.printStackTrace();
                }

                printer.writeBytes(new byte[]{});
                break;
            case 2:
                int sChunk = 24 * widthBytes;
                int repeat = 0;
                int chunkSum = 0;
                // The loop runs only while more than 24 rows remain, so the final 1 to 24 rows
                // always go through the remainder branch. bandHeight 50 sends 24, 24, then 2, and
                // bandHeight 24 skips the loop entirely.
                if(bandHeight > 24)
                    while (chunkSum < bandHeight - 24) {
                        try {
                            // Rows are sliced contiguously from data, with block n starting at n *
                            // 24 * widthBytes. A failure here returns without sending the
                            // remainder.
                            sendWideGraphics(RasterUtil.toRasterFormat(Arrays.copyOfRange(data, repeat * sChunk, (repeat + 1) * sChunk), widthBytes, 24), widthBytes, 24);
                            chunkSum += 24;
                            repeat++;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                int remaining = bandHeight - chunkSum;
                // The last slice holds exactly remaining rows. An exception from it is not caught
                // here and leaves printBand.
                if(remaining > 0)
                    sendWideGraphics(RasterUtil.toRasterFormat(Arrays.copyOfRange(data, repeat * sChunk, repeat * sChunk + remaining * widthBytes), widthBytes, remaining), widthBytes, remaining);
                break;
            case 3:
                // A single buffer is reused for every 72-row block. A widthBytes of 8 or more
                // leaves room for a full block, while smaller widths make the buffer empty and the
                // first store throws.
                byte[] bytes3 = new byte[18432 * (widthBytes / 8)];
                int l3 = 72;
                int b = 0;
                if(bandHeight > l3) {
                    int i = 0;
                    // Same split as mode 2: full blocks are sent while more than 72 rows remain,
                    // and b counts them so the remainder starts at row b * 72.
                    while (i < bandHeight - l3) {
                        for(int y = 0; y < l3; y++) {
                            for(int x = 0; x < widthBytes; x++) {
                                try {
                                    bytes3[y * widthBytes + x] = data[RasterIndex.index(i, widthBytes, y * widthBytes, x)];
                                } catch(Exception e) {
                                    // A copy failure inside a full block abandons the rest of the
                                    // band.
                                    e.printStackTrace();
                                    return;
                                }
                            }
                        }

                        sendEscXBlock(RasterUtil.toRasterFormat(bytes3, widthBytes, l3), widthBytes / 8, l3);
                        i += l3;
                        b++;
                    }
                }
                // With bandHeight 150, two full blocks go out and r3 is 6.
                int r3 = bandHeight - b * l3;
                if (r3 > 0) {
                    for(int y = 0; y < r3; y++) {
                        for(int x = 0; x < widthBytes; x++) {
                            // Exceptions in this copy are not caught and leave printBand.
                            bytes3[y * widthBytes + x] = data[RasterIndex.index(b * l3, widthBytes, y * widthBytes, x)];
                        }
                    }

                    // The width passed on is widthBytes / 8, while each buffer row is widthBytes
                    // long.
                    sendEscXBlock(RasterUtil.toRasterFormat(bytes3, widthBytes, r3), widthBytes / 8, r3);
                }
                break;
            case 4:
                printer.writeBytes(new byte[]{});
                try {
                    // As in mode 0, each pass fills a zero-padded 24-row block, but here the
                    // command is built inline.
                    byte[] rasterBytes = new byte[widthBytes * 24];
                    int y = 0;
                    while(y < bandHeight) {
                        for(int e = 0; e < 24; e++) {
                            for(int x = 0; x < widthBytes; x++) {
                                rasterBytes[e * widthBytes + x] = (y + e < bandHeight ? data[RasterIndex.index(y, widthBytes, e * widthBytes, x)] : 0x00);
                            }
                        }

                        byte[] bWords = RasterUtil.toRasterFormat(rasterBytes, widthBytes, 24);
                        // While an error is flagged the block is skipped, but the loop still
                        // advances to the end of the band.
                        if(printer.hasError == false) {
                            byte[] command = new byte[bWords.length + 4];
                            command[0] = 0x1B; command[1] = 0x6B;
                            // The ESC k header carries widthBytes unchanged as a low/high byte
                            // pair, so width 576 gives 0x40 and 0x02.
                            command[2] = (byte)(widthBytes % 0x100); command[3] = (byte)(widthBytes / 0x100);
                            System.arraycopy(bWords, 0, command, 4, bWords.length);
                            printer.writeBytes(command);
                            printer.waitForAck();
                        }

                        y += 24;
                    }
                } catch(Exception z) {
                    z.printStackTrace();
                }
                printer.writeBytes(new byte[]{});
                break;
            case 5:
                int sChunk5 = 128 * widthBytes;
                int repeat5 = 0;
                int chunkSum5 = 0;
                // Blocks of 128 rows are sent through sendNvGraphics, with the same
                // loop-and-remainder split as mode 2. bandHeight 300 sends 128, 128, then 44.
                if(bandHeight > 128)
                    while (chunkSum5 < bandHeight - 128) {
                        try {
                            sendNvGraphics(RasterUtil.toRasterFormat(Arrays.copyOfRange(data, repeat5 * sChunk5, (repeat5 + 1) * sChunk5), widthBytes, 128), widthBytes, 128);
                            chunkSum5 += 128;
                            repeat5++;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                int remaining5 = bandHeight - chunkSum5;
                if(remaining5 > 0)
                    sendNvGraphics(RasterUtil.toRasterFormat(Arrays.copyOfRange(data, repeat5 * sChunk5, repeat5 * sChunk5 + remaining5 * widthBytes), widthBytes, remaining5), widthBytes, remaining5);
                break;
            default:
                // Any other mode sends 200-row slices as GS v 0 through sendRasterImage, with the
                // width shifted right by three, so widthBytes 576 is sent as 72.
                int sChunk6 = 200 * widthBytes;
                int repeat6 = 0;
                int chunkSum6 = 0;
                if(bandHeight > 200)
                    while (chunkSum6 < bandHeight - 200) {
                        try {
                            sendRasterImage(RasterUtil.toRasterFormat(Arrays.copyOfRange(data, repeat6 * sChunk6, (repeat6 + 1) * sChunk6), widthBytes, 200), widthBytes >> 3, 200);
                            chunkSum6 += 200;
                            repeat6++;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                // bandHeight 200 skips the loop and sends its single 200-row block here.
                int remaining6 = bandHeight - chunkSum6;
                if(remaining6 > 0)
                    sendRasterImage(RasterUtil.toRasterFormat(Arrays.copyOfRange(data, repeat6 * sChunk6, repeat6 * sChunk6 + remaining6 * widthBytes), widthBytes, remaining6), widthBytes >> 3, remaining6);
                break;
        }
    }

    //ESC X 4 bit image
    public final void sendEscXBlock(byte[] data, int widthBytes, int bandHeight) {
        // Sends nothing once the driver has flagged an error.
        if(printer.hasError)
            return;

        byte[] numArray = new byte[data.length + 5];
        numArray[0] = 27;
        numArray[1] = 88;
        numArray[2] = 52;
        // Width and height are each cast to a single byte, so values above 255 wrap. A 72-row
        // block fits.
        numArray[3] = (byte) widthBytes;
        numArray[4] = (byte) bandHeight;
        System.arraycopy(data, 0, numArray, 5, data.length);
        printer.writeBytes(numArray);
        printer.writeBytes(new byte[]{});
        printer.waitForAck();
    }

    public final void sendWideGraphics(byte[] data, int widthBytes, int bandHeight)
    {
        if(printer.hasError)
            return;

        // Three commands share one write: four bytes each for GS L and GS W, then five for the ESC
        // * header, with the data starting at offset 13.
        byte[] numArray = new byte[data.length + 13];

        //GS L Set Left Margin
        numArray[0] = 29;
        numArray[1] = 76;
        numArray[2] = 0;
        numArray[3] = 0;

        //GS W Set Print Area Width
        numArray[4] = 29;
        numArray[5] = 87;
        numArray[6] = (byte) (widthBytes % 256);
        numArray[7] = (byte) (widthBytes / 256);

        //ESC * Print Graphics
        numArray[8] = 27;
        numArray[9] = 42;
        numArray[10] = 97;
        // The block height is split into low and high bytes, so 24 gives 24 and 0.
        numArray[11] = (byte) (bandHeight % 256);
        numArray[12] = (byte) (bandHeight / 256);

        System.arraycopy(data, 0, numArray, 13, data.length);
        printer.writeBytes(numArray);
        printer.waitForAck();
    }

    //ESC * Print Bit Image, followed by a line feed
    public final void sendBitImage(byte[] data, int widthBytes)
    {
        if(printer.hasError)
            return;

        // Five header bytes, then the data, then one trailing byte for the line feed, hence
        // data.length + 6.
        byte[] numArray = new byte[data.length + 6];
        numArray[0] = 27; //ESC
        numArray[1] = 42; //*
        numArray[2] = 39; //m
        numArray[3] = (byte) (widthBytes % 256); //nL
        numArray[4] = (byte) (widthBytes / 256); //nH
        System.arraycopy(data, 0, numArray, 5, data.length);
        numArray[data.length + 5] = 10;
        printer.writeBytes(numArray);
        printer.waitForAck();
    }

    //GS ( L graphics data
    public final void sendNvGraphics(byte[] data, int widthBytes, int bandHeight) {
        // pL/pH count every byte after themselves: the ten fixed bytes at offsets 5 to 14 plus the
        // data. So 1536 data bytes give 1546, sent as 10 and 6.
        int num = data.length + 10;
        if(printer.hasError)
            return;

        // The 15-byte header is GS ( L with its two length bytes, then ten more bytes ending with
        // the width and height pairs.
        byte[] numArray = new byte[data.length + 15];
        numArray[0] = 29;
        numArray[1] = 40;
        numArray[2] = 76;
        numArray[3] = (byte) (num % 256); //pL
        numArray[4] = (byte) (num / 256); //pH
        numArray[5] = 48;
        numArray[6] = 112;
        numArray[7] = 48;
        numArray[8] = 1;
        numArray[9] = 1;
        numArray[10] = 49;
        numArray[11] = (byte) (widthBytes % 256); //xL
        numArray[12] = (byte) (widthBytes / 256); //xH
        numArray[13] = (byte) (bandHeight % 256); //yL
        numArray[14] = (byte) (bandHeight / 256); //yH

        System.arraycopy(data, 0, numArray, 15, data.length);
        printer.writeBytes(numArray);
        printer.writeBytes(new byte[] {});
        printer.waitForAck();
    }

    /**
     * Wraps the 48-row data from mode 1 in ESC * with m 73. Unlike sendBitImage, no line feed
     * follows.
     */
    public final void sendInterleavedBitImage(byte[] data, int widthBytes) {
        if(printer.hasError)
            return;

        byte[] numArray = new byte[data.length + 5];
        numArray[0] = 27; //ESC
        numArray[1] = 42; //*
        numArray[2] = 73; //m
        numArray[3] = (byte) (widthBytes % 256); //nL
        numArray[4] = (byte) (widthBytes / 256); //nH
        System.arraycopy(data, 0, numArray, 5, data.length);

        printer.writeBytes(numArray);
        printer.waitForAck();
    }

    /**
     * Builds an 8-byte GS v 0 header using whatever width the caller passes, which the default
     * mode has already divided by eight, followed by the height as low and high bytes.
     */
    public final void sendRasterImage(byte[] data, int widthBytes, int bandHeight) {
        if(printer.hasError == false) {
            byte[] numArray = new byte[data.length + 8];
            numArray[0] = (byte) 29;
            numArray[1] = (byte) 118;
            numArray[2] = (byte) 48;
            numArray[3] = (byte) 0;
            numArray[4] = (byte) (widthBytes % 256);
            numArray[5] = (byte) (widthBytes / 256);
            numArray[6] = (byte) (bandHeight % 256);
            numArray[7] = (byte) (bandHeight / 256);
            System.arraycopy(data, 0, numArray, 8, data.length);
            printer.writeBytes(numArray);
            printer.waitForAck();
        }
    }
}
