/*
 * Shows a screen with a recommended ZalleRio list under a title bar with a back button. initViews
 * sets the title and back action on the RecommendContentBinding. initData first registers a local
 * receiver for the close-download action. Only then does it add a ZalleRioListFragment built from
 * the intent's request key to flContent. onDestroy unregisters the receiver, so the registration
 * holds only for the activity's lifetime.
 */
package com.bralerix.ui.themes.download.recommend.zallerio

import androidx.viewbinding.ViewBinding
import valtara.ui.AdViewHelper
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import base.compat.BaseCompatActivity
import app.ui.binding.RecommendContentBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import zallerio.ui.ZalleRioListFragment
import android.viewbinding.base.RootProvider

class RecommendZalleRioActivity : BaseCompatActivity<ViewBinding>() {
    override fun createBinding(): RootProvider {
        return RecommendContentBinding.inflate(layoutInflater)
    }

    /**
     * The !! and the cast throw if the binding is missing or of another type.
     */
    override fun initViews() {
        (binding!! as RecommendContentBinding).titleText.text = getString(R.string.recommend_zallerio_title)
        (binding!! as RecommendContentBinding).backIcon.setOnClickListener { finish() }
    }

    override fun initData() {
        // The receiver is registered before the fragment is added, so a close request is already
        // heard while the list starts.
        val f = IntentFilter()
        f.addAction("action_close_download_activity")
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(downloadReceiver, f)

        val requestKey = intent?.getStringExtra("request_key") ?: ""
        // The source is the fixed string "recommend_cool_font"; no source extra from the intent is
        // read here.
        val zalleRioListFragment = ZalleRioListFragment.newInstance(requestKey, "recommend_cool_font")
        supportFragmentManager.beginTransaction()
            .add(
                R.id.flContent,
                zalleRioListFragment,
                "ZalleRioListFragment"
            )
            .commitAllowingStateLoss()
    }

    // Closes this screen when the download flow asks for it, unless it is already gone.
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (AdViewHelper.isActivityGone(this@RecommendZalleRioActivity)) return
            when (intent?.action) {
                "action_close_download_activity" -> finish()
            }
        }
    }

    override fun onDestroy() {
        // Must match the registration in initData, or the receiver would keep a reference to this
        // finished activity.
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(downloadReceiver)
        super.onDestroy()
    }

    companion object
}
