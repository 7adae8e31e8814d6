/*
 * Holds focus requester nodes in a shared vector. For each node, applyPendingRequests selects one
 * hit node and dispatches it. The companion Shared instance gives callers a common runner. Nodes
 * must be added to requesters before requests are applied, or the check fails.
 */
package focus

import collection.mutableVectorOf
import app.render2.LayoutNode

public class TaskRunner {

    @JvmField
    public val requesters = mutableVectorOf<FocusRequesterNode>()

    public fun applyPendingRequests() {
        // Throws IllegalStateException when the vector of requesters is empty.
        check(requesters.isNotEmpty()) {
            "\n" +
                "   FocusRequester is not initialized. Here are some possible fixes:\n" +
                "\n" +
                "   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n" +
                "   2. Did you forget to add a Modifier.focusRequester() ?\n" +
                "   3. Are you attempting to request focus during composition? Focus requests should be made in\n" +
                "   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n"
        }
        requesters.forEach { focusRequester ->
            // Keeps the hit node whose layout node comes first among the siblings of the common ancestor.
            var selected: HitNode? = null
            focusRequester.hitNodes.forEach { hitNode ->
                val previousNode = selected?.coordinator?.layoutNode
                // When nothing is selected yet, or the selection has no layout node, the current
                // hit node is taken without comparison; a later hit node without a layout node is
                // skipped.
                if (previousNode != null) {
                    var head: LayoutNode = previousNode
                    var tail: LayoutNode = hitNode.coordinator?.layoutNode ?: return@forEach
                    // The deeper node climbs until both are at the same depth, then both climb
                    // together until they share a parent, leaving the two branches that diverge
                    // under their common ancestor.
                    while (head.depth > tail.depth) {
                        head = head.parent!!
                    }
                    while (tail.depth > head.depth) {
                        tail = tail.parent!!
                    }
                    while (head.parent != tail.parent) {
                        head = head.parent!!
                        tail = tail.parent!!
                    }
                    val siblings = head.parent!!.zSortedChildren
                    // The earlier selection stays when its branch comes first in z order. If the
                    // new node lies under the selected one, the climbing makes tail equal head,
                    // the indices match, and the new hit node replaces the selection.
                    if (siblings.indexOf(head) < siblings.indexOf(tail)) return@forEach
                }
                selected = hitNode
            }
            // A requester with no hit nodes dispatches nothing.
            selected?.let { hitNode -> dispatchHit(hitNode) }
        }
    }

    public companion object {

        @JvmField
        public val Shared: TaskRunner = TaskRunner()
    }
}
