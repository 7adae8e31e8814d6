package com.bralerix.ui.themes.download.recommend.sticker

import valtara.ui.AdViewHelper
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import base.compat.BaseCompatActivity
import app.ui.binding.RecommendContentBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import navigation.IntentExtras
import app.sticker.list.StickerListFragment
import android.viewbinding.base.RootProvider

class RecommendStickerActivity : BaseCompatActivity() {
    override fun createBinding(): RootProvider {
        return RecommendContentBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        (binding!! as RecommendContentBinding).titleText.text = getString(R.string.recommend_sticker_title)
        (binding!! as RecommendContentBinding).backIcon.setOnClickListener { finish() }
    }

    override fun initContent() {
        // A missing extra becomes an empty key rather than null.
        val request_key = intent?.getStringExtra("request_key") ?: ""
        // If the intent is null, the source is null and is stored that way in the arguments.
        val source = intent?.let { IntentExtras.getSource(it, "0") }
        // Arguments are attached before the transaction, so they exist when the fragment is
        // created.
        val stickerListFragment = StickerListFragment().apply {
            arguments = Bundle().apply {
                putString("request_key", request_key)
                putString("key_source", source)
            }
        }
        // commitAllowingStateLoss still commits after state was saved, but the fragment may be
        // lost if the activity is then restored.
        supportFragmentManager.beginTransaction()
            .add(R.id.flContent, stickerListFragment, "StickerListFragment")
            .commitAllowingStateLoss()

        // The close receiver is active only from here until onDestroy.
        val f = IntentFilter()
        f.addAction("action_close_download_activity")
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(finishReceiver, f)
    }

    // Closes this screen when the download flow asks for it, unless it is already gone.
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Skips finish() when the activity is already finishing or destroyed.
            if (AdViewHelper.isActivityGone(this@RecommendStickerActivity)) return
            when (intent?.action) {
                "action_close_download_activity" -> finish()
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no close broadcast arrives during teardown.
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(finishReceiver)
        super.onDestroy()
    }

    companion object
}
