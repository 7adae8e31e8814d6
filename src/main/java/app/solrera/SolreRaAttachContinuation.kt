/*
 * Loads the unlock text and unlock cost configs on the IO dispatcher, one after the other. It then
 * posts both to the view model's LiveData, so observers get them on the main thread.
 */
package app.solrera

import ai.assist.role.RizzTextConfigFetcher
import ai.assist.role.SolreRaManager
import ai.assist.role.UnlockCostLoadBlock
import com.bralerix.ai.love.data.SolreRaUnlockTextConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 进入详情页后：拉取解锁文案与解锁消耗配置，试用次数有效时写入缓存。
 */
internal suspend fun SolreRaDetailViewModel.attachUnlockConfigs() {
    val texts = withContext(Dispatchers.IO) { RizzTextConfigFetcher.fetch() }.orEmpty()
    val cost = withContext(Dispatchers.IO) { UnlockCostLoadBlock.fetch() }
    // A negative trailNumber leaves the cached trial count unchanged.
    if (cost.trailNumber >= 0) SolreRaManager.cachedTrailNumber = cost.trailNumber
    mutableUnlockText.postValue(
        texts.find { it.title == title } ?: SolreRaUnlockTextConfig(title, key, "")
    )
    mutableUnlockCost.postValue(cost)
}
