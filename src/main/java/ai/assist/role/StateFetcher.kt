/*
 * Returns 2 while the stored unlock is within its limit, and 1 once it expires (resetting the
 * unlock time and reward count) or no trial remains. Otherwise it returns 0.
 */
package ai.assist.role

import com.bralerix.utils.app.PrefUtils
import kotlin.math.abs

class StateFetcher {

    suspend fun fetch()  : Int{
        val now = System.currentTimeMillis()
        val unlocked = PrefUtils.getLong("key_ai_love_unlocked_time")
        if (unlocked > 0) {
            val expire = now - unlocked
            //解锁有效期
            val limit = PrefUtils.getLong("key_ai_love_limit_time")
            // abs also treats a clock set backwards by more than the limit as expired.
            return if (abs(expire) >= limit) {
                PrefUtils.putLong("key_ai_love_unlocked_time", 0L)
                PrefUtils.putInt("key_ai_love_reward_count", 0)
               1
            } else {
                2
            }
        }
        return if (SolreRaManager.getTrailNumber() <= 0) 1 else 0
    }

}
