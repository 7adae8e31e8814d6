/*
 * Holds the key, title and page name of the detail page, exposes unlock text and cost as LiveData,
 * and builds tracking specs from the current fields. attachUnlockConfigs fills the LiveData.
 */
package app.solrera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralerix.ai.love.data.SolreRaUnlockCostConfig
import com.bralerix.ai.love.data.SolreRaUnlockTextConfig
import com.bralerix.plugin.track.TrackSpec
import track.logEvent

class SolreRaDetailViewModel : ViewModel() {

    var key: String = ""
    var title: String = ""
    var pageName: String = ""
    var unlockPending: Boolean = false
    /**
     * The mutable holders are public, so attachUnlockConfigs can post to them; observers read
     * unlockText and unlockCost.
     */
    val mutableUnlockText = MutableLiveData<SolreRaUnlockTextConfig>()
    val unlockText: LiveData<SolreRaUnlockTextConfig> = mutableUnlockText
    val mutableUnlockCost = MutableLiveData<SolreRaUnlockCostConfig>()
    val unlockCost: LiveData<SolreRaUnlockCostConfig> = mutableUnlockCost

    /**
     * The fields are read when the spec is built, so key, title and pageName must be set before
     * any tracking call.
     */
    fun buildTrackSpec(): TrackSpec = TrackSpec().apply {
        key = this@SolreRaDetailViewModel.key
        title = this@SolreRaDetailViewModel.title
        pageName = this@SolreRaDetailViewModel.pageName
    }

    /**
     * unlockedCnt is sent as a string extra, while costCnt is set as a typed field on the spec.
     */
    fun trackUnlockPopup(costCnt: Int, unlockedCnt: Int, rsType: String) {
        logEvent("rm_unlcok_popup", "unlock", buildTrackSpec().apply {
            putExtra("rs_type", rsType)
            putExtra("unlocked_cnt", unlockedCnt.toString())
            this.costCnt = costCnt
        })
    }
}
