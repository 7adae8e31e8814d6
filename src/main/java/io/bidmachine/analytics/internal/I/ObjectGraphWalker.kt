package io.bidmachine.analytics.internal.I

import java.util.IdentityHashMap

/**
 * Generic BFS traversal over an object graph with safety limits and circular-reference protection.
 *
 * Walks Maps, Iterables, Arrays, and regular object fields. Skips java.lang.* and kotlin.* classes.
 * Uses an identity map to prevent infinite loops from cycles.
 *
 * [maxDepth] limits how deep the traversal goes from [root].
 * [maxResults] caps the number of matches returned; once reached, traversal stops.
 * [maxElements] caps how many elements are taken from each Map, Iterable or Array.
 */
internal class ObjectGraphWalker(
    private val fieldSource: FieldSource = FieldSource(),
    private val maxDepth: Int = 10,
    private val maxResults: Int = 1_000,
    private val maxElements: Int = 32
) {

    /**
     * Traverses the object graph rooted at [root] and returns all nodes where [predicate] is true.
     *
     * Each result is a `(node, path)` pair. The root has an empty path, and field names below it are
     * joined with [pathSeparator]. Elements of Maps, Iterables and Arrays, and everything reached
     * through them, have a `null` path.
     *
     * Stops once [maxResults] matches are collected; nodes at [maxDepth] are not expanded.
     */
    fun collectReachable(root: Any?, pathSeparator: String, predicate: (Any?) -> Boolean): List<Pair<Any?, String?>> {
        // A null root yields nothing, even if predicate accepts null.
        if (root == null) return emptyList()
        val results = mutableListOf<Pair<Any?, String?>>()
        // Identity rather than equals, so equal but distinct objects are each walked, and a cycle
        // through an object stops at its second sighting.
        val visited = IdentityHashMap<Any, Boolean>()
        val queue = ArrayDeque<Triple<Any, Int, String?>>()
        queue.addLast(Triple(root, 0, ""))
        // Marked before the loop so a cycle back to the root does not queue it again.
        visited[root] = true

        // Each node adds at most one result, so checking here keeps the list at or below
        // maxResults.
        while (queue.isNotEmpty() && results.size < maxResults) {
            // An exception from predicate, iteration or a getter skips the rest of that node only.
            // Traversal continues with the queue.
            runCatching {
                val (current, depth, path) = queue.removeFirst()
                if (predicate(current)) results.add(current to path)
                // With maxDepth 10, nodes at depth 10 are still tested but their children are not
                // queued.
                if (depth >= maxDepth) return@runCatching

                when (current) {
                    is Map<*, *> -> {
                        // Only map values are walked; keys never are.
                        for (value in current.values.asSequence().take(maxElements)) {
                            if (value == null || value.isLibraryClass()) continue
                            // put returns null only on first sighting, so each object is queued at
                            // most once.
                            if (visited.put(value, true) == null) queue.addLast(Triple(value, depth + 1, null))
                        }
                    }

                    is Iterable<*> -> {
                        for (value in current.asSequence().take(maxElements)) {
                            if (value == null || value.isLibraryClass()) continue
                            if (visited.put(value, true) == null) queue.addLast(Triple(value, depth + 1, null))
                        }
                    }

                    is Array<*> -> {
                        for (value in current.asSequence().take(maxElements)) {
                            if (value == null || value.isLibraryClass()) continue
                            if (visited.put(value, true) == null) queue.addLast(Triple(value, depth + 1, null))
                        }
                    }

                    else -> {
                        for (field in fieldSource.fieldsOf(current.javaClass)) {
                            // An unreadable field is treated as null and skipped.
                            val value = runCatching { field.get(current) }.getOrNull()
                            if (value != null && !value.isLibraryClass() && visited.put(value, true) == null) {
                                // A null path stays null below containers. Field "a" then "b" with
                                // separator "." gives "a.b".
                                val fieldPath = when {
                                    path == null -> null
                                    path.isEmpty() -> field.name
                                    else -> "$path$pathSeparator${field.name}"
                                }
                                queue.addLast(Triple(value, depth + 1, fieldPath))
                            }
                        }
                    }
                }
            }
        }

        return results
    }

    private fun Any.isLibraryClass(): Boolean {
        val name = javaClass.name
        return name.startsWith("java.lang.") || name.startsWith("kotlin.")
    }
}
