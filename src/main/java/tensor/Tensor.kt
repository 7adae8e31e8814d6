/*
 * Holds a shape and a flat FloatArray whose size is the product of the dimensions. An empty shape
 * makes construction throw.
 */
package tensor

class Tensor(@JvmField var shape: IntArray) {
    @JvmField var size: Int = (Companion.product(shape))
    @JvmField var data = FloatArray(size)

    companion object {
        // Multiplies all dimensions together.
        fun product(array: IntArray): Int {
            if (array.isEmpty()) throw UnsupportedOperationException("Empty array can't be reduced.")

            var product = array[0]
            var i = 1
            val size = array.size
            val lastIndex = size - 1
            // A one-dimension shape returns its only element without entering the loop. For
            // example, [2,3,4] gives 24.
            if (i > lastIndex) return product
            while (true) {
                product *= array[i]
                if (i == lastIndex) {
                    break
                }
                i++
            }
            return product
        }
    }
}
