package com.quaberia.diy.theme.preview2

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.binding.ExitScoreBinding
import argument.ArgumentReader
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme

/**
 * Shown when the theme creator is closed with unsaved changes and the rating is on: the theme's
 * keyboard with the score it reached. Keep editing returns to the creator; exit closes the creator
 * too (through its "action_finish_diy_event" receiver).
 */
class DiyExitActivity : BaseCompatActivity<ExitScoreBinding>() {

    override fun createBinding(): ExitScoreBinding = ExitScoreBinding.inflate(layoutInflater)

    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun initViews() {
        val viewBinding = binding ?: return
        viewBinding.textOne.setText(R.string.diy_exit_create_theme_positive)
        viewBinding.textTwo.setText(R.string.diy_exit_create_theme_negative)
        viewBinding.textOne.setOnClickListener { finish() }
        viewBinding.textTwo.setOnClickListener {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("action_finish_diy_event"))
            finish()
        }
    }

    override fun initData() {
        val viewBinding = binding ?: return
        val name = intent.getStringExtra("key_name").orEmpty()
        val score = intent.getIntExtra("score", 0)
        viewBinding.scoreLayout.setScorePair(Pair(name, score))
        val completeTheme = ArgumentReader.get("key_custom_theme") as DiyCompleteTheme?
        val theme = completeTheme?.theme ?: return
        viewBinding.keyboardView.setKeyBorderStyle(theme)
        viewBinding.keyboardView.setKbBackground(completeTheme.adjustImageBitmap ?: completeTheme.imageBitmap)
    }
}
