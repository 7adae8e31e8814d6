/*
 * Parses the unlock cost config from remote config JSON with Gson. It returns the same built-in
 * SolreRaUnlockCostConfig(3, 3, 10) when the value is empty or parsing throws.
 */
package ai.assist.role

import com.bralerix.ai.love.data.SolreRaUnlockCostConfig
import json2.GsonHolder
import remoteconfig.RemoteConfigStore

object UnlockCostLoadBlock {

    fun fetch(): SolreRaUnlockCostConfig {
        try {
            val value = RemoteConfigStore.getString("rizz_master_unlock", true)
            if (value.isEmpty()) {
              return   SolreRaUnlockCostConfig(3, 3, 10)
            } else {
                return  GsonHolder.getGson().fromJson(value, SolreRaUnlockCostConfig::class.java)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()

        }
        return SolreRaUnlockCostConfig(3, 3, 10)
    }
}
