package codec

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** A scan record goes into Base64 text that Base64Codec reads back; short tails get '=' padding. */
class ByteEncoderTest {
    @Test
    fun encodesWithPaddingAndReadsBack() {
        assertEquals("TWFu", ByteEncoder.encode("Man".toByteArray()))
        assertEquals("TWE=", ByteEncoder.encode("Ma".toByteArray()))
        assertEquals("TQ==", ByteEncoder.encode("M".toByteArray()))
        assertEquals("", ByteEncoder.encode(ByteArray(0)))
        val record = byteArrayOf(2, 1, 6, -1, -128, 0x7f, 0x3e, 0x3f)
        assertArrayEquals(record, Base64Codec.decode(ByteEncoder.encode(record)))
    }
}
