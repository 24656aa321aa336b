/*
 * Turns a bitmap into the ordered list of byte packets for one print job, inside a Kotlin
 * coroutine lambda whose create and invoke copy the captured bitmap, printer, paperType and copies
 * into a fresh instance and run invokeSuspend. invokeSuspend picks a model profile from the
 * printer name and reduces the bitmap to one bit per pixel against an average-brightness
 * threshold. It then packs each row into its own packet, behind a header that carries the value
 * 10000 as bytes. The returned list opens with a paper-type sequence and a ready status, repeats
 * the image block once per copy, and ends with two fixed commands.
 */
package app.bluetooth.printing;

import app.bluetooth.model.BluetoothDeviceModel;

import app.ui7.StringUtils;

import app.util.CommonUtils;

import android.graphics.Bitmap;

import io.ktor.utils.io.I_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import listutil.DividerCompose;

import logging.ErrorReporter;

import printer.config.PacketBuilder;
import printer.config.PrinterCommands;
import printer.config.PrinterModelInfo;
import printer.config.StatusCodes;

public final class BitmapPrintJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final BluetoothDeviceModel printer;
    public final int paperType;
    /**
     * Number of times the image block and its trailing packets are repeated; zero or a negative
     * value adds none.
     */
    public final int copies;

    public BitmapPrintJob(Bitmap bitmap, BluetoothDeviceModel printer, int paperType, int copies, Continuation cont) {
        super(2, cont);
        this.bitmap = bitmap;
        this.printer = printer;
        this.paperType = paperType;
        this.copies = copies;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        // Gives each started coroutine its own instance built from the same captured inputs; the
        // value argument is not used.
        return new BitmapPrintJob(this.bitmap, this.printer, this.paperType, this.copies, cont);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BitmapPrintJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        CommonUtils.throwOnFailure(result);

        String modelName = this.printer.getName();
        byte[] emptyHex = StatusCodes.commandHeaderA;

        Bitmap bitmap = this.bitmap;
        I_2.S(bitmap, "bitmap");
        I_2.S(modelName, "modelName");

        // GT02 is the fallback profile, kept when the printer name matches none of the four cases
        // below.
        Object models = new PrinterModelInfo("GT02", " ", 384, 384, "GT02-", 1, 8000, 8000, 8000);
        switch (modelName) {
            case "GT01": {
                models = new PrinterModelInfo("GT01", "", 384, 384, "GT01-", 2, 12000, 12000, 12000);
                break;
            }
            case "GT02": {
                models = new PrinterModelInfo("GT02", " ", 384, 384, "GT02-", 1, 8000, 8000, 8000);
                break;
            }
            case "MX02": {
                models = new PrinterModelInfo("MX02", " ", 384, 384, "MX02-", 2, 20000, 20000, 20000);
                break;
            }
            case "MX03": {
                models = new PrinterModelInfo("MX03", " ", 576, 576, "MX03-", 2, 20000, 20000, 20000);
                break;
            }
        }

        // Of this profile only paperNum and devdpi are read, both in the copy loop at the end.
        PrinterModelInfo model = (PrinterModelInfo) models;

        int bitmapWidth = bitmap.getWidth();
        String logMessage1 = StringUtils.concat("getPrintData: ", bitmapWidth);
        ErrorReporter.instance.log(logMessage1);

        byte[] paperGapCode = null;
        int paperType = this.paperType;
        // paperType 1 to 4 choose sequence1 to sequence4, and any other value, 0 included, chooses
        // sequence5; the codes 5 to 9 serve only as switch keys.
        int paperCode = paperType == 1 ? 5 : paperType == 2 ? 6 : paperType == 3 ? 7 : paperType == 4 ? 8 : 9;
        switch (paperCode) {
            case 5: {
                paperGapCode = PrinterCommands.sequence1;
                break;
            }
            case 6: {
                paperGapCode = PrinterCommands.sequence2;
                break;
            }
            case 7: {
                paperGapCode = PrinterCommands.sequence3;
                break;
            }
            case 8: {
                paperGapCode = PrinterCommands.sequence4;
                break;
            }
            case 9: {
                paperGapCode = PrinterCommands.sequence5;
                break;
            }
        }

        byte count = (byte) 60;
        byte commandCode = (byte) -67;
        // This packet follows every image copy in the job list.
        byte[] unknownErrorStatus = PacketBuilder.build(commandCode, count);

        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        int imageSize = imageWidth * imageHeight;

        int[] argbPixels = new int[imageSize];
        byte[] monochromePixels = new byte[imageSize];

        // Pixels arrive row by row with stride imageWidth, so index row * width + col addresses
        // the same pixel in argbPixels and monochromePixels.
        bitmap.getPixels(argbPixels, 0, imageWidth, 0, 0, imageWidth, imageHeight); // ARGB
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int index;
        int pixelIndex;
        int sum;

        index = 0;
        pixelIndex = 0;
        sum = 0;

        while (true) {
            if (pixelIndex >= height) {
                break;
            }
            for (int column = 0; column < width; column++) {
                // Only the low byte of each ARGB int, the blue channel, is summed, so each pixel
                // adds at most 255.
                sum += argbPixels[index] & 0xFF;
                index++;
            }
            pixelIndex++;
        }
        // threshold is the mean blue value minus 13; a mean of 200 gives 187.
        int threshold = sum / height / width - 13;

        pixelIndex = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int pixelBrightness = argbPixels[pixelIndex] & 0xFF;
                // A zero blue value is always black (1), even when a mean below 13 makes the
                // threshold negative; otherwise values above the threshold become white (0) and
                // the rest black. With threshold 187, blue 190 gives 0 and blue 180 gives 1.
                if (pixelBrightness == 0) {
                    monochromePixels[pixelIndex] = 1;
                } else if (pixelBrightness > threshold) {
                    monochromePixels[pixelIndex] = 0;
                } else {
                    monochromePixels[pixelIndex] = 1;
                }
                pixelIndex++;
            }
        }

        String logMessage2 = StringUtils.concat("getPrintData: bwPix len = ", imageSize);
        ErrorReporter.instance.log(logMessage2);

        int width2 = bitmap.getWidth();
        // rowCount equals the bitmap height, and bitmapLength counts whole bytes per row, so a
        // 384-wide image gives 48 and any width % 8 trailing pixels are left out of the packed
        // rows.
        int rowCount = imageSize / width2;
        int bitmapLength = width2 / 8;

        byte[] commandHeaderB = StatusCodes.commandHeaderB;
        byte[] unknownSuccessStatus = PacketBuilder.build(commandCode, count);

        // 10000 becomes the hex text 2710, which passes the blank check below unchanged.
        String timeoutHex = Integer.toHexString(10000);
        String hexString = timeoutHex;
        if (hexString == null || hexString.length() == 0) {
            hexString = null;
        } else {
            int length = hexString.length();
            int i = 0;
            while (true) {
                if (i >= length) {
                    hexString = null;
                    break;
                } else if (!Character.isWhitespace(hexString.charAt(i))) {
                    break;
                } else {
                    i++;
                }
            }
        }

        byte[] hexBytes = null;
        if (hexString != null) {
            int length = hexString.length();
            // Odd-length text gets a leading 0 so every byte has two digits; 3E8 would become
            // 03E8.
            if (length % 2 != 0) {
                hexString = "0" + hexString;
                length++;
            }
            String upperCase = hexString.toUpperCase();
            char[] chars = upperCase.toCharArray();
            byte[] bytes = new byte[length / 2];
            for (int i = 0; i < length; i += 2) {
                byte highNibble = (byte) PacketBuilder.hexValue(chars[i]);
                byte lowNibble = (byte) PacketBuilder.hexValue(chars[i + 1]);
                byte combined = (byte) ((highNibble << 4) | lowNibble);
                bytes[i / 2] = combined;
            }
            hexBytes = bytes;
        }
        I_2.R(hexBytes, "hexString2Bytes(...)");

        // Reversing puts the least significant byte first, so 27 10 becomes 10 27.
        if (hexBytes.length != 0) {
            int size = hexBytes.length;
            byte[] reversedArray = new byte[size];
            int lastIndex = size - 1;

            if (lastIndex >= 0) {
                int j = 0;
                while (true) {
                    reversedArray[lastIndex - j] = hexBytes[j];
                    if (j == lastIndex) {
                        break;
                    }
                    j++;
                }
            }
            hexBytes = reversedArray;
        }

        // The reversed bytes go into a packet with command byte -81, the first thing written to
        // the image buffer.
        byte[] processedData = PacketBuilder.build((byte) -81, Arrays.copyOf(hexBytes, hexBytes.length));

        ByteBuffer rowBuffer = ByteBuffer.allocate(bitmapLength);
        // The buffer is sized as bitmapLength + 8 bytes per row plus 28; with 48-byte rows and 100
        // rows that is 5628 bytes, and put throws if the written packets exceed it.
        ByteBuffer imageBuffer = ByteBuffer.allocate(((bitmapLength + 8) * rowCount) + 28);

        imageBuffer.put(processedData);
        imageBuffer.put(commandHeaderB);
        imageBuffer.put(unknownSuccessStatus);

        for (int column = 0; column < rowCount; column++) {
            int startRow = column * width2;
            int nextRow = startRow + width2;
            int endRow = nextRow - 7;

            if (nextRow > imageSize) {
                break;
            }
            // Each byte packs eight pixels with the leftmost in bit 0, so pixels 1,1,0,0,0,0,0,0
            // give 0x03; endRow = nextRow - 7 stops before any group that would run into the next
            // row.
            for (int col = startRow; col <= endRow; col += 8) {
                int byteValue = monochromePixels[col];
                byteValue = (monochromePixels[col + 1] << 1) | byteValue;
                byteValue = (monochromePixels[col + 2] << 2) | byteValue;
                byteValue = (monochromePixels[col + 3] << 3) | byteValue;
                byteValue = (monochromePixels[col + 4] << 4) | byteValue;
                byteValue = (monochromePixels[col + 5] << 5) | byteValue;
                byteValue = (monochromePixels[col + 6] << 6) | byteValue;
                byteValue = (monochromePixels[col + 7] << 7) | byteValue;

                rowBuffer.put((byte) byteValue);
            }

            byte[] rowData = rowBuffer.array();
            I_2.R(rowData, "array(...)");

            // The copy is taken before rowBuffer is cleared and refilled for the next row, so each
            // packet keeps its own row bytes.
            byte[] imageBlockData = PacketBuilder.build((byte) -94, Arrays.copyOf(rowData, rowData.length));

            ((Buffer) rowBuffer).clear();
            imageBuffer.put(imageBlockData);
        }

        // The whole backing array is used, including any tail the size estimate leaves unwritten.
        byte[] completeImageData = imageBuffer.array();
        I_2.R(completeImageData, "array(...)");

        ListBuilder printJobList = DividerCompose.newListBuilder();
        printJobList.add(paperGapCode);
        printJobList.add(StatusCodes.statusReady);

        // Per copy the list gets the same image array, then the commandCode packet, then paperNum
        // status entries: statusError when devdpi is 300, statusCoverOpen otherwise. With copies 2
        // and paperNum 2 this loop adds 8 entries, 12 in all with the four fixed ones.
        for (int i = 0; i < this.copies; i++) {
            printJobList.add(completeImageData);
            printJobList.add(unknownErrorStatus);
            for (int i2 = 0; i2 < model.paperNum; i2++) {
                byte[] paperStatus = StatusCodes.statusCoverOpen;
                int dpi = model.devdpi;

                if (dpi != 200) {
                    if (dpi == 300) {
                        paperStatus = StatusCodes.statusError;
                    }
                }

                printJobList.add(paperStatus);
            }
        }
        printJobList.add(StatusCodes.statusPaper);
        printJobList.add(StatusCodes.commandHeaderA);

        return DividerCompose.buildList(printJobList);
    }
}
