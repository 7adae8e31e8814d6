package app.adunits

import ad.control.OidAd

/**
 * Reward video that unlocks AI chat answers while the "ai_chat_test" experiment is off;
 * [RewardVideoAdEnabled] takes its place while it is on.
 */
object RewardVideoAdDisabled : OidAd("ai_chat_unlock_rw")
