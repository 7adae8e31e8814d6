/*
 * Immutable init settings produced through Builder. Only appId is required; every other setting
 * stays null unless its setter is called. This lets initialize skip SDK calls for unset values and
 * treat a null autoLoadEnabled as false.
 */
package com.kk.valtara.tradplus

/**
 * The private constructor makes Builder the only way to create an instance.
 */
class TradPlusInitOptions private constructor(
    val appId: String,
    val autoLoadEnabled: Boolean?,
    val cnLanguageLogEnabled: Boolean?,
    val testCustomId: String?
) {
    class Builder(private val appId: String) {
        private var autoLoadEnabled: Boolean? = null
        private var cnLanguageLogEnabled: Boolean? = null
        private var testCustomId: String? = null

        fun autoLoadEnabled(autoLoadEnabled: Boolean): Builder = apply {
            this.autoLoadEnabled = autoLoadEnabled
        }

        fun cnLanguageLogEnabled(enabled: Boolean): Builder = apply {
            cnLanguageLogEnabled = enabled
        }

        /**
         * Accepts null, which clears any value set earlier.
         */
        fun testCustomId(testCustomId: String?): Builder = apply {
            this.testCustomId = testCustomId
        }

        fun build(): TradPlusInitOptions = TradPlusInitOptions(
            appId = appId,
            autoLoadEnabled = autoLoadEnabled,
            cnLanguageLogEnabled = cnLanguageLogEnabled,
            testCustomId = testCustomId
        )
    }
}
