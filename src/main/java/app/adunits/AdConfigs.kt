package app.adunits

import ad.control.BaseNativeAdStrategy

/**
 * Native ad of the AI chat unlock dialogs while the "ai_chat_test" experiment is off; [TestAdConfigs]
 * takes its place while it is on.
 */
object AdConfigs : BaseNativeAdStrategy("ai_chat_unlock_na")
