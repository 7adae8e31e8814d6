package app.adunits

import ad.control.OidAd

/** Reward video that unlocks AI chat answers while the "ai_chat_test" experiment is on. */
object RewardVideoAdEnabled : OidAd("ai_chat_unlock_rw_test")
