/*
 * Shows an AI art image in one of three states: generating, success or failure. Callers drive it
 * through showState, which switches child views from the binding, loads the image, and starts or
 * stops a runnable that reposts itself to rotate generating tips in a TextSwitcher every two
 * seconds. The runnable, showState and the lifecycle callback share isStopped and generatingIndex.
 * Setting isStopped, or hiding the generating animation, ends the rotation at its next tick.
 */
package com.bralerix.ai.art.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.LottieSwitcherBinding
import app.bootstrap.AppContextHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.widget.ViewVisibilityUtils
import keyboard.support.MainHandlerProvider

class AlleDorStatusLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    LifecycleEventObserver {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * and are reached through binding.
     */
    val binding =
        LottieSwitcherBinding.inflate(LayoutInflater.from(context), this, true)

    // lazy，只有第一次用生成gif图的时候才初始化
    private val generatingArray by lazy { resources.getStringArray(R.array.ai_art_generating_tips) }

    // 循环切换生成中的提示文案
    private val tickRunnable: Runnable = object : Runnable {
        // Each tick moves to the next tip and reposts itself, wrapping at the end of the array:
        // with three tips the index goes 0, 1, 2, then 0 again. An empty array resets the index to
        // 0, getOrNull then gives null, and an empty string is shown.
        override fun run() {
            // Returning without reposting ends the chain, so a stop takes effect at the next tick
            // even if the callback was not removed.
            if (isStopped || !binding.lottieGenerating.isVisible) {
                return
            }
            generatingIndex += 1
            if (generatingIndex >= generatingArray.size) {
                generatingIndex = defaultIndex
            }
            binding.tvSwitcher.setText(generatingArray.getOrNull(generatingIndex) ?: "")
            AppContextHolder.getInstance().getMainHandler().postDelayed(this, intervalMillis)
        }
    }

    private val intervalMillis = 2 * 1000L // 文字切换间隔
    private val animDuration = 300L // 文字切换动画时长
    private var isFirstSwitch = true // 第一次切换gif
    private var generatingIndex = defaultIndex
    private var isStopped = false // 标记已停止切换文字

    /**
     * The factory must be set before any setText, because TextSwitcher builds its two child
     * TextViews from it.
     */
    init {
        // 处理文字切换
        binding.tvSwitcher.setFactory { TextView(context) }
    }

    /**
     * Builds a slide-up-and-fade pair. The incoming text rises from one view height below into
     * place, and the outgoing text rises by the same height, both over animDuration. With a height
     * of 48 px, incoming text starts at y=48 and outgoing text ends at y=-48, over 300 ms.
     */
    private fun setSwitcherAnimation(textSwitcher: TextSwitcher) {
        var height = textSwitcher.height
        // Before layout the height is 0, so the view is measured with unspecified specs to get a
        // usable offset.
        if (height <= 0) {
            textSwitcher.measure(0, 0)
            height = textSwitcher.measuredHeight
        }
        // 进入动画集合
        val inAnim = AnimationSet(true)
        // 透明度，1.0表示完全不透明，0.0f表示完全透明
        val inAlpha = AlphaAnimation(0.0f, 1.0f)
        // 位移动画
        val inTranslateY =
            TranslateAnimation(
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                height.toFloat(),
                Animation.ABSOLUTE,
                0f,
            )
        inAnim.addAnimation(inAlpha)
        inAnim.addAnimation(inTranslateY)
        inAnim.duration = animDuration

        // 消失动画集合
        val outAnim = AnimationSet(true)
        // 透明度
        val outAlpha = AlphaAnimation(1.0f, 0.0f)
        // 位移
        val outTranslateY =
            TranslateAnimation(
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                -height.toFloat(),
            )
        outAnim.addAnimation(outAlpha)
        outAnim.addAnimation(outTranslateY)
        outAnim.duration = animDuration

        textSwitcher.inAnimation = inAnim
        textSwitcher.outAnimation = outAnim
    }

    /**
     * Memory and disk caches are both skipped, so each call decodes the uri again and a file
     * rewritten under the same uri shows its new content.
     */
    fun loadImage(uri: Uri) {
        binding.run {
            Glide.with(ivAvatar).load(uri).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivAvatar)
        }
    }

    /**
     * State 1 is generating, 2 is success and 3 is failure; any other value changes nothing. Each
     * handled state also loads uri as the image.
     */
    fun showState(state: Int, uri: Uri) {
        val runnable = tickRunnable
        when (state) {
            // 显示gif效果和一张背景
            1 -> {
                binding.run {
                    ViewVisibilityUtils.show(viewCover)
                    ViewVisibilityUtils.hide(viewFailed)
                    ViewVisibilityUtils.hide(ivFinish)
                    ViewVisibilityUtils.hide(ivFailed)
                    ViewVisibilityUtils.show(lottieGenerating)
                    lottieGenerating.playAnimation()
                    ViewVisibilityUtils.show(tvSwitcher)
                    ViewVisibilityUtils.hide(tvTip)
                }
                // The rotation is set up only on the first state-1 call for this view. Later
                // state-1 calls update only visibility and the image, and generatingIndex keeps
                // its value.
                if (isFirstSwitch) {
                    isFirstSwitch = false
                    isStopped = false
                    binding.tvSwitcher.setText(generatingArray.getOrNull(generatingIndex) ?: "")
                    setSwitcherAnimation(binding.tvSwitcher)
                    // The first tip is already shown, so the first repost waits a full
                    // intervalMillis.
                    MainHandlerProvider.getMainHandler().postDelayed(runnable, intervalMillis)
                }
                loadImage(uri)
            }

            // 显示成功图片和提示文案
            2 -> {
                binding.run {
                    ViewVisibilityUtils.show(viewCover)
                    ViewVisibilityUtils.hide(viewFailed)
                    ViewVisibilityUtils.show(ivFinish)
                    ViewVisibilityUtils.hide(ivFailed)
                    ViewVisibilityUtils.hide(lottieGenerating)
                    lottieGenerating.pauseAnimation()
                    ViewVisibilityUtils.hide(tvSwitcher)
                    ViewVisibilityUtils.show(tvTip)
                }
                // isStopped is set as well as the callback being removed, so a tick that still
                // runs returns without reposting.
                isStopped = true
                AppContextHolder.getInstance().getMainHandler().removeCallbacks(runnable)
                // 文案展示生成成功提升
                binding.tvTip.text = resources.getString(R.string.ai_art_success_tips)
                loadImage(uri)
            }

            // 显示失败遮罩和一张失败图片
            3 -> {
                binding.run {
                    ViewVisibilityUtils.hide(viewCover)
                    ViewVisibilityUtils.show(viewFailed)
                    ViewVisibilityUtils.hide(ivFinish)
                    ViewVisibilityUtils.show(ivFailed)
                    ViewVisibilityUtils.hide(lottieGenerating)
                    lottieGenerating.pauseAnimation()
                    ViewVisibilityUtils.hide(tvSwitcher)
                    ViewVisibilityUtils.show(tvTip)
                }
                isStopped = true
                AppContextHolder.getInstance().getMainHandler().removeCallbacks(runnable)
                // 文案展示生成失败提升
                binding.tvTip.text = resources.getString(R.string.ai_art_fail_tips)
                loadImage(uri)
            }
        }
    }

    /**
     * Only ON_DESTROY is handled; it stops the rotation so no later tick touches the views.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // destroy时及时停掉切换文字
            Lifecycle.Event.ON_DESTROY -> {
                isStopped = true
                MainHandlerProvider.getMainHandler().removeCallbacks(tickRunnable)
            }

            else -> Unit
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
