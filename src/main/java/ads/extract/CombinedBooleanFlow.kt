package ads.extract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Emits nothing until every source has emitted once; with no sources it never emits.
 */
class CombinedBooleanFlow(
    private val sources: Array<out Flow<Boolean>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits true as soon as any source reports true.
        combine(*sources) { values -> values.contains(true) }.collect(collector)
    }
}
