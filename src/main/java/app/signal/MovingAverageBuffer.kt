/*
 * Keeps the last five 3-component samples in a ring with a running per-component sum. After five
 * pushes, sum / 5 is the mean.
 */
package app.signal

class MovingAverageBuffer {

    val history = Array(5) { FloatArray(3) }
    var index = 0
    val sum = FloatArray(3)

    fun push(x: FloatArray) {
        for (i in 0..2) {
            // Removes the sample about to be overwritten; slots start at zero, so the first five
            // pushes subtract nothing.
            sum[i] -= history[index][i]
        }

        history[index] = x.copyOf()

        for (i in 0..2) {
            sum[i] += x[i]
        }

        index = (index + 1) % 5
    }
}
