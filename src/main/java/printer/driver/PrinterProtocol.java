/*
 * Builds, checksums and sends framed command packets to a thermal printer, and parses the framed
 * replies it sends back. Every outgoing packet goes through sendPacket, which lays it out as 0x02,
 * command, type, a 16-bit little-endian length, the payload, a CRC32 over the payload, and 0x03.
 * initialize sends the CRC key command under the first seed and then switches altCrcSeed, so every
 * packet sent after it is checksummed with the second seed. printRaster packs one-byte-per-pixel
 * rows into bits and sends them in blocks. After each block, waitForStatus sends a status request
 * and polls lastStatus until onReceive stores the status from a reply; onReceive also sets the
 * inherited hasError flag that printRaster checks before sending.
 */
package printer.driver;

import android.app.Application;

import app.error.ErrorReporter;
import app.scrollbar.state.DataMessage;
import app.scrollbar.state.PrinterMessage;
import app.scrollbar.state.ScrollbarStateHolder;
import java.util.ArrayList;
import java.util.UUID;
import jalvivia.sdk.dao.ExtendedProfile;
import transport.FastPrinterDriver;
import transport.PrinterDriver;

/*
 * Description: Generic printer command protocol implementation.
 *
 * This class builds and sends the protocol packets required to
 * communicate with thermal printers. It handles commands such
 * as initialization, printing raster data, feeding paper and
 * parsing printer responses.
 */
public final class PrinterProtocol extends ConnectedDriver implements PrinterDriver {
    /**
     * The two-entry tables bitTable2 to bitTable128 turn a pixel byte of 0 or 1 into 0 or that
     * pixel's bit weight in a packed byte. printRaster indexes them with raw pixel values, so any
     * pixel value other than 0 or 1 throws ArrayIndexOutOfBoundsException. The lowest bit has no
     * table because the eighth pixel's value is added directly.
     */
    public static final int[] bitTable4 = {
            0, 4
    };
    public static final int[] bitTable8 = {
            0, 8
    };
    public static final int[] bitTable16 = {
            0, 16
    };
    public static final int[] bitTable32 = {
            0, 32
    };
    public static final int[] bitTable64 = {
            0, 64
    };
    public static final int[] bitTable128 = {
            0, 128
    };
    /**
     * bitTable2 is declared last but supplies the weight of the seventh pixel in each group of
     * eight.
     */
    public static final int[] bitTable2 = {
            0, 2
    };
    /** Reference to the printer settings profile */
    public final ExtendedProfile settings;

    /** CRC32 lookup table used for packet checksum calculation */
    public final Long[] crcTable = new Long[]{Long.valueOf(0), Long.valueOf(1996959894), Long.valueOf(3993919788L), Long.valueOf(2567524794L), Long.valueOf(124634137), Long.valueOf(1886057615), Long.valueOf(3915621685L), Long.valueOf(2657392035L), Long.valueOf(249268274), Long.valueOf(2044508324), Long.valueOf(3772115230L), Long.valueOf(2547177864L), Long.valueOf(162941995), Long.valueOf(2125561021), Long.valueOf(3887607047L), Long.valueOf(2428444049L), Long.valueOf(498536548), Long.valueOf(1789927666), Long.valueOf(4089016648L), Long.valueOf(2227061214L), Long.valueOf(450548861), Long.valueOf(1843258603), Long.valueOf(4107580753L), Long.valueOf(2211677639L), Long.valueOf(325883990), Long.valueOf(1684777152), Long.valueOf(4251122042L), Long.valueOf(2321926636L), Long.valueOf(335633487), Long.valueOf(1661365465), Long.valueOf(4195302755L), Long.valueOf(2366115317L), Long.valueOf(997073096), Long.valueOf(1281953886), Long.valueOf(3579855332L), Long.valueOf(2724688242L), Long.valueOf(1006888145), Long.valueOf(1258607687), Long.valueOf(3524101629L), Long.valueOf(2768942443L), Long.valueOf(901097722), Long.valueOf(1119000684), Long.valueOf(3686517206L), Long.valueOf(2898065728L), Long.valueOf(853044451), Long.valueOf(1172266101), Long.valueOf(3705015759L), Long.valueOf(2882616665L), Long.valueOf(651767980), Long.valueOf(1373503546), Long.valueOf(3369554304L), Long.valueOf(3218104598L), Long.valueOf(565507253), Long.valueOf(1454621731), Long.valueOf(3485111705L), Long.valueOf(3099436303L), Long.valueOf(671266974), Long.valueOf(1594198024), Long.valueOf(3322730930L), Long.valueOf(2970347812L), Long.valueOf(795835527), Long.valueOf(1483230225), Long.valueOf(3244367275L), Long.valueOf(3060149565L), Long.valueOf(1994146192), Long.valueOf(31158534), Long.valueOf(2563907772L), Long.valueOf(4023717930L), Long.valueOf(1907459465), Long.valueOf(112637215), Long.valueOf(2680153253L), Long.valueOf(3904427059L), Long.valueOf(2013776290), Long.valueOf(251722036), Long.valueOf(2517215374L), Long.valueOf(3775830040L), Long.valueOf(2137656763), Long.valueOf(141376813), Long.valueOf(2439277719L), Long.valueOf(3865271297L), Long.valueOf(1802195444), Long.valueOf(476864866), Long.valueOf(2238001368L), Long.valueOf(4066508878L), Long.valueOf(1812370925), Long.valueOf(453092731), Long.valueOf(2181625025L), Long.valueOf(4111451223L), Long.valueOf(1706088902), Long.valueOf(314042704), Long.valueOf(2344532202L), Long.valueOf(4240017532L), Long.valueOf(1658658271), Long.valueOf(366619977), Long.valueOf(2362670323L), Long.valueOf(4224994405L), Long.valueOf(1303535960), Long.valueOf(984961486), Long.valueOf(2747007092L), Long.valueOf(3569037538L), Long.valueOf(1256170817), Long.valueOf(1037604311), Long.valueOf(2765210733L), Long.valueOf(3554079995L), Long.valueOf(1131014506), Long.valueOf(879679996), Long.valueOf(2909243462L), Long.valueOf(3663771856L), Long.valueOf(1141124467), Long.valueOf(855842277), Long.valueOf(2852801631L), Long.valueOf(3708648649L), Long.valueOf(1342533948), Long.valueOf(654459306), Long.valueOf(3188396048L), Long.valueOf(3373015174L), Long.valueOf(1466479909), Long.valueOf(544179635), Long.valueOf(3110523913L), Long.valueOf(3462522015L), Long.valueOf(1591671054), Long.valueOf(702138776), Long.valueOf(2966460450L), Long.valueOf(3352799412L), Long.valueOf(1504918807), Long.valueOf(783551873), Long.valueOf(3082640443L), Long.valueOf(3233442989L), Long.valueOf(3988292384L), Long.valueOf(2596254646L), Long.valueOf(62317068), Long.valueOf(1957810842), Long.valueOf(3939845945L), Long.valueOf(2647816111L), Long.valueOf(81470997), Long.valueOf(1943803523), Long.valueOf(3814918930L), Long.valueOf(2489596804L), Long.valueOf(225274430), Long.valueOf(2053790376), Long.valueOf(3826175755L), Long.valueOf(2466906013L), Long.valueOf(167816743), Long.valueOf(2097651377), Long.valueOf(4027552580L), Long.valueOf(2265490386L), Long.valueOf(503444072), Long.valueOf(1762050814), Long.valueOf(4150417245L), Long.valueOf(2154129355L), Long.valueOf(426522225), Long.valueOf(1852507879), Long.valueOf(4275313526L), Long.valueOf(2312317920L), Long.valueOf(282753626), Long.valueOf(1742555852), Long.valueOf(4189708143L), Long.valueOf(2394877945L), Long.valueOf(397917763), Long.valueOf(1622183637), Long.valueOf(3604390888L), Long.valueOf(2714866558L), Long.valueOf(953729732), Long.valueOf(1340076626), Long.valueOf(3518719985L), Long.valueOf(2797360999L), Long.valueOf(1068828381), Long.valueOf(1219638859), Long.valueOf(3624741850L), Long.valueOf(2936675148L), Long.valueOf(906185462), Long.valueOf(1090812512), Long.valueOf(3747672003L), Long.valueOf(2825379669L), Long.valueOf(829329135), Long.valueOf(1181335161), Long.valueOf(3412177804L), Long.valueOf(3160834842L), Long.valueOf(628085408), Long.valueOf(1382605366), Long.valueOf(3423369109L), Long.valueOf(3138078467L), Long.valueOf(570562233), Long.valueOf(1426400815), Long.valueOf(3317316542L), Long.valueOf(2998733608L), Long.valueOf(733239954), Long.valueOf(1555261956), Long.valueOf(3268935591L), Long.valueOf(3050360625L), Long.valueOf(752459403), Long.valueOf(1541320221), Long.valueOf(2607071920L), Long.valueOf(3965973030L), Long.valueOf(1969922972), Long.valueOf(40735498), Long.valueOf(2617837225L), Long.valueOf(3943577151L), Long.valueOf(1913087877), Long.valueOf(83908371), Long.valueOf(2512341634L), Long.valueOf(3803740692L), Long.valueOf(2075208622), Long.valueOf(213261112), Long.valueOf(2463272603L), Long.valueOf(3855990285L), Long.valueOf(2094854071), Long.valueOf(198958881), Long.valueOf(2262029012L), Long.valueOf(4057260610L), Long.valueOf(1759359992), Long.valueOf(534414190), Long.valueOf(2176718541L), Long.valueOf(4139329115L), Long.valueOf(1873836001), Long.valueOf(414664567), Long.valueOf(2282248934L), Long.valueOf(4279200368L), Long.valueOf(1711684554), Long.valueOf(285281116), Long.valueOf(2405801727L), Long.valueOf(4167216745L), Long.valueOf(1634467795), Long.valueOf(376229701), Long.valueOf(2685067896L), Long.valueOf(3608007406L), Long.valueOf(1308918612), Long.valueOf(956543938), Long.valueOf(2808555105L), Long.valueOf(3495958263L), Long.valueOf(1231636301), Long.valueOf(1047427035), Long.valueOf(2932959818L), Long.valueOf(3654703836L), Long.valueOf(1088359270), Long.valueOf(936918000), Long.valueOf(2847714899L), Long.valueOf(3736837829L), Long.valueOf(1202900863), Long.valueOf(817233897), Long.valueOf(3183342108L), Long.valueOf(3401237130L), Long.valueOf(1404277552), Long.valueOf(615818150), Long.valueOf(3134207493L), Long.valueOf(3453421203L), Long.valueOf(1423857449), Long.valueOf(601450431), Long.valueOf(3009837614L), Long.valueOf(3294710456L), Long.valueOf(1567103746), Long.valueOf(711928724), Long.valueOf(3020668471L), Long.valueOf(3272380065L), Long.valueOf(1510334235), Long.valueOf(755167117)};

    /** Flag indicating alternate CRC seed usage */
    public boolean altCrcSeed = false;

    /** Last received printer status */
    public int lastStatus = -1;

    /**
     * Creates a new protocol driver for a printer.
     *
     * @param settings extended printer profile containing parameters
     * @param app Android application context
     */
    public PrinterProtocol(ExtendedProfile settings, Application app) {
        // context is assigned here but not declared in this class, so it is a field of
        // ConnectedDriver, whose constructor runs first.
        super();
        context = app;
        this.settings = settings;
    }

    /**
     * Processes responses received from the printer.
     * <p>
     * Parses protocol messages and updates the printer state such
     * as current status indicators.
     *
     * @param bytes raw response data
     */
    @Override
    public void onReceive(byte[] bytes) {

        // The listener receives the raw bytes before parsing, so it gets them even when parsing
        // fails or finds no packets.
        if (listener != null) listener.onReceive(bytes);

        // Parsed messages are collected first and applied to lastStatus and hasError only after
        // the whole buffer has been walked.
        ArrayList<PrinterMessage> rs = new ArrayList<>();
        try {
            int packetLength;

            // Packets are read back to back. Each has 10 bytes of framing (start, command, type,
            // two length bytes, four CRC bytes, end) plus packetLength payload bytes, so the next
            // one starts at i + packetLength + 10. The loop runs only while more than 10 bytes
            // remain from i, so a buffer of 10 bytes or fewer yields no messages. Example: a
            // status reply with a 2-byte payload spans 12 bytes, and the packet after it starts at
            // index 12.
            for (int i = 0; i < bytes.length - 10; i += packetLength + 10) {

                // A byte other than 0x02 where a packet should start stops the walk; the rest of
                // the buffer is skipped and one DataMessage is recorded.
                if (bytes[i] == 0x02) {

                    byte cmd = bytes[i + 1];
                    // The length is read low byte first from offsets 3 and 4, the same order
                    // sendPacket writes it in.
                    packetLength = bytes[i + 4] * 0x0100 + bytes[i + 3];

                    // Most command codes are only reported to ErrorReporter by name. Only 0x07,
                    // 0x0B, 0x11 and 0x31 add a DataMessage, and only 0x0D produces a status
                    // holder.
                    switch (cmd) {
                        case 0x00:
                            ErrorReporter.INSTANCE.report("PRINT_DATA");
                            break;
                        case 0x01:
                            ErrorReporter.INSTANCE.report("DATA_COMPRESS");
                            break;
                        case 0x02:
                            ErrorReporter.INSTANCE.report("FIRMWARE_DATA");
                            break;
                        case 0x03:
                            ErrorReporter.INSTANCE.report("UPDATE_FIRMWARE");
                            break;
                        case 0x04:
                            ErrorReporter.INSTANCE.report("GET_VERSION");
                            break;
                        case 0x05:
                            ErrorReporter.INSTANCE.report("SENT_VERSION");
                            break;
                        case 0x06:
                            ErrorReporter.INSTANCE.report("GET_MODEL");
                            break;
                        case 0x07:
                            ErrorReporter.INSTANCE.report("SENT_MODEL");

                            // The payload starts at i + 5, right after the header. Copying
                            // packetLength bytes from a buffer shorter than the declared length
                            // throws, which ends up in the catch below.
                            byte[] md_bytes = new byte[packetLength];
                            System.arraycopy(bytes, i + 5, md_bytes, 0, packetLength);
                            String msg = new String(md_bytes);
                            rs.add(new DataMessage());
                            break;
                        case 0x08:
                            ErrorReporter.INSTANCE.report("GET_BT_MAC");
                            break;
                        case 0x09:
                            ErrorReporter.INSTANCE.report("SENT_BT_MAC");
                            break;
                        case 0x0A:
                            ErrorReporter.INSTANCE.report("GET_SN");
                            break;
                        case 0x0B:
                            ErrorReporter.INSTANCE.report("SENT_SN");

                            byte[] sn = new byte[packetLength];
                            System.arraycopy(bytes, i + 5, sn, 0, packetLength);
                            String serialNo = new String(sn);
                            rs.add(new DataMessage());
                            break;
                        case 0x0C:
                            ErrorReporter.INSTANCE.report("GET_STATUS");
                            break;
                        case 0x0D:
                            // The status reply carries a 16-bit status in its first two payload
                            // bytes, low byte first. Wrapping it in a ScrollbarStateHolder lets
                            // the loop after parsing pick it out from the other messages.
                            int status = bytes[i + 6] * 0x0100 + bytes[i + 5];
                            ScrollbarStateHolder rsHolder = new ScrollbarStateHolder(status);
                            rs.add(rsHolder);
                            break;
                        case 0x0E:
                            ErrorReporter.INSTANCE.report("GET_VOLTAGE");
                            break;
                        case 0x0F:
                            ErrorReporter.INSTANCE.report("SENT_VOLTAGE");
                            break;
                        case 0x10:
                            ErrorReporter.INSTANCE.report("GET_BAT_STATUS");
                            break;
                        case 0x11:
                            ErrorReporter.INSTANCE.report("SENT_BAT_STATUS");

                            // The battery status is the single payload byte at i + 5.
                            byte batStatus = bytes[i + 5];
                            rs.add(new DataMessage());
                            break;
                        case 0x12:
                            ErrorReporter.INSTANCE.report("GET_TEMP");
                            break;
                        case 0x13:
                            ErrorReporter.INSTANCE.report("SENT_TEMP");
                            break;
                        case 0x14:
                            ErrorReporter.INSTANCE.report("SET_FACTORY_STATUS");
                            break;
                        case 0x15:
                            ErrorReporter.INSTANCE.report("GET_FACTORY_STATUS");
                            break;
                        case 0x16:
                            ErrorReporter.INSTANCE.report("SENT_FACTORY_STATUS");
                            break;
                        case 0x17:
                            ErrorReporter.INSTANCE.report("SENT_BT_STATUS");
                            break;
                        case 0x18:
                            ErrorReporter.INSTANCE.report("SET_CRC_KEY");
                            break;
                        case 0x19:
                            ErrorReporter.INSTANCE.report("SET_HEAT_DENSITY");
                            break;
                        case 0x1A:
                            ErrorReporter.INSTANCE.report("FEED_LINE");
                            break;
                        case 0x1B:
                            ErrorReporter.INSTANCE.report("PRINT_TEST_PAGE");
                            break;
                        case 0x1C:
                            ErrorReporter.INSTANCE.report("GET_HEAT_DENSITY");
                            break;
                        case 0x1D:
                            ErrorReporter.INSTANCE.report("SENT_HEAT_DENSITY");
                            break;
                        case 0x1E:
                            ErrorReporter.INSTANCE.report("SET_POWER_DOWN_TIME");
                            break;
                        case 0x1F:
                            ErrorReporter.INSTANCE.report("GET_POWER_DOWN_TIME");
                            break;
                        case 0x20:
                            ErrorReporter.INSTANCE.report("SENT_POWER_DOWN_TIME");
                            break;
                        case 0x21:
                            ErrorReporter.INSTANCE.report("FEED_TO_HEAD_LINE");
                            break;
                        case 0x22:
                            ErrorReporter.INSTANCE.report("PRINT_DEFAULT_PARA");
                            break;
                        case 0x23:
                            ErrorReporter.INSTANCE.report("GET_BOARD_VERSION");
                            break;
                        case 0x24:
                            ErrorReporter.INSTANCE.report("SENT_BOARD_VERSION");
                            break;
                        case 0x25:
                            ErrorReporter.INSTANCE.report("GET_HW_INFO");
                            break;
                        case 0x26:
                            ErrorReporter.INSTANCE.report("SENT_HW_INFO");
                            break;
                        case 0x27:
                            ErrorReporter.INSTANCE.report("SET_MAX_GAP_LENGTH");
                            break;
                        case 0x28:
                            ErrorReporter.INSTANCE.report("GET_MAX_GAP_LENGTH");
                            break;
                        case 0x29:
                            ErrorReporter.INSTANCE.report("SENT_MAX_GAP_LENGTH");
                            break;
                        case 0x2A:
                            ErrorReporter.INSTANCE.report("PRT_GET_PAPER_TYPE");
                            break;
                        case 0x2B:
                            ErrorReporter.INSTANCE.report("SENT_PAPER_TYPE");
                            break;
                        case 0x2C:
                            ErrorReporter.INSTANCE.report("SET_PAPER_TYPE");
                            break;
                        case 0x2D:
                            ErrorReporter.INSTANCE.report("GET_COUNTRY_NAME");
                            break;
                        case 0x2E:
                            ErrorReporter.INSTANCE.report("SENT_COUNTRY_NAME");
                            break;
                        case 0x2F:
                            ErrorReporter.INSTANCE.report("DISCONNECT_BT_CMD");
                            break;
                        case 0x30:
                            ErrorReporter.INSTANCE.report("MAX_CMD or GET_MODEL_VER");
                            break;
                        case 0x31:
                            ErrorReporter.INSTANCE.report("PRT_SENT_MODEL_VERSION");
                            byte[] ver_data = new byte[packetLength];
                            System.arraycopy(bytes, i + 5, ver_data, 0, packetLength);
                            String ver = new String(ver_data);
                            rs.add(new DataMessage());
                            break;
                        default:
                            // Unknown command codes are reported with an empty name and the
                            // numeric code, and parsing continues with the next packet.
                            ErrorReporter.INSTANCE.report("", (int) cmd);

                    }
                } else {
                    rs.add(new DataMessage());
                    break;
                }
            }

        } catch (Exception e) {
            // Any exception during parsing, such as an index past the end of a truncated buffer,
            // ends the walk. Messages parsed before it are kept, and one DataMessage is added.
            rs.add(new DataMessage());
        }

        // Only status holders change state. Each one overwrites lastStatus with its kind, and that
        // write is what ends the polling loop in waitForStatus.
        for (PrinterMessage r : rs) {
            if (r instanceof ScrollbarStateHolder) {
                int status = ((ScrollbarStateHolder) r).kind;
                lastStatus = status;

                // A status of zero or less leaves hasError unchanged, and any positive status sets
                // it. The 0x10 and 0x01 tests return at once, so later holders in the same buffer
                // are not applied. For other positive values the loop goes on, and the last
                // holder's value ends up in lastStatus. Example: 0x0011 matches the 0x10 test
                // first and returns.
                if (status > 0) {
                    if ((status & 0x10) == 0x10) {
                        hasError = true;
                        return;
                    }
                    if ((status & 0x01) == 0x01) {
                        hasError = true;
                        return;
                    }
                    hasError = true;
                }
            }
        }
    }

    /**
     * Returns the printer settings profile.
     *
     * @return printer settings
     */
    @Override
    public ExtendedProfile getSettings() {
        return settings;
    }

    /**
     * Handles raw responses received from the printer.
     * The response is forwarded to the registered listener.
     *
     * @param bytes raw response bytes
     */
    @Override
    public void onResponse(byte[] bytes) {
        // Unlike onReceive, this only forwards the bytes and touches neither lastStatus nor
        // hasError.
        if (listener != null) listener.onResponse(bytes);
    }



    /**
     * Initializes the printer after connection.
     * Sends initialization commands and configures CRC mode.
     */
    @Override
    public void initialize() {
        boolean fastMode = (connection instanceof FastPrinterDriver);

        // The key command goes out while altCrcSeed is still false, so its checksum uses the first
        // seed; only packets sent after the next line use the second. Nothing in this class sets
        // the flag back to false, so calling initialize again sends the key under the second seed.
        sendPacket(new byte[]{}, (byte) 0x18, (byte) 0x00); // SET_CRC_KEY
        altCrcSeed = true;

        // The darkness setting picks the heat density byte: 2 gives 0x5F, 1 gives 0x4B, and 0 or
        // any other value keeps the default 0x37.
        int heatLevel = settings.darkness;
        byte heatDensity = (byte) 0x37;
        switch (heatLevel) {
            case 2:
                heatDensity = (byte) 0x5F;
                break;
            case 1:
                heatDensity = (byte) 0x4B;
                break;
            case 0:
                heatDensity = (byte) 0x37;
                break;
        }

        // The heat density is sent as a one-byte payload, which makes an 11-byte packet.
        sendPacket(new byte[]{heatDensity}, (byte) 0x19, (byte) 0x00); // SET_HEAT_DENSITY

        // Paper type is sent with an empty payload, so its checksum covers no bytes and equals the
        // current seed.
        sendPacket(new byte[]{}, (byte) 0x2C, (byte) 0x00); // SET_PAPER_TYPE

    }

    @Override
    public UUID[] getServiceUuids() {
        return new UUID[]{
                UUID.fromString("")
        };
    }

    @Override
    public UUID[] getCharacteristicUuids() {
        return new UUID[]{
                UUID.fromString("")
        };
    }

    @Override
    public void sendSettingsBlock() {
        // Command 26 (0x1A) is the code onReceive names FEED_LINE. It is sent with an empty
        // payload and type 0.
        sendPacket(new byte[0], (byte) 26, (byte) 0);
    }

    @Override
    public void printTestPage() {
        // Command 27 (0x1B) is the code onReceive names PRINT_TEST_PAGE.
        sendPacket(new byte[0], (byte) 27, (byte) 0);
    }

    /**
     * Sends raster image data to the printer.
     * The data is split into blocks and transmitted sequentially,
     * waiting for the printer status after each block.
     *
     * @param data raster bitmap data, one byte (0 or 1) per pixel
     * @param widthBytes width of a raster row in data bytes
     * @param height height of the image in pixels
     * @throws Exception if printer communication fails
     */
    @Override
    public void printRaster(byte[] data, int widthBytes, int height) throws Exception {
        // widthBytes counts pixels per row, one data byte each, so widthBytes / 8 is the number of
        // packed bytes per row. A block holds as many whole rows as fit in 1000 packed bytes.
        // Example: widthBytes 384 gives 48 packed bytes per row, 20 lines per block and 960-byte
        // blocks. A widthBytes below 8 makes the divisor 0 and throws ArithmeticException.
        int linesPerBlock = 1000 / (widthBytes / 8);
        // index numbers the blocks and goes out in each packet's type byte. After the loop, index
        // * linesPerBlock is the number of rows already sent.
        int index = 0;
        // read position in data, carried over into the remainder block
        int lenght = 0;
        // Full blocks are sent only when the image is taller than one block and hasError is not
        // already set. Inside the loop hasError is not rechecked; only an exception from
        // waitForStatus stops it.
        if (height > linesPerBlock && !hasError) {
            byte[] block = new byte[linesPerBlock * (widthBytes / 8)];

            // The bound height - linesPerBlock always leaves at least one row for the remainder
            // step. Example with 20 lines per block: height 50 sends full blocks at i = 0 and 20
            // and leaves 10 rows. Height 40 sends one full block and leaves a full 20-row
            // remainder.
            for (int i = 0; i < (height - linesPerBlock); i += linesPerBlock) {
                int k = 0;
                for (int row = 0; row < linesPerBlock; row++) {
                    for (int j = 0; j < widthBytes; j += 8) {

                        int pos = lenght + j;

                        // Eight pixel bytes become one byte, with the first pixel in the top bit.
                        // Because + binds tighter than &, the whole sum is masked with 0xff.
                        // Example: pixels 1,0,1,1,0,0,0,1 give 128+32+16+1 = 177, stored as 0xB1.
                        int vet = bitTable128[data[pos]] + bitTable64[data[pos + 1]] + bitTable32[data[pos + 2]] + bitTable16[data[pos + 3]] + bitTable8[data[pos + 4]] + bitTable4[data[pos + 5]] + bitTable2[data[pos + 6]] + data[pos + 7] & 0xff;
                        block[k] = (byte) (vet);

                        k++;
                    }
                    // lenght advances one unpacked row per packed row and keeps its value across
                    // blocks and into the remainder step.
                    lenght += widthBytes;
                }

                // Raster blocks use command 0x00 with the block number in the type byte. The &
                // 0xff wraps the number, so block 256 is sent as 0 again.
                sendPacket(block, (byte) 0x0, (byte) (index & 0xff));

                index++;

                // Each block waits for a status reply before the next one is built.
                waitForStatus();

            }
        }

        // rem counts the rows not yet sent. If the loop did not run, index is 0 and rem is the
        // whole height. Example: height 50 with 20 lines per block gives index 2 and rem 10.
        int rem = height - index * linesPerBlock;
        // The last block is also skipped when hasError was set during the loop, for example by a
        // positive status reply or a failed send.
        if (rem > 0 && !hasError) {
            int byteIndex = (widthBytes / 8);
            // The last block is sized to the remaining rows, so it can be shorter than a full
            // block.
            byte[] block = new byte[rem * byteIndex];

            int k = 0;
            for (int row = 0; row < rem; row++) {
                for (int j = 0; j < widthBytes; j += 8) {

                    int pos = lenght + j;

                    int vet = bitTable128[data[pos]] + bitTable64[data[pos + 1]] + bitTable32[data[pos + 2]] + bitTable16[data[pos + 3]] + bitTable8[data[pos + 4]] + bitTable4[data[pos + 5]] + bitTable2[data[pos + 6]] + data[pos + 7] & 0xff;
                    block[k] = (byte) (vet);

                    k++;

                }
                lenght += widthBytes;
            }

            // index is not incremented after the loop, so the last block carries the number that
            // follows the last full block.
            sendPacket(block, (byte) 0x0, (byte) (index & 0xff));

            // On a connection that is not in fast mode, a missing reply here throws out of
            // printRaster to the caller.
            waitForStatus();

        }
    }

    /**
     * Sends a protocol packet to the printer.
     * The packet includes command header, payload and checksum.
     *
     * @param data payload data
     * @param cmd protocol command identifier
     * @param type additional command parameter
     */
    public void sendPacket(byte[] data, byte cmd, byte type) {
        try {
            int len = data.length;
            // Framing adds 10 bytes to the payload: an empty payload gives a 10-byte packet.
            int totalLen = 10 + len;
            byte[] packet = new byte[totalLen];
            packet[0] = 0x02;
            packet[1] = cmd;
            packet[2] = type;
            packet[3] = (byte) (len & 0xFF);
            packet[4] = (byte) ((len >>> 8) & 0xFF);
            int i = 5;
            for (byte b : data) packet[i++] = b;

            long crc;
            // The seed depends on altCrcSeed, so packets sent before and after initialize's key
            // command carry checksums computed from different seeds.
            if (altCrcSeed) {
                crc = 112783193L;
            } else {
                crc = 896963873L;
            }
            // The value is inverted before the loop and inverted again afterwards, as in
            // table-driven CRC32. With an empty payload the two inversions cancel, and the
            // checksum equals the seed.
            crc = (crc ^ 0xFFFFFFFFL);
            int idx = 0;

            // cksum(data)
            for (int cr = 0; cr < len; cr++) {
                // data[cr] is a signed byte that is sign-extended in the xor, but masking with
                // 0xff keeps only its low eight bits, so idx stays within 0 to 255. Only the
                // payload is checksummed, not the header.
                idx = (int) (crc ^ data[cr]) & 0xff;
                crc = ((crc >>> 8) ^ (crcTable[idx]));
            }

            // The cast keeps the low 32 bits of the checksum, which are then written low byte
            // first.
            int crc2 = (int) (crc ^ 0xFFFFFFFFL);

            packet[i++] = (byte) ((crc2) & 0xFF);
            packet[i++] = (byte) ((crc2 >>> 8) & 0xFF);
            packet[i++] = (byte) ((crc2 >>> 16) & 0xFF);
            packet[i++] = (byte) ((crc2 >>> 24) & 0xFF);

            // The end marker lands at index totalLen - 1, right after the four checksum bytes.
            packet[i] = 0x03;

            this.writeRawBytes(packet);
        } catch (Exception e) {
            // Failures are not rethrown. Callers learn of them only through hasError and the
            // listener's onError, so printRaster still goes on to waitForStatus after a failed
            // send.
            e.printStackTrace();
            String err = e.getLocalizedMessage();
            hasError = true;
            if (listener != null) listener.onError(err);
        }
    }

    /**
     * Requests current printer status from the device.
     *
     * @throws Exception if no response is received
     */
    public void waitForStatus() throws Exception {
        // Resetting lastStatus before the request means only a status stored by onReceive after
        // this point ends the wait.
        lastStatus = -1;
        // GET_STATUS
        sendPacket(new byte[]{}, (byte) 0x0c, (byte) 0x00);

        boolean fastMode = (connection instanceof FastPrinterDriver);
        // Fast-mode connections wait only 10 ms for a reply; all others wait 10 seconds.
        int timeOut = (fastMode) ? 10 : 10_000;

        long expirationTime = System.currentTimeMillis() + timeOut;

        // Polls in 1 ms sleeps and stops as soon as onReceive has stored any status.
        while (System.currentTimeMillis() < expirationTime) {
            if (lastStatus != -1) break;
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                // An interrupt is printed and otherwise ignored, and polling continues until the
                // deadline.
                e.printStackTrace();
            }
        }

        // Only connections not in fast mode treat a missing reply as a failure. In fast mode the
        // method returns normally and lastStatus stays -1.
        if (!fastMode && lastStatus == -1) {
            hasError = true;
            throw new Exception("Printer not response");
        }
    }

}
