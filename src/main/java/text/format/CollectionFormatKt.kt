/*
 * Formats collections as comma-joined strings closed by a brace, and checks whether one expression
 * string equals another up to a single pair of enclosing parentheses.
 */
package text.format

/**
 * For [1, 2] the join gives a blank first and last line, which trimIndent drops, so the result is
 * "1,\n2},"; an empty collection gives " }".
 */
fun toBlockString(collection: Collection<*>): String {
    if (collection.isEmpty())
        return " }"
    return collection.joinToString(",\n", "\n", "\n").let { it.trimIndent() } + "},"
}


fun toTrailingBlockString(collection: Collection<*>): String {
    return collection.joinToString(",").let { it.trimIndent() } + "},".trimIndent()
}

fun toInlineString(collection: Collection<*>): String{
    return collection.joinToString(",").let { it.trimIndent() } + " }".trimIndent()
}


// True when current equals other, or is other wrapped in one outer pair of parentheses
fun isWrappedMatch(current: String, other: String?): Boolean {
    if (current == other) return true
    if (current.isEmpty()) return false

    var depth = 0
    current.forEachIndexed { index, c ->
        val isFirst = index == 0
        if (isFirst && c != '(') return false
        when (c) {
            '(' -> depth++
            ')' -> {
                depth--
                val isLast = index == current.lastIndex
                // For "(a)(b)" the depth returns to 0 at index 2, before the end, so the string is
                // rejected.
                if (depth == 0 && !isLast) return false
            }
        }
    }
    if (depth != 0) return false

    val inner = current.substring(1, current.lastIndex)
    return inner.trim() == other
}
