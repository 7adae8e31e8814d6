package buffers

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Vertex data copied into a direct, native-order FloatBuffer, as glVertexAttribPointer needs.
 */
class FloatBuffer2(data: FloatArray) {
    val buffer: FloatBuffer = ByteBuffer.allocateDirect(data.size * 4)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()
        .put(data)

    init {
        buffer.position(0)
    }
}
