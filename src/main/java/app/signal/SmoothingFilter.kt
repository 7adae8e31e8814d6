/*
 * Smooths the first two components exponentially with weight alpha and passes the third through.
 * With alpha 0.5, previous 0 and input 2, the output is 1.
 */
package app.signal

class SmoothingFilter {

    /**
     * At the default 0, outputs never leave the previous values.
     */
    var alpha = 0.0
    var previousValues = DoubleArray(3)
        private set

    fun filter(input: DoubleArray): DoubleArray {
        val smoothed = DoubleArray(3)
        for (i in 0..1) {
            smoothed[i] =
                input[i] * alpha + previousValues[i] * (1.0 - alpha)
        }

        smoothed[2] = input[2]

        previousValues = smoothed.copyOf()
        return smoothed
    }

    fun setPreviousValues(last: DoubleArray) {
        previousValues = last.copyOf()
    }

}
