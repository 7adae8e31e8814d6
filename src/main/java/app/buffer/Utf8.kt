package app.buffer

import encoding.CharsetEncoding
import java.nio.charset.Charset
import stream.BufferChecks
import stream.BufferSource
import stream.SegmentPool

/**
 * UTF-8 uses the Kotlin stdlib with throwOnInvalidSequence true, so a lone surrogate throws
 * instead of being replaced.
 */
fun String.encodeToBytes(charset: Charset): ByteArray {
    return if (charset == Charsets.UTF_8) encodeToByteArray(0, length, true) else CharsetEncoding
        .encode(charset.newEncoder(), this, 0, length)
}

@Suppress("NAME_SHADOWING")
fun BufferSource.writeUtf8(string: String) {
    val endIndex = string.length
    val string = string.toString()
    BufferChecks.checkBounds(string.length, 0, endIndex)
    var i = 0
    while (i < endIndex) {
        val c = string[i]
        if (c < '\u0080') {
            val tail = writableSegment(1)
            val segment = tail.data

            // Shifts a string index to its position past the segment's limit.
            val offset = -i
            // Caps the ASCII run at the tail's free space, so one run never spills into another
            // segment.
            val indexLimit: Int = Math.min(endIndex, tail.remainingCapacity() + i)

            // Emit a 7-bit character with 1 byte.
            segment[tail.limit + i++ + offset] = c.code.toByte() // 0xxxxxxx

            // Fast-path contiguous runs of ASCII characters.
            while (i < indexLimit) {
                val char: Char = string[i]
                if (char >= '\u0080') {
                    break
                }

                segment[tail.limit + i++ + offset] = char.code.toByte()
            }
            // Bytes written in this run. Starting at i = 5 and stopping at i = 9 gives 4.
            val runSize: Int = i + offset

            // A one-byte run needs no range check, because writableSegment(1) guaranteed room for
            // it.
            if (runSize == 1) {
                tail.limit += runSize
                size += runSize
            } else if (runSize !in 0..tail.remainingCapacity()) {
                throw IllegalStateException(
                    "Invalid number of bytes written: $runSize. Should be in 0.." + tail.remainingCapacity(),
                )
            } else if (runSize != 0) {
                tail.limit += runSize
                size += runSize
            } else {
                if (tail.size() == 0) {
                    // Drop the empty tail segment and return it to the pool.
                    val oldTail = this.tail!!
                    val newTail = oldTail.prev
                    this.tail = newTail
                    if (newTail == null) {
                        this.head = null
                    } else {
                        newTail.next = null
                    }
                    oldTail.prev = null
                    SegmentPool.recycle(oldTail)
                }
            }
        } else if (c < '\u0800') {
            // Emit a 11-bit character with 2 bytes.
            val segmentSource = writableSegment(2)
            // For example, 'é' (0xE9) becomes 0xC3 0xA9.
            segmentSource.data[segmentSource.limit] = (
                    c.code shr 6 or
                            0xc0
                    ).toByte()
            segmentSource.data[segmentSource.limit + 1] = (
                    c.code and 0x3f or
                            0x80
                    ).toByte()
            // limit and size always advance together, by the number of bytes just written.
            segmentSource.limit += 2
            size += 2
            i++
        } else if (c !in '\uD800'..'\uDFFF') {
            // Emit a 16-bit character with 3 bytes.
            val segmentSource = writableSegment(3)
            // For example, '€' (0x20AC) becomes 0xE2 0x82 0xAC.
            segmentSource.data[segmentSource.limit] = (
                    c.code shr 12 or
                            0xe0
                    ).toByte()
            segmentSource.data[segmentSource.limit + 1] = (
                    c.code shr 6 and 0x3f or
                            0x80
                    ).toByte()
            segmentSource.data[segmentSource.limit + 2] = (
                    c.code and 0x3f or
                            0x80
                    ).toByte()
            segmentSource.limit += 3
            size += 3
            i++
        } else {
            // c is a surrogate. Make sure it is a high surrogate & that its successor is a low
            // surrogate. If not, the UTF-16 is invalid, in which case we emit a replacement
            // character.
            val low =
                (if (i + 1 < endIndex) string[i + 1] else 0.toChar()).code
            // An unpaired high surrogate, a lone low surrogate, or a pair cut off at endIndex each
            // becomes one '?' byte. A missing successor reads as 0, which is outside the low
            // range. Only c is consumed, so the next character is still encoded.
            if (c.code > 0xdbff || low !in 0xdc00..0xdfff) {
                writeByte(0x3f) // '?'
                i++
            } else {
                // UTF-16 high surrogate: bit 10 is always 0. Lower 10 bits hold 10 bits of the 21-bit
                // code point.
                // UTF-16 low surrogate: bit 10 is always 1. Lower 10 bits hold the other 10 bits of
                // the 21-bit CodePoint.
                val codePoint: Int = 0x010000 + (
                        (c.code and 0xd800.inv()) shl 10
                        or (low and 0xdc00.inv())
                        )

                // Emit a 21-bit character with 4 bytes.
                val segmentSource = writableSegment(4)
                // For example, U+1F600 (high 0xD83D, low 0xDE00) gives 0xF0 0x9F 0x98 0x80.
                segmentSource.data[segmentSource.limit] = (codePoint shr 18 or 0xf0).toByte()
                segmentSource.data[segmentSource.limit + 1] = (codePoint shr 12 and 0x3f or 0x80).toByte()
                segmentSource.data[segmentSource.limit + 2] = (codePoint shr 6 and 0x3f or 0x80).toByte()
                segmentSource.data[segmentSource.limit + 3] = (codePoint and 0x3f or 0x80).toByte()
                segmentSource.limit += 4
                size += 4
                // Both UTF-16 units of the pair are consumed.
                i += 2
            }
        }
    }
}
