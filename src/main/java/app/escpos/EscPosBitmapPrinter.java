/*
 * Turns a band of bitmap rows into printer command bytes and writes them through the driver held
 * in output, choosing one encoding by mode. Modes 0, 1, 2, 4 and 6 copy 8 or 24 rows at a time
 * into a scratch buffer, convert it with RasterUtil.toColumnFormat and pass it to a send method.
 * Mode 5 and the default path cut the band into 300-row or 24-row chunks and convert them with
 * RasterUtil.toRasterFormat. Mode 3 packs the rows itself and writes them in one call. The send
 * methods and mode 4's inline command check driver.hasError first and write nothing when it is
 * set.
 */
package app.escpos;

import indexing.RasterIndex;

import raster.RasterUtil;

import printer.driver.EscPosDriver;

import java.util.Arrays;

public final class EscPosBitmapPrinter implements BandPrinter {
  /**
   * Selects the path in printBand: 0 to 6 each pick a case, and any other value takes the default
   * chunked raster path.
   */
  public final int mode;
  public final EscPosDriver output;

  public EscPosBitmapPrinter(EscPosDriver driver, int mode) {
    this.mode = mode;
    this.output = driver;
  }

  /**
   * bitmapBand is read as bytesPerLine bytes per row for bandHeightPx rows. In modes 0, 1, 2 and
   * 4, a failure in the strip loop is printed and the closing empty write still runs. In mode 5,
   * the default path and the main loop of mode 6, a failure returns at once and skips the
   * remainder.
   */
  @Override // BandPrinter
  public final void printBand(byte[] bitmapBand, int bytesPerLine, int bandHeightPx) throws Exception {
    // Counts the full chunks sent in mode 5 and the default path, so after the loop chunkIndex
    // times the chunk height gives the first row of the remainder.
    int chunkIndex = 0;
    EscPosDriver driver = this.output;
    int value;
    byte[] stripData;
    int pixelIndex;
    int sourceIndex;
    int remainingRows;
    byte[] remainderData;
    switch (this.mode) {
      case 0:
        driver.writeBytes(new byte[]{});
        try {
          // Holds one 8-row strip, bytesPerLine bytes per row, and is reused for every strip.
          byte[] rasterBuffer2 = new byte[(bytesPerLine * 8)];
          int rowOffset = 0;

          while(rowOffset < bandHeightPx) {
            for (value = 0; value < 8; ++value) {
              for (pixelIndex = 0; pixelIndex < bytesPerLine; ++pixelIndex) {
                // Rows past the band end are zero-filled, so a 20-row band sends strips at rows 0,
                // 8 and 16, with rows 20 to 23 of the last strip blank.
                if (rowOffset + value >= bandHeightPx) {
                  rasterBuffer2[value * bytesPerLine + pixelIndex] = 0;
                } else {
                  sourceIndex = RasterIndex.offset(rowOffset, bytesPerLine, value * bytesPerLine, pixelIndex);
                  rasterBuffer2[value * bytesPerLine + pixelIndex] = bitmapBand[sourceIndex];
                }
              }
            }

            // Converts the 8-row strip to column form with 1 byte per column before sending.
            stripData = RasterUtil.toColumnFormat(bytesPerLine, rasterBuffer2, 8, 1);
            sendEscStarRaster(stripData, bytesPerLine);
            rowOffset += 8;
          }
        } catch (Exception e) {
          // A failure ends the strip loop, but the closing empty write below still runs.
          e.printStackTrace();
        }

        driver.writeBytes(new byte[]{});
        return;
      // Builds strips exactly as mode 0 does; only the send method differs.
      case 1:
        driver.writeBytes(new byte[]{});
        try {
          byte[] rasterBuffer2 = new byte[(bytesPerLine * 8)];
          int rowOffset = 0;

          while(rowOffset < bandHeightPx) {
            for (value = 0; value < 8; ++value) {
              for (pixelIndex = 0; pixelIndex < bytesPerLine; ++pixelIndex) {
                if (rowOffset + value >= bandHeightPx) {
                  rasterBuffer2[value * bytesPerLine + pixelIndex] = 0;
                } else {
                  sourceIndex = RasterIndex.offset(rowOffset, bytesPerLine, value * bytesPerLine, pixelIndex);
                  rasterBuffer2[value * bytesPerLine + pixelIndex] = bitmapBand[sourceIndex];
                }
              }
            }

            stripData = RasterUtil.toColumnFormat(bytesPerLine, rasterBuffer2, 8, 1);
            sendEscStarMode5(stripData, bytesPerLine);
            rowOffset += 8;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

        driver.writeBytes(new byte[]{});
        return;
      // Like mode 0 but with 24-row strips and 3 bytes per column, sent through sendEscStarMode33.
      case 2:
        driver.writeBytes(new byte[]{});
        try {
          byte[] rasterBuffer2 = new byte[(bytesPerLine * 24)];
          int rowOffset = 0;

          while(rowOffset < bandHeightPx) {
            for (value = 0; value < 24; ++value) {
              for (pixelIndex = 0; pixelIndex < bytesPerLine; ++pixelIndex) {
                if (rowOffset + value >= bandHeightPx) {
                  rasterBuffer2[value * bytesPerLine + pixelIndex] = 0;
                } else {
                  sourceIndex = RasterIndex.offset(rowOffset, bytesPerLine, value * bytesPerLine, pixelIndex);
                  rasterBuffer2[value * bytesPerLine + pixelIndex] = bitmapBand[sourceIndex];
                }
              }
            }

            stripData = RasterUtil.toColumnFormat(bytesPerLine, rasterBuffer2, 24, 3);
            sendEscStarMode33(stripData, bytesPerLine);
            rowOffset += 24;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

        driver.writeBytes(new byte[]{});
        return;
      case 3:
        // Mode 3 sizes itself from bitmapBand.length and does not read bandHeightPx.
        int totalBytes = bitmapBand.length;
        int rowBytes = bytesPerLine;
        // Counts whole packed bytes per row; with bytesPerLine 20 this is 2, and the 4 pixels left
        // over are skipped at the row end.
        int bytesPerRowGroup = bytesPerLine / 8;
        // From here rowBytes holds the row count, and the integer division drops any partial last
        // row.
        rowBytes = totalBytes / rowBytes;
        // Each record is the 9 header bytes plus the packed bytes, so 11 bytes for a 20-pixel row.
        int recordLength = bytesPerRowGroup + 9;
        byte[] output = new byte[rowBytes * recordLength];
        pixelIndex = 0;

        // One record per row: a 9-byte header, then every eight pixel bytes packed into one byte
        for(sourceIndex = 0; sourceIndex < rowBytes; ++sourceIndex) {
          // remainingRows is reused as the start of this row's record in output.
          remainingRows = sourceIndex * recordLength;
          output[remainingRows] = 27;
          output[remainingRows + 1] = 29;
          output[remainingRows + 2] = 83;
          output[remainingRows + 3] = 1;
          // Packed byte count, low byte first, then high byte.
          output[remainingRows + 4] = (byte)(bytesPerRowGroup % 256);
          output[remainingRows + 5] = (byte)(bytesPerRowGroup / 256);
          output[remainingRows + 6] = 1;
          output[remainingRows + 7] = 0;
          output[remainingRows + 8] = 0;

          for(int k = 0; k < bytesPerRowGroup; ++k) {
            // Tables bit7 down to bit1 weight the first seven source bytes and the eighth is added
            // as it is, so pixelIndex walks the source while k walks the record.
            output[k + 9 + remainingRows] = (byte)(RasterUtil.bit7[bitmapBand[pixelIndex]] + RasterUtil.bit6[bitmapBand[pixelIndex + 1]] + RasterUtil.bit5[bitmapBand[pixelIndex + 2]] + RasterUtil.bit4[bitmapBand[pixelIndex + 3]] + RasterUtil.bit3[bitmapBand[pixelIndex + 4]] + RasterUtil.bit2[bitmapBand[pixelIndex + 5]] + RasterUtil.bit1[bitmapBand[pixelIndex + 6]] + bitmapBand[pixelIndex + 7]);
            pixelIndex += 8;
          }
          pixelIndex += bytesPerLine % 8; // pixels past the last whole byte are not sent
        }

        // All records go out in one write, with no hasError check and no ack wait.
        driver.writeBytes(output);
        break;
      // Uses 24-row strips like mode 2 but writes the command inline. When hasError is set, each
      // strip is still built but not sent.
      case 4:
        driver.writeBytes(new byte[]{});
        try {
          byte[] rasterBuffer2 = new byte[(bytesPerLine * 24)];
          int rowOffset = 0;

          while(rowOffset < bandHeightPx) {
            for (value = 0; value < 24; ++value) {
              for (pixelIndex = 0; pixelIndex < bytesPerLine; ++pixelIndex) {
                if (rowOffset + value >= bandHeightPx) {
                  rasterBuffer2[value * bytesPerLine + pixelIndex] = 0;
                } else {
                  sourceIndex = RasterIndex.offset(rowOffset, bytesPerLine, value * bytesPerLine, pixelIndex);
                  rasterBuffer2[value * bytesPerLine + pixelIndex] = bitmapBand[sourceIndex];
                }
              }
            }

            byte[] imageData = RasterUtil.toColumnFormat(bytesPerLine, rasterBuffer2, 24, 3);
            if (!driver.hasError) {
              byte xL = (byte)(bytesPerLine % 256);
              byte xH = (byte)(bytesPerLine / 256);
              driver.writeBytes((new byte[]{27, 88, xL, xH}));
              driver.writeBytes(imageData);
              driver.waitForAck();
            }

            rowOffset += 24;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

        driver.writeBytes(new byte[]{});
        return;
      // Sends 300-row chunks while more than 300 rows remain, then sends the rest. A height of 650
      // sends chunks at rows 0 and 300 and then a 50-row remainder. A height of 300 skips the loop
      // and sends one 300-row remainder.
      case 5:
        int width = bytesPerLine;
        int chunkBytes = 300 * width;
        if (bandHeightPx > 300) {
          pixelIndex = 0;

          while(true) {
            if (pixelIndex >= bandHeightPx - 300) {
              break;
            }

            // sourceIndex and remainingRows are reused as the start and end byte offsets of the
            // chunk.
            sourceIndex = chunkIndex * chunkBytes;
            ++chunkIndex;
            remainingRows = chunkIndex * chunkBytes;

            try {
              byte[] currentOutput = Arrays.copyOfRange(bitmapBand, sourceIndex, remainingRows);
              sendGsV1Raster(RasterUtil.toRasterFormat(currentOutput, width, 300), width, 300);
              pixelIndex += 300;
            } catch (Exception e) {
              e.printStackTrace();
              // A failed chunk returns at once, so the remainder is not sent.
              return;
            }
          }
        }

        // Rows left after the full chunks; this is 1 to 300 for any positive height.
        int remainingHeight = bandHeightPx - chunkIndex * 300;
        if (remainingHeight > 0) {
          remainderData = Arrays.copyOfRange(bitmapBand, chunkIndex * chunkBytes, remainingHeight * width + chunkIndex * chunkBytes);
          byte[] remainderOutput = RasterUtil.toRasterFormat(remainderData, width, remainingHeight);
          sendGsV1Raster(remainderOutput, width, remainingHeight);
        }
        break;
      case 6:
        // dotsPerLine is the source row length in bytes, while widthBytes, an eighth of it, is the
        // width passed to sendGsRaster.
        int dotsPerLine = bytesPerLine;
        int widthBytes = bytesPerLine / 8;
        // ESC @, GS L 0 0, then GS W with the line width
        driver.writeBytes((new byte[]{27, 64, 29, 76, 0, 0, 29, 87, (byte)(bytesPerLine % 256), (byte)(bytesPerLine / 256)}));

        // Sized widthBytes * 768. For a width that is a multiple of 8 this is 96 rows of
        // dotsPerLine, more than the 24 rows a band fills. The leftover pass reuses it without
        // clearing it.
        byte[] bandBuffer = new byte[(widthBytes * 768)];
        int bandCount = 0;
        int rowStart = 0;

        // Stops while more than 24 rows remain, which leaves 1 to 24 rows for the leftover pass.
        // Height 48 sends one band here and 24 rows after; height 50 sends two bands and then 2
        // rows.
        while(rowStart < bandHeightPx - 24) {
          for (value = 0; value < 24; ++value) {
            for (pixelIndex = 0; pixelIndex < dotsPerLine; ++pixelIndex) {
              try {
                bandBuffer[value * dotsPerLine + pixelIndex] = bitmapBand[RasterIndex.offset(rowStart, dotsPerLine, value * dotsPerLine, pixelIndex)];
              } catch (Exception e) {
                e.printStackTrace();
                return;
              }
            }
          }

          byte[] bandData = RasterUtil.toColumnFormat(dotsPerLine, bandBuffer, 24, 3);
          sendGsRaster(bandData, widthBytes, 3);
          ++bandCount;
          rowStart += 24;
        }

        int remainderStart = bandCount * 24;
        int leftoverRows = bandHeightPx - remainderStart;
        if (leftoverRows > 0) {
          for (int k = 0; k < leftoverRows; ++k) {
            for (pixelIndex = 0; pixelIndex < dotsPerLine; ++pixelIndex) {
              bandBuffer[k * dotsPerLine + pixelIndex] = bitmapBand[RasterIndex.offset(remainderStart, dotsPerLine, k * dotsPerLine, pixelIndex)];
            }
          }

          // Leftover rows go out with (rows + 7) / 8 bytes per column, so 2 rows use 1 byte and 24
          // rows use 3.
          byte[] bandData = RasterUtil.toColumnFormat(dotsPerLine, bandBuffer, leftoverRows, (leftoverRows + 7) / 8);
          sendGsRaster(bandData, widthBytes, (leftoverRows + 7) / 8);
        }
        break;
      // Works like mode 5 but in 24-row chunks sent through sendGsV0Raster, and the width argument
      // is bytesPerLine divided by 8 via the shift.
      default:
        widthBytes = bytesPerLine >> 3;
        chunkBytes = bytesPerLine * 24;
        if (bandHeightPx > 24) {
          pixelIndex = 0;

          while(pixelIndex < bandHeightPx - 24) {
            sourceIndex = chunkIndex * chunkBytes;
            ++chunkIndex;
            remainingRows = chunkIndex * chunkBytes;

            try {
              byte[] chunk = Arrays.copyOfRange(bitmapBand, sourceIndex, remainingRows);
              // Blank chunks are skipped with an empty write
              nonZeroScan: {
                // value is reused as a flag: 1 when the chunk has any nonzero byte, 0 when it is
                // all zero.
                for (sourceIndex = 0; sourceIndex < chunk.length; ++sourceIndex) {
                  if (chunk[sourceIndex] != 0) {
                    value = 1;
                    break nonZeroScan;
                  }
                }

                value = 0;
              }

              if (value != 0) {
                stripData = RasterUtil.toRasterFormat(chunk, bytesPerLine, 24);
                sendGsV0Raster(stripData, widthBytes, 24);
              } else {
                driver.writeRawBytes(new byte[]{});
              }

              pixelIndex += 24;
            } catch (Exception e) {
              e.printStackTrace();
              return;
            }
          }
        }

        // Rows after the last full chunk, 1 to 24 for a positive height. An all-zero remainder is
        // still sent, unlike all-zero chunks in the loop.
        int lastRows = bandHeightPx - chunkIndex * 24;
        if (lastRows > 0) {
          byte[] data = Arrays.copyOfRange(bitmapBand, chunkIndex * chunkBytes, lastRows * bytesPerLine + chunkIndex * chunkBytes);
          stripData = RasterUtil.toRasterFormat(data, bytesPerLine, lastRows);
          sendGsV0Raster(stripData, widthBytes, lastRows);
        }
    }
  }

  /**
   * Writes 29, 42, the width and the line count as single bytes, then the data, then an empty
   * write and an ack wait. Only the low eight bits of each count are kept, so 300 would go out as
   * 44.
   */
  public final void sendGsRaster(byte[] rasterData, int bytesPerLine, int lineCount) {
    EscPosDriver printOutput = this.output;
    if (!printOutput.hasError) {
      byte[] r0 = new byte[(rasterData.length + 4)];
      r0[0] = 29;
      r0[1] = 42;
      r0[2] = (byte)bytesPerLine;
      r0[3] = (byte)lineCount;
      System.arraycopy(rasterData, 0, r0, 4, rasterData.length);
      printOutput.writeBytes(r0);
      printOutput.writeBytes(new byte[]{});
      printOutput.waitForAck();
    }

  }

  /**
   * The command is 5 header bytes, the data and a trailing 10, hence length + 6. A width of 384 is
   * sent as 128 then 1. Nothing is written or awaited when hasError is set.
   */
  public final void sendEscStarRaster(byte[] rasterData, int bytesPerLine) {
    EscPosDriver driver = this.output;
    if (!driver.hasError) {
      byte[] cmd = new byte[(rasterData.length + 6)];
      cmd[0] = 27;
      cmd[1] = 42;
      cmd[2] = 0;
      cmd[3] = (byte)(bytesPerLine % 256);
      cmd[4] = (byte)(bytesPerLine / 256);
      System.arraycopy(rasterData, 0, cmd, 5, rasterData.length);
      cmd[rasterData.length + 5] = 10;
      driver.writeBytes(cmd);
      driver.waitForAck();
    }

  }

  public final void sendGsV1Raster(byte[] rasterData, int widthPixels, int heightPixels) {
    // totalLength equals the bytes from cmd[7] to the end: the 17-byte header minus its first 7,
    // plus the data. For 1000 data bytes it is 1010, sent as 242 then 3.
    int totalLength = rasterData.length + 10;
    EscPosDriver driver = this.output;
    if (!driver.hasError) {
      // Build ESC/POS raster image command: GS 8 L header + m=48 fn=112 + dimensions + raster data
      byte pL = (byte)(totalLength % 256);
      byte pH = (byte)(totalLength / 256);
      byte kc = (byte)(widthPixels % 256);
      byte kh = (byte)(widthPixels / 256);
      byte heightLow = (byte)(heightPixels % 256);
      byte heightHigh = (byte)(heightPixels / 256);
      byte[] cmd = new byte[rasterData.length + 17];
      cmd[0] = 29;
      cmd[1] = 56;
      cmd[2] = 76;
      cmd[3] = pL;
      cmd[4] = pH;
      cmd[5] = 0;
      cmd[6] = 0;
      cmd[7] = 48;
      cmd[8] = 112;
      cmd[9] = 48;
      cmd[10] = 1;
      cmd[11] = 1;
      cmd[12] = 49;
      cmd[13] = kc;
      cmd[14] = kh;
      cmd[15] = heightLow;
      cmd[16] = heightHigh;
      System.arraycopy(rasterData, 0, cmd, 17, rasterData.length);
      driver.writeBytes(cmd);
      driver.writeBytes(new byte[]{});
      driver.waitForAck();
    }

  }

  /**
   * Same layout as sendEscStarRaster with 5 as the third byte.
   */
  public final void sendEscStarMode5(byte[] rasterData, int widthPixels) {
    EscPosDriver driver = this.output;
    if (!driver.hasError) {
      // Bit image with mode 5: ESC * 5 nL nH data, followed by a line feed
      byte nL = (byte)(widthPixels % 256);
      byte nH = (byte)(widthPixels / 256);
      byte[] cmd = new byte[rasterData.length + 6];
      cmd[0] = 27;
      cmd[1] = 42;
      cmd[2] = 5;
      cmd[3] = nL;
      cmd[4] = nH;
      System.arraycopy(rasterData, 0, cmd, 5, rasterData.length);
      cmd[rasterData.length + 5] = 10;
      driver.writeBytes(cmd);
      driver.waitForAck();
    }

  }

  public final void sendEscStarMode33(byte[] rasterData, int widthPixels) {
    EscPosDriver driver = this.output;
    if (!driver.hasError) {
      // Bit image with mode 33: ESC * 33 nL nH data, followed by a line feed
      byte nL = (byte)(widthPixels % 256);
      byte nH = (byte)(widthPixels / 256);
      byte[] cmd = new byte[rasterData.length + 6];
      cmd[0] = 27;
      cmd[1] = 42;
      cmd[2] = 33;
      cmd[3] = nL;
      cmd[4] = nH;
      System.arraycopy(rasterData, 0, cmd, 5, rasterData.length);
      cmd[rasterData.length + 5] = 10;
      driver.writeBytes(cmd);
    }
    // Unlike the other senders, this ack wait is outside the hasError check, so it runs even when
    // nothing was written.
    driver.waitForAck();
  }

  /**
   * Writes with writeRawBytes instead of writeBytes. After the 8-byte header and the data, it
   * sends a three-byte command that carries only the low byte of lineCount.
   */
  public final void sendGsV0Raster(byte[] rasterData, int bytesPerLine, int lineCount) {
    EscPosDriver driver = this.output;
    if (!driver.hasError) {
      byte widthL = (byte)(bytesPerLine % 256);
      byte widthH = (byte)(bytesPerLine / 256);
      byte heightL = (byte)(lineCount % 256);
      byte heightH = (byte)(lineCount / 256);
      byte[] cmd = new byte[rasterData.length + 8];
      cmd[0] = 29;
      cmd[1] = 118;
      cmd[2] = 48;
      cmd[3] = 0;
      cmd[4] = widthL;
      cmd[5] = widthH;
      cmd[6] = heightL;
      cmd[7] = heightH;
      System.arraycopy(rasterData, 0, cmd, 8, rasterData.length);
      driver.writeRawBytes(cmd);
      driver.writeRawBytes(new byte[]{27, 74, heightL});
      driver.waitForAck();
    }

  }
}
