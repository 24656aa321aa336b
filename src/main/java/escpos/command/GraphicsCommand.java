/*
 * Emulates printer bit-image commands: it decodes raster or column bitmaps from state.data and
 * hands them to state.renderer as RasterImage objects. The mode given at construction picks the
 * command family in process. The families are an unsupported compressed format, the ESC * family
 * (Star "ESC * r" raster subcommands and column bit images), GS *, ESC GS S, a width-byte raster
 * form, GS v 0 with scaling, and a single raster row. Branches describe the command in state.text
 * and mostly set this.length to the bytes taken from state.position onward. In the image branches,
 * read and decode errors are caught and become an error text. Modes 1 and 3 flush first when
 * state.column is past 0, and several branches flush after adding their image.
 */
package escpos.command;

import android.graphics.Bitmap;

import render.SpecHolder2;

public class GraphicsCommand extends BitmapCommand {
    /**
     * Fixed at construction. Values 0 to 5 select specific commands, and any other value selects
     * the single-row raster transmit.
     */
    public final int mode;

    public GraphicsCommand(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getLength() {
        // Every mode yields the inherited length, so the mode makes no difference here.
        switch (this.mode) {
            case 5:
                return super.getLength();
            default:
                return super.getLength();
        }
    }

    @Override
    public final void process(PrintEmulator state) {
        SpecHolder2 renderer = state.renderer;
        switch (this.mode) {
            case 0:
                super.process(state);
                // Takes everything from state.position to state.dataLength, so the rest of the
                // stream is consumed without being parsed.
                this.length = state.dataLength - state.position;
                state.text = "!!!! NOt SUPPORT !!!!!! I don't know how decode bixolon compression print";
                return;
            case 1: {
                super.process(state);
                if (state.column > 0) {
                    renderer.flush();
                }
                int shift = state.position;
                // The bytes two and three past state.position pick the subcommand. Only an 'r' in
                // the first of them selects the Star raster set; anything else is the column
                // bit-image form.
                if (state.data[shift + 2] == 'r' && state.data[shift + 3] == 'R') {
                    state.text = "[-]ESC*rR - Initialize raster mode";
                } else if (state.data[shift + 2] == 'r' && state.data[shift + 3] == 'A') {
                    state.text = "ESC*rA - Enter raster mode";
                    state.pageMode = true;
                } else if (state.data[shift + 2] == 'r' && state.data[shift + 3] == 'a') {
                    state.text = "[*]ESC*ra - Start block";
                    state.pageMode = true;
                } else if (state.data[shift + 2] == 'r' && state.data[shift + 3] == 'B') {
                    state.text = "ESC*rB - Quit raster mode";
                    state.pageMode = false;
                } else if (state.data[shift + 2] == 'r' && state.data[shift + 3] == 'b') {
                    state.text = "[*]ESC*rb - End block";
                    state.pageMode = false;
                } else if (state.data[shift + 2] == 'r' && state.data[shift + 3] == 'C') {
                    state.text = "[-]ESC*rC - Clear raster date";
                } else if (state.data[shift + 2] == 'r' && state.data[shift + 3] == 'D') {
                    state.text = "[-]ESC*rD - Drive drawer: " + state.data[state.position + 4];
                    // Length 6 covers the four header bytes, the argument byte at position + 4 and
                    // one byte after it. The argument is shown as a signed number.
                    this.length = 6;
                    return;
                } else if (state.data[shift + 2] == 'r' && state.data[shift + 3] == 'E') {
                    state.text = "[-]ESC*rE - Set raster EOT mode:" + state.data[state.position + 4];
                    this.length = 6;
                    return;
                } else if (state.data[shift + 2] == 'r' && state.data[shift + 3] == 'F') {
                    state.text = "[-]ESC*rF - Set raster FF mode:" + state.data[state.position + 4];
                    this.length = 6;
                    return;
                } else if (state.data[shift + 2] == 'r' && state.data[shift + 3] == 'K') {
                    state.text = "[-]ESC*rK - Set raster print color:" + state.data[state.position + 4];
                    this.length = 6;
                    return;
                } else if (state.data[shift + 2] == 'r' && state.data[shift + 3] == 'P') {
                    state.text = "[-]ESC*rP - Set raster page length";
                    int pageLength = 0;
                    // Digits start at offset 4. Every byte before the zero multiplies the value by
                    // 10, and only '0' to '9' add to it. Example: "12" then 0 gives 12 and stops
                    // at index 6, so length is 7, while "1x" then 0 gives 10. If the data ends
                    // first, length counts one byte past the end.
                    int index = 4;
                    // zero-terminated decimal argument
                    while (state.position + index < state.data.length) {
                        int ch = state.data[state.position + index];
                        if (ch == 0) {
                            break;
                        }
                        pageLength *= 10;
                        if (ch >= 48 && ch <= 57) {
                            pageLength += ch - 48;
                        }
                        index++;
                    }
                    this.length = index + 1;
                    state.text = "[-]ESC*rP - Set raster page length: " + pageLength;
                    return;
                } else if (state.data[shift + 2] == 'r' && state.data[shift + 3] == 't') {
                    int topMargin = 0;
                    // Parsed the same way as the page length above.
                    int index = 4;
                    // zero-terminated decimal argument
                    while (state.position + index < state.data.length) {
                        int ch = state.data[state.position + index];
                        if (ch == 0) {
                            break;
                        }
                        topMargin *= 10;
                        if (ch >= 48 && ch <= 57) {
                            topMargin += ch - 48;
                        }
                        index++;
                    }
                    this.length = index + 1;
                    state.text = "[*]ESC*rt - Set top margin of raster :" + topMargin;
                    // The margin becomes a 1-pixel-wide bitmap topMargin rows tall, flushed at
                    // once. A margin of 0 draws nothing.
                    if (topMargin > 0) {
                        Bitmap margin = Bitmap.createBitmap(1, topMargin, Bitmap.Config.ARGB_8888);
                        RasterImage image = new RasterImage(state.column, margin.getWidth(), margin.getHeight(), margin);
                        renderer.addImage(image);
                        renderer.flush();
                    }
                    return;
                } else if (state.data[shift + 2] == 'r' && state.data[shift + 3] == 'Y') {
                    int offset = 0;
                    int index = 4;
                    // zero-terminated decimal argument
                    while (state.position + index < state.data.length) {
                        int ch = state.data[state.position + index];
                        if (ch == 0) {
                            break;
                        }
                        offset *= 10;
                        if (ch >= 48 && ch <= 57) {
                            offset += ch - 48;
                        }
                        index++;
                    }
                    this.length = index + 1;
                    state.text = "ESC*rY - Moving position in the vertical direction :" + offset;
                    // Rendered like the top margin: a 1-pixel-wide bitmap offset rows tall.
                    if (offset > 0) {
                        Bitmap gap = Bitmap.createBitmap(1, offset, Bitmap.Config.ARGB_8888);
                        RasterImage image = new RasterImage(state.column, gap.getWidth(), gap.getHeight(), gap);
                        renderer.addImage(image);
                        renderer.flush();
                    }
                    return;
                } else if (state.data[shift + 2] == 'r') {
                    state.text = "[-]ESC*r " + state.data[state.position + 3] + " - Unknown star raster command";
                    this.length = 4;
                    return;
                } else {
                    // Column bit image: a density byte, then a column count read by readWord.
                    // paramLength is set before these reads.
                    paramLength = 2;
                    byte density = readByte(state);
                    int count = readWord(state);
                    try {
                        if (density == 0 || density == 1 || density == 5) {
                            // Densities 0, 1 and 5 read six bytes (48 dots) per column and stretch
                            // the image to 144 rows. The width scale is 1 for density 1, 3 for 5
                            // and 2 for 0. Example: density 0 with count 100 reads 600 bytes, sets
                            // length 605 and gives a 200 by 144 bitmap. This branch sets no text
                            // and does not flush.
                            int scale = density == 1 ? 1 : density == 5 ? 3 : 2;
                            byte[] columnData = readBytes(state, count * 6);
                            // In the density branches length is assigned only after readBytes
                            // returns, so a failed read leaves it unchanged.
                            this.length = (count * 6) + 5;
                            Bitmap bitmap = Bitmap.createScaledBitmap(decodeColumnBitmap(columnData, count, 48), count * scale, 144, false);
                            renderer.addImage(new RasterImage(state.column, bitmap.getWidth(), bitmap.getHeight(), bitmap));
                            return;
                        }
                        if (density == 32 || density == 33 || density == 39) {
                            // Three bytes (24 dots) per column. Density 33 keeps the width, and 32
                            // and 39 double it. Example: count 50 at density 32 reads 150 bytes,
                            // sets length 155 and gives a 100 by 24 image.
                            int factor = density == 33 ? 1 : 2;
                            state.text = "ESC* w:" + count + " h:24";
                            byte[] columnData = readBytes(state, count * 3);
                            this.length = (count * 3) + 5;
                            Bitmap bitmap = Bitmap.createScaledBitmap(decodeColumnBitmap(columnData, count, 24), count * factor, 24, false);
                            renderer.addImage(new RasterImage(state.column, bitmap.getWidth(), bitmap.getHeight(), bitmap));
                            return;
                        }
                        if (density == 71 || density == 72 || density == 73) {
                            // Six bytes (48 dots) per column at height 48. Density 71 doubles the
                            // width.
                            int factor = density == 71 ? 2 : 1;
                            state.text = "ESC* w:" + count + " h:48";
                            byte[] columnData = readBytes(state, count * 6);
                            this.length = (count * 6) + 5;
                            Bitmap bitmap = Bitmap.createScaledBitmap(decodeColumnBitmap(columnData, count, 48), count * factor, 48, false);
                            renderer.addImage(new RasterImage(state.column, bitmap.getWidth(), bitmap.getHeight(), bitmap));
                            return;
                        }
                        // Any other density except 97 only reports the wrong argument, and length
                        // stays as it was.
                        if (density != 97) {
                            state.text = "[!]ESC * " + density + " - wrong arg";
                            return;
                        }
                        state.text = "ESC*a - raster graphics.h:" + count;
                        // The raster width comes from state.currentValue, not from this command,
                        // and count is the number of rows. Rows are padded to whole bytes: width
                        // 100 gives (100 + 7) / 8 = 13 bytes, so 20 rows read 260 bytes and length
                        // is 265.
                        int width = state.currentValue;
                        int rowBytes = (width + 7) / 8;
                        byte[] raster = readBytes(state, rowBytes * count);
                        this.length = (rowBytes * count) + 5;
                        Bitmap bitmap = decodeRasterBitmap(raster, width, count);
                        renderer.addImage(new RasterImage(state.column, bitmap.getWidth(), bitmap.getHeight(), bitmap));
                        renderer.flush();
                        return;
                    } catch (Exception e) {
                        state.text = "[!]ESC* Error:" + e.getLocalizedMessage();
                        return;
                    }
                }
                // Reached by rR, rA, ra, rB, rb and rC, which carry no argument.
                this.length = 4;
                return;
            }
            case 2: {
                super.process(state);
                paramLength = 2;
                // Width and height are unsigned byte counts of eight dots each, decoded as column
                // data. Example: 2 and 3 give a 16 by 24 image of 2 × 24 = 48 bytes, so length is
                // 52.
                int widthBytes = readByte(state) & 0xFF;
                int heightBytes = readByte(state) & 0xFF;
                int width = widthBytes * 8;
                int height = heightBytes * 8;
                int size = widthBytes * height;
                this.length = 4 + size;
                try {
                    Bitmap bitmap = decodeColumnBitmap(readBytes(state, size), width, height);
                    state.text = "GS * - Define downloaded bit image. Obsolete. w:" + width + " h:" + height;
                    renderer.addImage(new RasterImage(state.column, width, height, bitmap));
                    renderer.flush();
                } catch (Exception e) {
                    state.text = "GS*  Error:" + e.getLocalizedMessage();
                }
                return;
            }
            case 3: {
                super.process(state);
                if (state.column > 0) {
                    renderer.flush();
                }
                paramLength = 3;
                // A tone above 48 has 48 removed, so ASCII '1' becomes 1, but 48 itself stays 48.
                byte tone = readByte(state);
                if (tone > 48) {
                    tone -= 48;
                }
                // Width is a byte count times 8; height is counted in rows.
                int width = readWord(state) * 8;
                int height = readWord(state);
                int color = readByte(state);
                state.text = "ESC GS S w:" + width + " h:" + height;
                int size = (width / 8) * height;
                // Length 9 + size includes the image data even when color or tone stops it from
                // being drawn.
                this.length = 9 + size;
                // Only color 0 with tone 1 is decoded. The flush after it runs even when decoding
                // failed.
                if (color == 0 && tone == 1) {
                    try {
                        Bitmap bitmap = decodeRasterBitmap(readBytes(state, size), width, height);
                        renderer.addImage(new RasterImage(state.column, width, height, bitmap));
                    } catch (Exception e) {
                        state.text = "ESC GS S w:" + width + " h:" + height + " Error:" + e.getLocalizedMessage();
                    }
                    renderer.flush();
                    return;
                }
                state.text = "ESC GS S - Color print not emulated ";
                return;
            }
            case 4: {
                super.process(state);
                paramLength = 3;
                // widthBytes stays a signed byte while the height is read unsigned, so a width
                // byte of 128 or more makes width and size negative.
                byte widthBytes = readByte(state);
                int width = widthBytes * 8;
                int height = readByte(state) & 0xFF;
                state.text = "EscX4 w:" + width + " h:" + height;
                int size = widthBytes * height;
                try {
                    byte[] raster = readBytes(state, size);
                    // Length is set only once the data has been read, and this branch does not
                    // flush the renderer.
                    this.length = 5 + size;
                    Bitmap bitmap = decodeRasterBitmap(raster, width, height);
                    renderer.addImage(new RasterImage(state.column, width, height, bitmap));
                    return;
                } catch (Exception e) {
                    state.text = "EscX4 w:" + width + " h:" + height + " Error:" + e.getLocalizedMessage();
                    return;
                }
            }
            case 5: {
                super.process(state);
                paramLength = 3;
                // The mode byte is accepted in ASCII or binary form. 48 ('0') passes only the
                // second test and becomes 0, 49 ('1') becomes 1 through the first, and a binary 2
                // stays 2.
                int scaleMode = readByte(state);
                if (scaleMode > 48) {
                    scaleMode -= 48;
                }
                if (scaleMode >= 48) {
                    scaleMode -= 48;
                }
                int widthBytes = readWord(state);
                int width = widthBytes * 8;
                int height = readWord(state);
                int size = widthBytes * height;
                // Example: widthBytes 10 and height 50 give 500 data bytes, so length is 508.
                this.length = 8 + size;
                try {
                    Bitmap bitmap = decodeRasterBitmap(readBytes(state, size), width, height);
                    // Mode 1 doubles the width, 2 doubles the height and 3 doubles both; any other
                    // value keeps the decoded size. Example: widthBytes 10 and height 50 in mode 3
                    // give a 160 by 100 image.
                    if (scaleMode == 1) {
                        width = widthBytes * 16;
                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                    } else if (scaleMode == 2) {
                        height *= 2;
                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                    } else if (scaleMode == 3) {
                        width = widthBytes * 16;
                        height *= 2;
                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                    }
                    state.text = "GSv0 w:" + width + " h:" + height;
                    renderer.addImage(new RasterImage(state.column, width, height, bitmap));
                    renderer.flush();
                    return;
                } catch (Exception e) {
                    state.text = "GSv0 w:" + width + " h:" + height + " Error:" + e.getLocalizedMessage();
                    return;
                }
            }
            default: {
                super.process(state);
                paramLength = 1;
                // One raster row: count is read with paramLength 1, then count bytes form a row
                // count × 8 dots wide and one dot high. Length is count + 3.
                int count = readWord(state);
                this.length = count + 3;
                state.text = "Raster data transmit";
                int width = count * 8;
                try {
                    Bitmap bitmap = decodeRasterBitmap(readBytes(state, count), width, 1);
                    renderer.addImage(new RasterImage(state.column, bitmap.getWidth(), bitmap.getHeight(), bitmap));
                    renderer.flush();
                } catch (Exception e) {
                    state.text = state.text + " Error:" + e.getLocalizedMessage();
                }
                return;
            }
        }
    }
}
