package printer.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The packets of the Bluetooth picture job: the command framed with its length and checksum. */
public class PrinterPacketTest {

    @Test
    public void feedPacketAndPictureRowAreFramed() {
        // Feed 48 dot rows: command 0xA1 with two data bytes, CRC-8 0xF9, end byte 0xFF.
        assertArrayEquals(new byte[]{0x51, 0x78, (byte) 0xA1, 0, 2, 0, 0x30, 0, (byte) 0xF9, (byte) 0xFF},
                StatusCodes.statusCoverOpen);
        // A 384-dot row (48 bytes) goes out in 8 bytes more, as the job sizes its buffer.
        assertEquals(56, PacketBuilder.build((byte) 0xA2, new byte[48]).length);
    }
}
