/*
 * Hosts a recommended-theme list screen: the theme list fragment is added into the content
 * container, and the screen closes when the download flow sends a local broadcast. initData reads
 * the request key from the intent, adds the fragment and registers the receiver. onDestroy
 * unregisters that same receiver, so both calls share the one receiver instance for the activity's
 * lifetime.
 */
package com.bralerix.ui.themes.download.recommend.theme

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import valtara.ui.AdViewHelper
import app.home.ThemeListFragment
import app.ui.binding.RecommendContentBinding
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R

class RecommendThemeActivity : BaseCompatActivity<RecommendContentBinding>() {

    // Closes this screen when the download flow broadcasts its close action
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only a live activity reacts, so a late broadcast does not call finish on a screen
            // AdViewHelper reports as gone.
            if (!AdViewHelper.isActivityGone(this@RecommendThemeActivity)) {
                if (intent?.action == "action_close_download_activity") {
                    finish()
                }
            }
        }
    }

    override fun createBinding(): RecommendContentBinding {
        return RecommendContentBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A missing intent or extra gives an empty key, which is still passed to the fragment as
        // its apiKey.
        val requestKey = intent?.getStringExtra("request_key") ?: ""
        val tab = ThemeListFragment.tab(tabPosition = -1, apiKey = requestKey, tabName = "recommend_theme")
        supportFragmentManager.beginTransaction()
            .add(R.id.flContent, tab, "StickerListFragment")
            .commitAllowingStateLoss()
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_close_download_activity")
        // Registration is on the application-context manager, so it outlives this activity unless
        // onDestroy unregisters it.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(finishReceiver, intentFilter)
    }

    override fun initViews() {
        binding!!.titleText.text = this@RecommendThemeActivity.getString(R.string.recommend_themes_title)
        binding!!.backIcon.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no broadcast reaches the receiver once teardown
        // starts.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(finishReceiver)
        super.onDestroy()
    }

    companion object
}
