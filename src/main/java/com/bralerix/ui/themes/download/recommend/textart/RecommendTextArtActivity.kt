package com.bralerix.ui.themes.download.recommend.textart

import valtara.ui.AdViewHelper
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import base.compat.BaseCompatActivity
import app.ui.binding.RecommendContentBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import navigation.IntentExtras
import app.britenix.viewmodel.BritenixListFragment
import android.viewbinding.base.RootProvider

class RecommendTextArtActivity : BaseCompatActivity() {
    override fun createBinding(): RootProvider {
        return RecommendContentBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        (binding!! as RecommendContentBinding).titleText.text = getString(R.string.recommend_textart_title)
        (binding!! as RecommendContentBinding).backIcon.setOnClickListener { finish() }
    }

    override fun initContent() {
        // A missing extra becomes an empty key rather than null.
        val requestKey = intent?.getStringExtra("request_key") ?: ""
        // Falls back to an empty string, so newInstance always gets a non-null source.
        val source = intent?.let { IntentExtras.getSource(it, "0") } ?: ""
        val britenixFragment =
            BritenixListFragment.newInstance(2, requestKey, source)
        // commitAllowingStateLoss still commits after state was saved, but the fragment may be
        // lost if the activity is then restored.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.flContent,
                britenixFragment,
                "TextArtListFragment"
            )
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
            if (AdViewHelper.isActivityGone(this@RecommendTextArtActivity)) return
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
