/*
 * Holds the settings for the love bar and the H5 channel, and tracks the unlock counters for that
 * feature. Experiment flags and remote-config strings are read once, when the object is first
 * used. Unlock state lives in PrefUtils keys: getTrailNumber reads the remaining count, falling
 * back to a fetched config that is cached in memory. updateUnlockProgress and consumeUnlockCount
 * both go through getTrailNumber before writing the count back.
 */
package ai.assist.role

import com.bralerix.ai.love.data.SolreRaGreetingConfig
import com.bralerix.ai.love.data.SolreRaUnlockCostConfig
import com.bralerix.utils.app.PrefUtils
import countdown.FormattedCountdownTimer
import app.media2.ExperimentFlags
import app.keyboard.ui.KeyboardLayoutHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import panel.key.ModuleKey
import remoteconfig.RemoteConfigStore
import ads.extract.Subscribe2

object SolreRaManager {
    var enabled: Boolean = true
    /**
     * Uses -1 to mean the config has not been fetched yet. It is volatile because the fetch runs
     * on the IO dispatcher while reads can come from other threads.
     */
    @Volatile
    var cachedTrailNumber: Int = -1
    @JvmField
    var loaded: Boolean = false
    var loveBarListener: FormattedCountdownTimer? = null
    /**
     * Flag values are read once when this object is first touched; AdManager updates
     * rizzMasterReplyEnabled when the remote config changes.
     */
    var rizzMasterReplyEnabled = ExperimentFlags.getBooleanFlag(
        "rizz_master_reply",
        "key",
        "rizz_master_reply",
        "1",
        true
    )
    @JvmField
    val h5ChannelEnabled = ExperimentFlags.getBooleanFlag(
        "h5_channel_enable",
        "key",
        "h5_channel_enable",
        "1",
        true
    )
    @JvmField
    val h5ChannelAvatar = RemoteConfigStore.getString("h5_channel_avatar", true)
    private val h5ChannelBanner = RemoteConfigStore.getString("h5_channel_banner", true)
    private val h5ChannelButtonText = RemoteConfigStore.getString("h5_channel_button_text", true)
    private val h5ChannelLink = RemoteConfigStore.getString("h5_channel_link", true)
    /**
     * A missing or non-numeric value falls back to position 0.
     */
    private val h5ChannelWordPosition = RemoteConfigStore.getString("h5_channel_word_position", true)?.toIntOrNull() ?: 0

    fun getH5ChannelEnabled(): Boolean = h5ChannelEnabled

    fun getH5ChannelAvatar(): String? = h5ChannelAvatar

    fun getH5ChannelBanner(): String? = h5ChannelBanner

    fun getH5ChannelButtonText(): String? = h5ChannelButtonText

    fun buildH5ChannelUrl(openType: String): String? {
        // Returns null when the link is absent or empty.
        val rawUrl = h5ChannelLink?.takeIf { it.isNotEmpty() } ?: return null
        // Appends open_type with the right separator. For example, "base?a=1" with type T gives
        // "base?a=1&open_type=T", and "base" gives "base?open_type=T".
        val separator = if (rawUrl.contains("?")) "&" else "?"
        return "$rawUrl${separator}open_type=$openType"
    }

    fun getH5ChannelWordPosition(): Int = h5ChannelWordPosition

    /**
     * The bar needs both the remote flag and the local enabled switch, and showSolreRaBar checks
     * this before dispatching.
     */
    fun isSolreRaBarEnabled(): Boolean = rizzMasterReplyEnabled && enabled

    @JvmStatic
    fun showSolreRaBar() {
        if (!isSolreRaBarEnabled()) return
        KeyboardLayoutHelper.dispatchIntent(ModuleKey.EXTRA_AI_LOVE_BAR, null)
    }

    /** Detaches [listener] from the unlock countdown, as a panel stops showing it. */
    fun removeListener(listener: FormattedCountdownTimer.AbstractTickListener) {
        loveBarListener?.removeListener(listener)
    }

    suspend fun fetchGreetingConfigs(): List<SolreRaGreetingConfig> {
        return withContext(Dispatchers.IO) { SuggestDataFetcher.fetch() }
    }

    fun createGreetings(): ArrayList<SolreRaGreetingConfig> {
        val res = arrayListOf<SolreRaGreetingConfig>()
        // These three built-in greetings are created locally, without any fetch.
        res.add(SolreRaGreetingConfig("greeting_1", "Hey, how's it going?"))
        res.add(SolreRaGreetingConfig("greeting_1", "Hi there!"))
        res.add(SolreRaGreetingConfig("greeting_1", "What's up?"))
        return res
    }

    suspend fun fetchUnlockCount(): Int {
        // Subscribers get a fixed count of 3 without the IO fetch.
        if (Subscribe2.subscribed) {
            return 3
        }
        return withContext(Dispatchers.IO) { StateFetcher().fetch() }
    }

    suspend fun getTrailNumber(): Int {
        // A stored count takes priority. The value -1 doubles as "never stored", so a stored -1
        // also falls through to the config.
        val count = PrefUtils.getInt("key_ai_love_unlocked_count", -1)
        if (count != -1) return count
        
        if (cachedTrailNumber == -1) {
            val config: SolreRaUnlockCostConfig = withContext(Dispatchers.IO){UnlockCostLoadBlock.fetch()}
            // A negative trailNumber in the config becomes 3. The result is cached only in memory,
            // not written to prefs.
            cachedTrailNumber = if (config.trailNumber >= 0) config.trailNumber else 3
        }
        return cachedTrailNumber
    }

    suspend fun updateUnlockProgress(type: Int, freeNumber: Int, unlockAddNumber: Int, limitDurationMinutes: Int) {
        // Type 0 counts rewards. Once the count reaches freeNumber, it records the unlock time and
        // the limit duration in milliseconds, for example 30 minutes becomes 1,800,000.
        if (type == 0) {
            val rewardCount = PrefUtils.getInt("key_ai_love_reward_count", 0) + 1
            PrefUtils.setInt("key_ai_love_reward_count", rewardCount)
            
            if (rewardCount >= freeNumber) {
                PrefUtils.setLong("key_ai_love_unlocked_time", System.currentTimeMillis())
                PrefUtils.setLong(
                    "key_ai_love_limit_time",
                    limitDurationMinutes.times(60000).toLong()
                )
            }
        } else {
            val currentCount = getTrailNumber()
            // Any other type adds to the remaining count, with a negative current value treated as
            // 0. For example, 3 plus 2 stores 5.
            PrefUtils.setInt("key_ai_love_unlocked_count", (if (currentCount >= 0) currentCount else 0) + unlockAddNumber)
        }
    }

    suspend fun consumeUnlockCount(): Int {
        val remaining = getTrailNumber()
        // Decrements with a floor at zero: 2 becomes 1, 1 becomes 0, and 0 stays 0. The value is
        // always written back, even when it is unchanged.
        val newCount = if (remaining - 1 > -1) remaining - 1 else 0
        PrefUtils.setInt("key_ai_love_unlocked_count", newCount)
        return newCount
    }
}
