package com.bralerix.sound.ui

import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.sound.viewmodel.KeyboardSoundTryViewModel
import app.sound.viewmodel.setKeyboardSoundVolumeCoroutine
import app.ui.binding.KeyboardSoundTryBinding
import app.wallpaper.detail.IndexedActionLambda
import app.wallpaper.detail.PageStateHandler
import base.compat.BaseCompatActivity
import kotlinx.coroutines.launch
import sound.ui.TryActivityTouchListener
import sound.ui.parsePackThemeBarCoroutine

/**
 * The page a chosen keyboard sound opens on (from the sound list and the sound detail page): the
 * sound pack's background under a tinted toolbar and the key-press volume slider.
 */
class KeyboardSoundTryActivity : BaseCompatActivity<KeyboardSoundTryBinding>() {

    /** Set once back was pressed: the exit ad is shown and the page finishes. */
    var exitRequested = false

    private val viewModel: KeyboardSoundTryViewModel by viewModels()

    override fun createBinding(): KeyboardSoundTryBinding {
        return KeyboardSoundTryBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Touches in a band around the slider move it too.
        binding.root.setOnTouchListener(TryActivityTouchListener(this))
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val volume = progress.toFloat() / seekBar.max
                    lifecycleScope.launch { setKeyboardSoundVolumeCoroutine(volume) }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        lifecycleScope.launch { parsePackThemeBarCoroutine() }
    }

    override fun initObservers() {
        // The stored volume moves the slider once it is read.
        viewModel.volume.observe(this, PageStateHandler(this, 6))
    }

    override fun createBackCallback(): (OnBackPressedCallback) -> Unit = { callback ->
        IndexedActionLambda(this, 9).invoke(callback)
    }
}
