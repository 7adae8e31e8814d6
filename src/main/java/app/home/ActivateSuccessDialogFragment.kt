/*
 * Shows a fullscreen, frameless, transparent dialog with the card icon layout, which closes itself
 * on a tap or after a fixed delay, whichever comes first.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui.base.FullscreenDialogFragment
import app.ui.binding.CardIconBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 激活成功弹窗
 */
class ActivateSuccessDialogFragment : FullscreenDialogFragment<CardIconBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullscreenTransparentDialog)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardIconBinding {
        return CardIconBinding.inflate(inflater, container, false)
    }

    override fun prepareView() {
        binding.root.setOnClickListener v@{
            dismissAllowingStateLoss()
        }
    }

    // 2500ms后自动关闭
    override fun initData() {
        // Runs in lifecycleScope, so the pending delay is cancelled if the fragment is destroyed
        // first. dismissAllowingStateLoss does not fail when state is already saved.
        lifecycleScope.launch {
            delay(2500L)
            dismissAllowingStateLoss()
        }
    }
}
