package birthday

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.settings.ui.SettingsViewModel
import app.ui.base.FullscreenDialogFragment
import app.ui.binding.ToolbarBinding
import analytics.firebase.FirebaseReporter
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.utils.app.PrefUtils
import validation.BirthdayValidator
import track.specToBundle

class BirthdaySelectFragment : FullscreenDialogFragment<ToolbarBinding>() {

    private val viewModel by activityViewModels<SettingsViewModel>()

    override fun prepareView() {
        var birthdayDisplay = ""
        // 现有日期
        val existingDateStr = PrefUtils.getString("giphy_user_birthday", "")
            .takeIf { BirthdayValidator.isValid(it) }

        // A stored value that fails validation counts as no birthday.
        if (!existingDateStr.isNullOrEmpty()) {
            birthdayDisplay = existingDateStr
        }

        // 显示生日
        if (birthdayDisplay.isEmpty()) { // 生日为空
            binding!!.titleText.text = getString(com.giphy.sdk.ui.R.string.gph_select)
            // The subtitle stays disabled and faded until a date exists. Clicking it saves the
            // date shown and closes this screen.
            binding!!.subtitleText.isEnabled = false
            binding!!.subtitleText.alpha = 0.25F
            // 初次进入就显示日期选择
            showDateChooser()
        } else { // 生日非空
            binding!!.titleText.text = birthdayDisplay
            binding!!.subtitleText.isEnabled = true
            binding!!.subtitleText.alpha = 1F
        }

        binding!!.imageButton.setOnClickListener {
            // 显示日期选择
            showDateChooser()
        }

        binding!!.titleText.setOnClickListener {
            showDateChooser()
        }

        binding!!.toolbar.setNavigationOnClickListener {
            dismissAllowingStateLoss()
        }

        binding!!.subtitleText.setOnClickListener {
            PrefUtils.setString("giphy_user_birthday", binding!!.titleText.text.toString())
            dismissAllowingStateLoss()
        }

        // 确保共享的 ViewModel 已创建
        viewModel
        FirebaseReporter.logEvent("birthday", "show", specToBundle(TrackSpec()))
    }

    private fun showDateChooser() {
        val dialog = BirthdayDateChooseDialog()
        dialog.showSafely(parentFragmentManager, "BirthdayDateChooseBottomDialog")
        // The callback is assigned after show. It only runs on a confirm click, so it is in place
        // before it is used. The chosen date updates the text shown here; the subtitle saves it.
        dialog.onDateSelected = {
            binding!!.titleText.text = it
            binding!!.subtitleText.isEnabled = true
            binding!!.subtitleText.alpha = 1F
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ToolbarBinding {
        return ToolbarBinding.inflate(inflater, container, false)
    }
}
