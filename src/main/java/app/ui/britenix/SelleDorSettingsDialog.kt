/*
 * The dialog edits a local SelleDorSetting: onPrepareView loads it from the view model, mirrors
 * its fields into the views and wires the click handlers. The toggles flip the phone-unlock and
 * double-tap flags, while the time selectors change the interval and specific names and call
 * refreshStartButton. That method compares the local copy with the stored settings through
 * isChange. The start button writes the copy back and dismisses, and onDestroyView writes it back
 * whenever the view is torn down, even if start was never pressed.
 */
package app.ui.britenix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseDialogFragment
import ad.control.BaseNativeAdStrategy
import com.ikeyboard.theme.thunder.neon.wolf.R
import databinding.FragmentSelleDorSettingsBinding
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.selledor.data.SelleDorIntervalTimeItem
import com.bralerix.selledor.data.SelleDorSetting
import com.bralerix.selledor.data.SelleDorSpecificTimeItem
import selledor.viewmodel.SelleDorViewModel
import app.callbacks.ResultCallback
import app.callbacks.UiCallbackHandler
import app.ui.click.ViewClickBinder
import track.logEvent
import wallpaper.log.AutoSetNab

class SelleDorSettingsDialog : BaseDialogFragment<FragmentSelleDorSettingsBinding>() {

    val viewModel by activityViewModels<SelleDorViewModel>()

    val settings = SelleDorSetting()

    var intervalPopup: PopupWindow? = null

    var specificPopup: PopupWindow? = null

    /**
     * A popup that was never created counts as not showing, so this is false until one exists and
     * is open.
     */
    fun isPopupShowing(): Boolean = intervalPopup?.isShowing == true || specificPopup?.isShowing == true

    // Interval and specific time are exclusive: choosing one resets the other to the default.
    fun onIntervalTimeSelected(item: SelleDorIntervalTimeItem) {
        settings.intervalName = item.name
        binding!!.tvIntervalTime.text = item.name
        // The mutual call stops after one step because the reset uses the default name. For
        // example, picking interval "X" resets specific to the default, whose own check fails, so
        // refreshStartButton runs twice.
        if (item.name != SelleDorSetting.DEFAULT_TIME_NAME) {
            onSpecificTimeSelected(SelleDorSpecificTimeItem(SelleDorSetting.DEFAULT_TIME_NAME))
        }
        refreshStartButton()
    }

    fun onSpecificTimeSelected(item: SelleDorSpecificTimeItem) {
        settings.specificName = item.name
        binding!!.tvSpecificTime.text = item.name
        if (item.name != SelleDorSetting.DEFAULT_TIME_NAME) {
            onIntervalTimeSelected(SelleDorIntervalTimeItem(SelleDorSetting.DEFAULT_TIME_NAME, 0))
        }
        refreshStartButton()
    }

    fun refreshStartButton() {
        // At full alpha the button reads as enabled and at 0.5 as dimmed. The start handler
        // repeats the same isChange test, so a dimmed button does nothing.
        if (settings.isChange(viewModel.settings)) {
            binding!!.tvStart.alpha = 1f
        } else {
            binding!!.tvStart.alpha = 0.5f
        }
    }


    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun getAdProvider(): BaseNativeAdStrategy = AutoSetNab.EVENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.KeyboardUnlockDialog)
        logEvent("selledor", "set_show", viewModel.trackSpec())
    }

    override fun onDestroyView() {
        // This runs on every teardown, so edits reach the view model even when the dialog closes
        // without start.
        viewModel.settings = settings
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelleDorSettingsBinding {
        return FragmentSelleDorSettingsBinding.inflate(inflater, container, false)
    }

    override fun onPrepareView() {
        // The stored values are copied in first, so the views and the first refreshStartButton
        // call see them.
        settings.update(viewModel.settings)
        binding!!.ivPhoneUnlock.isSelected = settings.phoneUnlockEnable
        binding!!.ivDoubleTab.isSelected = settings.doubleTapEnable
        binding!!.tvIntervalTime.text = settings.intervalName
        binding!!.tvSpecificTime.text = settings.specificName
        refreshStartButton()
        // The interval and time-of-day spinners are built by their handlers; each opens only
        // while no other spinner is showing.
        ViewClickBinder.bindClick(UiCallbackHandler(this, 2), binding!!.llIntervalTimeChoice)
        ViewClickBinder.bindClick(ResultCallback(this, 2), binding!!.llSpecificTimeChoice)
        // The flag and the view's selected state change together, so the icon always matches the
        // setting.
        ViewClickBinder.bindClick({
            settings.phoneUnlockEnable = !settings.phoneUnlockEnable
            binding!!.ivPhoneUnlock.isSelected = settings.phoneUnlockEnable
            Unit
        }, binding!!.ivPhoneUnlock)
        ViewClickBinder.bindClick({
            settings.doubleTapEnable = !settings.doubleTapEnable
            binding!!.ivDoubleTab.isSelected = settings.doubleTapEnable
            Unit
        }, binding!!.ivDoubleTab)
        // When nothing differs from the stored settings, a tap neither saves nor dismisses.
        ViewClickBinder.bindClick({
            if (settings.isChange(viewModel.settings)) {
                viewModel.settings = settings
                dismiss()
            }
        }, binding!!.tvStart)
    }
}
