package net.ralmero

import buffers.BufferView
import buffers.HandshakeWriter

// kind only tells the two call sites apart; both write the buffer the same way.
class HandshakeRecordWriter(
    val buffer: BufferView,
    val kind: Int,
) : Function1<HandshakeWriter, Unit> {
    /**
     * Each call writes the same buffer again as one record.
     */
    override fun invoke(writer: HandshakeWriter) {
        writer.writeRecord(buffer)
    }
}
