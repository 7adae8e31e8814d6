/*
 * Lends the unread bytes of the source buffer's head segment to a block as a ByteBuffer, then
 * skips as many bytes as the block consumed.
 */
package app.buffer

import java.nio.ByteBuffer
import stream.BufferedSource

inline fun BufferedSource.readBuffer(block: (ByteBuffer) -> Unit) {
    require(!buffer.exhausted()) {
        "Buffer is empty"
    }
    val head = buffer.head
    val start = head!!.pos
    val end = head.limit
    val buff = ByteBuffer.wrap(head.data, start, end - start)
    block(buff)
    // The consumed count is how far the block moved the position past start.
    val cnt = buff.position() - start
    if (cnt != 0) {
        check(cnt >= 0) {
            "Returned negative read bytes count"
        }
        check(cnt <= head.size()) {
            "Returned too many bytes"
        }
        buffer.skip(cnt.toLong())
    }
}
