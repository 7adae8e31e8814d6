package zero.debug.ad

import androidx.viewbinding.ViewBinding
import base.compat.BaseCompatActivity

import com.bralerix.widget.applyCheckBoxStyle

import debug.tools.DebugConfigReader

import databinding.ActivityDebugAdBinding

import app.debugtools.AppInterstitialSkipListener
import app.debugtools.RewardSkipListener


class DebugAdActivity : BaseCompatActivity<ViewBinding>() {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(): ViewBinding {
        return ActivityDebugAdBinding.inflate(layoutInflater)
    }

    override fun initListeners() {

    }

    /**
     * Checked states are read from DebugConfigReader on each setup, so the boxes show the stored
     * values rather than layout defaults.
     */
    override fun initViews() {
        (binding!! as ActivityDebugAdBinding).run {
            //跳过插屏广告
            checkBoxSkipInterstitialAd.isChecked = DebugConfigReader.isInitialized
            checkBoxSkipReward.applyCheckBoxStyle()
            //跳过激励广告
            checkBoxSkipReward.isChecked = DebugConfigReader.isDebugBuild

            // Listeners are attached only after isChecked is set, so the initial state does not
            // trigger them.
            checkBoxSkipInterstitialAd.setOnCheckedChangeListener(
                AppInterstitialSkipListener(this@DebugAdActivity)
            )
            checkBoxSkipReward.setOnCheckedChangeListener(
                RewardSkipListener(this@DebugAdActivity)
            )
        }
    }


}
