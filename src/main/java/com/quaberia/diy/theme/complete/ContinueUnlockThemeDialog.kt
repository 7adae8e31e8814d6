package com.quaberia.diy.theme.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ai.velvovo.ButtonClickListener
import app.diy.callback.UnlockCallback
import app.torrazo.DiyTrackHelper
import app.ui.binding.ChooserBinding
import com.bralerix.widget.ViewVisibilityUtils
import diy.res.ui.DiyResType
import track.logEvent

/**
 * The unlock page's guide popup ("continueUnlock"): offers to go on unlocking the part of
 * [itemType]; its unlock button runs [callback] through ButtonClickListener.
 */
class ContinueUnlockThemeDialog : DialogFragment() {

    /**
     * The part type the popup is about, from the "item_type" argument.
     */
    @JvmField
    var itemType: Int = 0

    @JvmField
    var callback: UnlockCallback? = null

    var binding: ChooserBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        itemType = arguments?.getInt("item_type", 0) ?: 0
        val binding = ChooserBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        ViewVisibilityUtils.hide(binding.includedHeader.root)
        binding.centerText.setOnClickListener(ButtonClickListener(this, 3))
        val spec = DiyTrackHelper.newBaseSpec()
        spec.putExtra("tab", DiyResType.typeName(itemType))
        logEvent("diy_theme_guide_popup", "show", spec)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
