/*
 * Shows a full-screen loading page while a pushed resource is fetched through the view model, then
 * leaves. readIntentExtras checks the push type and resource key, observes both result streams,
 * and starts a fetch only for type 21; anything else finishes at once.
 */
package com.bralerix.ui.push.gcm

import androidx.viewbinding.ViewBinding
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import base.compat.BaseCompatActivity
import app.ui.binding.StatusPageBinding2
import app.push.inapp.PushViewModel
import app.ui.callbacks2.ArgCallback

class PushGcmProxyActivity : BaseCompatActivity<ViewBinding>() {
    override fun createBinding(): ViewBinding = StatusPageBinding2.inflate(layoutInflater)


    private val viewModel by viewModels<PushViewModel>()

    /**
     * Lets content draw under a transparent status bar instead of a translucent one, keeping
     * existing decor visibility flags.
     */
    override fun initWindow() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val uiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = uiVisibility
            statusBarColor = 0
        }
    }

    // The binding exists only from initViews on; initWindow runs before it is inflated.
    override fun initViews() {
        (binding!! as StatusPageBinding2).statusPage.setLoadingVisible(true)
    }

    override fun readIntentExtras() {
        val pushType = intent.getIntExtra("push_type", 0)

        val resource = intent.getStringExtra("resource_key").orEmpty()
        // Absent extras default to 0 and an empty string, so a push missing either one closes
        // immediately.
        if (pushType == 0 || resource.isEmpty()) {
            finish()
            return
        }
        // Any wallpaper result, whatever its value, just closes the screen.
        viewModel.wallpaperResult.observe(this) {
            finish()
        }

        // Any emitted theme pack result opens its preview (when there is one) and closes the
        // activity.
        viewModel.ralveTraResult.observe(this) {
            ArgCallback(this, 5).invoke(it)
        }
        // For example, push_type 21 with a key fetches it; push_type 7 finishes without fetching.
        when (pushType) {
            21 -> {
                viewModel.fetchRalveTra(resource)
            }
            else -> {
                finish()
            }
        }
    }

    companion object
}
