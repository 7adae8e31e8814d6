/*
 * After five seconds, ends a still-pending load with an empty style list.
 */
package dalsatra

import kotlinx.coroutines.delay

/**
 * 风格延迟获取数据任务
 */
suspend fun AppInstallGuidStyleViewModel.styleDelayTask() {
    delay(5000)
    if (loadingState.value == true) {
        delayJob?.cancel()
        styleItems.value = ArrayList()
        loadingState.value = false
    }
}
