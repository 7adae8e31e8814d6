/*
 * Supplies a FocusRequesterNode kept in the composer's remembered slot, built again only when the
 * runner has changed. The replaceable groups are opened and closed in matching pairs around the
 * lookup.
 */
package focus

import runtime.Composer
import ui.Modifier

/**
 * Remembers a [FocusRequesterNode] for the given [focusRequester].
 */
class FocusRequesterModifierFactory(
    private val focusRequester: TaskRunner,
) : (Modifier, Composer, Int) -> FocusRequesterNode {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): FocusRequesterNode {
        composer.startReplaceableGroup(-307396750)
        composer.startReplaceableGroup(1157296644)
        val invalid = composer.changed(focusRequester)
        var focusRequesterNode = composer.rememberedValue()
        // A new node is created when the runner differs from the one seen last time, or when
        // nothing has been stored yet, which Composer.Empty marks.
        if (invalid || focusRequesterNode === Composer.Empty) {
            focusRequesterNode = FocusRequesterNode(focusRequester)
            composer.updateRememberedValue(focusRequesterNode)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return focusRequesterNode as FocusRequesterNode
    }
}
