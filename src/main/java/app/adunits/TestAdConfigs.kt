package app.adunits

import ad.control.BaseNativeAdStrategy

/** Native ad of the AI chat unlock dialogs while the "ai_chat_test" experiment is on. */
object TestAdConfigs : BaseNativeAdStrategy("ai_chat_unlock_na_test")
