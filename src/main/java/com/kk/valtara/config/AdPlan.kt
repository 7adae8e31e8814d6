package com.kk.valtara.config

import androidx.annotation.Keep

/**
 * Scenario plan configuration.
 * @property id Scenario ID. An empty id marks a default plan (see [isDefault]).
 * @property count Number of concurrent ad load requests, default is 1.
 * @property refill Refill setting, default is 0.
 * @property loadStrategy Ad loading strategy, default is 0.
 * @property timeout Ad load timeout, default is 0.
 * @property scatterLoading Scatter loading setting, default is 0.
 * @property loadContext Load context setting, default is 0.
 * @property capping Capping setting, default is 0.
 * @property offset Offset setting, default is 0.
 * @property prob Probability in percentage, default is 100.
 * @property loadProb Load probability in percentage, default is null.
 * @property limit Load limit, default is 0.
 */
@Keep
data class AdPlan(val id: String,
                  val count: Int? = 1,
                  val refill: Int? = 0,
                  val loadStrategy: Int? = 0,
                  val timeout: Long? = 0,
                  val scatterLoading: Int? = 0,
                  val loadContext: Int? = 0,
                  val capping: Int? = 0,
                  val offset: Int? = 0,
                  val prob: Int? = 100,
                  val loadProb: Int? = null,
                  val limit: Int? = 0) {
    /**
     * Companion object for creating default AdPlan entities.
     */
    companion object DefaultPlanFactory {
        /**
         * Creates a default AdPlan with empty id.
         */
        fun createDefault(): AdPlan {
            // This sets offset to 100 and loadProb to 0, while the constructor defaults are 0 and
            // null, so AdPlan(id = "") is not equal to this result. The empty id makes isDefault()
            // return true.
            return AdPlan(id = "", count = 1, refill = 0, loadStrategy = 0,
                timeout = 0, scatterLoading = 0,
                loadContext = 0, capping = 0, offset = 100, prob = 100,
                loadProb = 0)
        }
    }

    /**
     * Only the id is checked. Any plan with an empty id counts as default whatever its other
     * fields. A whitespace-only id does not.
     */
    fun isDefault(): Boolean {
        return id.isEmpty()
    }
}
