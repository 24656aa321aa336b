/*
 * Checks PrinterProtocol's framing byte for byte against packets built here.
 * ProtocolPrinterStandIn replies to status requests with a chosen status byte. packet() builds the
 * frame: 02, then cmd and type, then the data length low byte first, then the data, then the
 * CRC-32 of the data low byte first, then 03. The first two tests go over a loopback socket. The
 * test-page test puts a RecordingTransport into driver.connection, so no socket is involved.
 */
package printer.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import jalvivia.sdk.dao.ExtendedProfile;
import jalvivia.sdk.dao.PrinterEntityHolder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import printjob.EmailEntry;

/** A picture printed through the packet protocol: data packets, each followed by a status request. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class PrinterProtocolJobTest {

    /** CRC-32 (reflected, polynomial EDB88320) of data, the register starting at ~seed. */
    static int crc(long seed, byte[] data) {
        // The long seed is complemented and then narrowed to its low 32 bits to form the starting
        // register.
        int register = (int) ~seed;
        for (byte b : data) {
            // Masking with 0xFF stops a negative byte such as 0xFF from sign-extending into the
            // upper register bits.
            register ^= b & 0xFF;
            // The unsigned shift feeds in zeros from the top. The polynomial is XORed in only when
            // the bit shifted out was 1.
            for (int k = 0; k < 8; k++) register = (register >>> 1) ^ ((register & 1) != 0 ? 0xEDB88320 : 0);
        }
        return ~register;
    }

    static byte[] packet(int cmd, int type, byte[] data) {
        // There are 10 bytes of framing: start, cmd, type, 2 length bytes, 4 CRC bytes and end.
        // The 4-byte picture therefore makes a 14-byte packet, and an empty packet is 10 bytes.
        byte[] packet = new byte[data.length + 10];
        packet[0] = 2;
        packet[1] = (byte) cmd;
        packet[2] = (byte) type;
        // The length is written low byte first, so 4 becomes 04 00. Lengths above 65535 would lose
        // their upper bits.
        packet[3] = (byte) data.length;
        packet[4] = (byte) (data.length >> 8);
        System.arraycopy(data, 0, packet, 5, data.length);
        // The CRC covers only the data bytes, not the header.
        int crc = crc(896963873L, data);
        for (int k = 0; k < 4; k++) packet[data.length + 5 + k] = (byte) (crc >>> (8 * k));
        packet[data.length + 9] = 3;
        return packet;
    }

    @Test
    public void pictureGoesOutAsADataPacketAndAStatusRequest() throws Exception {
        // A status of 0 has no bits set, and the test expects the driver to record it and report
        // no error.
        try (ProtocolPrinterStandIn printer = new ProtocolPrinterStandIn(0)) {
            ExtendedProfile profile = new ExtendedProfile();
            profile.dotsPerLine = 16;
            profile.host = "127.0.0.1";
            profile.port = printer.port();
            PrinterProtocol driver = new PrinterProtocol(profile, RuntimeEnvironment.getApplication());
            assertEquals("ok", driver.connect(new PrinterEntityHolder(profile)));
            Thread job = new Thread(() -> driver.printBitmap(NetworkDriverJobTest.halfLine(), new EmailEntry("left", false, 16, false, false, 0)));
            job.start();
            job.join(15000);
            driver.disconnect();

            // The picture goes out as one data packet (cmd 0) holding FF 00 00 00, followed by an
            // empty status request (cmd 0x0C) and nothing more.
            byte[] data = packet(0, 0, new byte[]{(byte) 0xFF, 0, 0, 0});
            byte[] status = packet(0x0C, 0, new byte[0]);
            byte[] expected = Arrays.copyOf(data, data.length + status.length);
            System.arraycopy(status, 0, expected, data.length, status.length);
            assertArrayEquals(expected, printer.bytes());
            assertFalse(driver.hasError);
            assertEquals(0, driver.lastStatus);
        }
    }

    @Test
    public void aStatusWithAnErrorBitMarksTheDriver() throws Exception {
        try (ProtocolPrinterStandIn printer = new ProtocolPrinterStandIn(0x10)) {
            ExtendedProfile profile = new ExtendedProfile();
            profile.dotsPerLine = 16;
            profile.host = "127.0.0.1";
            profile.port = printer.port();
            PrinterProtocol driver = new PrinterProtocol(profile, RuntimeEnvironment.getApplication());
            driver.connect(new PrinterEntityHolder(profile));
            Thread job = new Thread(() -> driver.printBitmap(NetworkDriverJobTest.halfLine(), new EmailEntry("left", false, 16, false, false, 0)));
            job.start();
            job.join(15000);
            driver.disconnect();
            assertEquals(0x10, driver.lastStatus);
            assertTrue(driver.hasError);
        }
    }

    @Test
    public void aTestPageGoesOutAsThePrintTestPagePacket() throws Exception {
        PrinterProtocol driver = new PrinterProtocol(new ExtendedProfile(), RuntimeEnvironment.getApplication());
        RecordingTransport transport = new RecordingTransport();
        // Setting the connection field directly skips connect, so no socket is opened.
        driver.connection = transport;
        RecordingTransport.offMain(driver::printTestPage);
        // A test page is a single empty packet with cmd 0x1B, with no status request after it.
        assertArrayEquals(packet(0x1B, 0, new byte[0]), transport.sent.toByteArray());
    }
}
