package zero.debug.ad

import androidx.viewbinding.ViewBinding
import base.compat.BaseCompatActivity

import com.bralerix.widget.applyCheckBoxStyle

import debugkit.DebugSettings

import databinding.ActivityDebugAdBinding

import debugad.AdSkipInterstitialListener
import debugad.AdSkipRewardListener


class DebugAdActivity : BaseCompatActivity<ViewBinding>() {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun createBinding(): ViewBinding {
        return ActivityDebugAdBinding.inflate(layoutInflater)
    }

    override fun initListeners() {

    }

    /**
     * Checked states are read from DebugSettings on each setup, so the boxes show the stored
     * values rather than layout defaults.
     */
    override fun initViews() {
        (binding!! as ActivityDebugAdBinding).run {
            //跳过插屏广告
            checkBoxSkipInterstitialAd.isChecked = DebugSettings.skipInterstitialAd
            checkBoxSkipReward.applyCheckBoxStyle()
            //跳过激励广告
            checkBoxSkipReward.isChecked = DebugSettings.skipReward

            // Listeners are attached only after isChecked is set, so the initial state does not
            // trigger them.
            checkBoxSkipInterstitialAd.setOnCheckedChangeListener(
                AdSkipInterstitialListener(this@DebugAdActivity)
            )
            checkBoxSkipReward.setOnCheckedChangeListener(
                AdSkipRewardListener(this@DebugAdActivity)
            )
        }
    }


}
