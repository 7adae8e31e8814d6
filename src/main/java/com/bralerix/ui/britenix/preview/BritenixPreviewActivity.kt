/*
 * Shows a translucent preview screen whose content comes from BritenixPreviewFragment.
 * createIntent stores the resource key, type and source as extras, and initViews reads them back
 * under the same names. It then either finishes or shows the fragment with a PreviewCallback tied
 * to this activity.
 */
package com.bralerix.ui.britenix.preview

import androidx.viewbinding.ViewBinding
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import base.compat.BaseCompatActivity
import android.viewbinding.base.RootProvider
import ui.britenix.PreviewCallback
import com.ikeyboard.theme.thunder.neon.wolf.R
import databinding.ActivityKaomojiPreviewBinding
import navigation.IntentExtras

class BritenixPreviewActivity : BaseCompatActivity<ViewBinding>() {
    override fun createBinding(): RootProvider {
        val rootView = layoutInflater.inflate(R.layout.activity_britenix_preview, null, false)
            ?: throw NullPointerException("rootView")
        // The cast requires the layout's root to be a ConstraintLayout, or it throws
        // ClassCastException.
        return ActivityKaomojiPreviewBinding(rootView as ConstraintLayout)
    }

    override fun initViews() {
        val resKey = intent.getStringExtra("res_key")
        // A missing type falls back to 2, but a missing or empty key closes the activity without
        // showing anything.
        val resType = intent.getIntExtra("res_type", 2)
        if (resKey.isNullOrEmpty()) {
            finish()
        } else {
            val fpm: FragmentManager = supportFragmentManager
            val source: String = IntentExtras.getSource(intent, "")
            val callback = PreviewCallback(this)
            BritenixPreviewFragment.show(fpm, resKey, resType, source, callback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val win = window
        // Window styling is done before super.onCreate, and the decor view is cleared to
        // transparent only afterwards.
        win.setBackgroundDrawableResource(R.color.transparent_50)
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        win.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except 26, where orientation is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        win.decorView.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        /**
         * These extra names must match the ones initViews reads, or the key comes back null and
         * the activity finishes.
         */
        fun createIntent(context: Context, resKey: String, resType: Int, source: String): Intent =
            Intent(context, BritenixPreviewActivity::class.java).apply {
                putExtra("res_key", resKey)
                putExtra("res_type", resType)
                IntentExtras.putSource(this, source)
            }
    }
}
