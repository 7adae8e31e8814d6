/*
 * One click listener serves three screens by switching on the action code, and casts target to the
 * type that code expects. A mismatched pairing throws ClassCastException on click. Code 0 resets
 * the keyboard height and opens the new-theme panel. Code 1 opens the partner page with tracking
 * extras. Any other code shows a popup action menu anchored to the activity's second icon.
 */
package app.theme.adapter

import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.galvedex.PartnerEntryViewModel
import panel.key.ModuleKey
import app.keyboard.ui.KeyboardLayoutHelper
import app.sticker.ItemActionListener
import app.sydatia.HomeTabFragment
import app.ui.binding.PopupAiChatActionsBinding
import util.DensityUtils
import aichat.ui.adapter.AiChatActionAdapter
import com.bralerix.ai.chat.activity.AiAssistRoleChatActivity
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.utils.app.InputMethodUtils

class  ClickActionListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val fragment = target as BoardNewThemeModule
                KeyboardLayoutHelper.setKeyboardHeight(0)
                KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_NEWTHEME)
            }
            1 -> {
                val fragment = target as HomeTabFragment
                val modeType = "icon"
                // The provider is scoped to the fragment, so repeated clicks reuse the same view
                // model instance rather than creating new ones.
                ViewModelProvider(fragment, ViewModelProvider.NewInstanceFactory())[PartnerEntryViewModel::class.java].openPartnerPage(
                    fragment.requireActivity(),
                    fragment.getPageName(),
                    TrackSpec().apply {
                        putExtra("enter_type", modeType)
                        putExtra("oid", "0")
                    }
                )
            }
            else -> {
                val activity = target as AiAssistRoleChatActivity
                // Comparing with true treats a null value as hidden.
                if (activity.viewModel.keyboardVisible.value == true) {
                    InputMethodUtils.hideKeyboard(activity)
                }
                // A popup is built only when none exists or the last one was dismissed, so
                // repeated taps never stack popups.
                if (activity.popupWindow == null || !activity.popupWindow!!.isShowing) {
                    val binding = PopupAiChatActionsBinding.inflate(activity.layoutInflater)
                    val recyclerView = binding.rvAction
                    val popupWidth = DensityUtils.dp(100)
                    val popupHeight = DensityUtils.dp(64)
                    activity.popupWindow = PopupWindow(binding.root, popupWidth, popupHeight).apply {
                        isOutsideTouchable = true // 可触摸默认隐藏
                        animationStyle = android.R.style.Animation_Dialog // 使用对话框的动画
                        // A non-null background lets outside touches dismiss the popup on older
                        // Android versions.
                        setBackgroundDrawable(BitmapDrawable())
                    }
                    recyclerView.run {
                        val adapter = AiChatActionAdapter()
                        adapter.clickListener = ItemActionListener(activity, 1)
                        layoutManager = LinearLayoutManager(activity)
                        setAdapter(adapter)
                        // The list is filled after the adapter is attached, so it shows two
                        // entries, 0 and 1.
                        adapter.items.addAll(listOf(0, 1))
                    }
                    //获取操作按钮的坐标
                    val localTion = IntArray(2)
                    activity.binding!!.secondIcon.getLocationOnScreen(localTion)
                    //以按钮坐标为基准偏移显示
                    activity.popupWindow?.isFocusable = true
                    // At density 1, an icon at (500, 300) puts the popup at (432, 342), which is
                    // 68 px left of the icon and 42 px below it.
                    activity.popupWindow?.showAtLocation(activity.binding!!.secondIcon, Gravity.NO_GRAVITY, localTion[0] - DensityUtils.dp(68), localTion[1] + DensityUtils.dp(42))
                }
            }
        }
    }

}
