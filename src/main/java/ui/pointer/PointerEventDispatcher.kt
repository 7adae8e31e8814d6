/*
 * Sends a pointer event through hit testing and into a processor, then returns a bit mask.
 * dispatch gets hits from HitTester and gathers the root's pointer input nodes under each hit
 * point into one reused list. It hands that list to PointerEventProcessor, then lets the processor
 * decide whether the event was consumed. reset clears the hit results and cancels every hit path
 * the processor state holds.
 */
package ui.pointer

import app.render2.LayoutNode
import app.render2.NodeList
import ui.geometry.Distance
import ui.config.PositionCalculator

class PointerEventDispatcher(
    private val root: LayoutNode
) {

    private val processor = PointerEventProcessor(root.rootProvider)
    private val hitTester = HitTester()
    private val pendingNodes = NodeList<PointerInputNode>()

    private var dispatching = false

    fun dispatch(
        event: LoadRequest,
        positionCalculator: PositionCalculator,
        downIdle: Boolean
    ): Int {
        val list = pendingNodes
        // A nested call made while dispatching returns 0 and processes nothing.
        if (dispatching) return 0
        dispatching = true
        try {
            val hitResult = hitTester.hit(event, positionCalculator)
            val containsCanceled = hitResult.containsCanceled()
            for (hit in hitResult.hits.values) {
                // Once any hit is consumed or cancelled, only hits that pass shouldDispatch go on.
                if (containsCanceled && !shouldDispatch(hit)) {
                    continue
                }
                // type 1 selects the touch hit test
                root.hitTest(hit.point, list, hit.type == 1, true)
                if (!list.isEmpty()) {
                    processor.process(hit.node, list)
                    // Clearing here stops nodes from one hit leaking into the next.
                    list.clear()
                }
            }
            val consumed = processor.processHits(hitResult, downIdle)
            // Bit 1 marks consumption and bit 2 marks a hit beyond the slop distance, so both
            // together give 3.
            var result = 0
            if (consumed) result = result or 1
            if (!hitResult.allowDistance) {
                val shouldReject = hitResult.hits.values.any { hit ->
                    val distance = Distance.between(hit.point, hit.reference)
                    !Distance.isWithin(distance, Distance.slop) && hit.isWithin()
                }
                if (shouldReject) result = result or 2
            }
            return result
        } finally {
            // Runs even if hit testing throws, so later dispatches are not blocked.
            dispatching = false
        }
    }

    fun reset() {
        hitTester.results.clear()
        val state = processor.state
        val children = state.children
        val size = children.size
        if (size > 0) {
            val content = children.content
            var i = 0
            // The do-while cannot index an empty array because size > 0 was checked above.
            do {
                (content[i] as HitPathNode).dispatchCancel()
            } while (++i < size)
        }
        state.children.clear()
    }

    private fun Result.containsCanceled(): Boolean {
        for (item in hits.values) {
            if (item.consumed || item.cancelled) return true
        }
        return false
    }
}
