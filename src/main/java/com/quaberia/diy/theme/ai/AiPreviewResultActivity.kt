package com.quaberia.diy.theme.ai

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ai.velvovo.AiVelvoVoDialogFragment
import argument.ArgumentReader
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.quaberia.diy.theme.ai.data.DiyBgAiItem

/**
 * The AI background preview and result that AiChooseStyleActivity opens for a picture: it hosts
 * AiVelvoVoDialogFragment, which unlocks, generates and shows the restyled picture, and closes
 * with it. The picture comes as EXTRA_TARGET_URI with the chosen style in EXTRA_CURRENT_STYLE,
 * or as EXTRA_PICK_URI alone, where the dialog takes MibeTroHelper's current item.
 */
class AiPreviewResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is AiVelvoVoDialogFragment && !isChangingConfigurations) finish()
            }
        }, false)
        if (savedInstanceState != null) return
        val uri = intent.getParcelableExtra<Uri>(EXTRA_TARGET_URI)
            ?: intent.getParcelableExtra<Uri>(EXTRA_PICK_URI)
            ?: run { finish(); return }
        // The dialog reads its picture and item through ArgumentReader, as CreateThemeActivity
        // hands them on for "create again"; without a style no item is left there from before.
        val style = intent.getParcelableExtra<AiPicToPicFeatureItem>(EXTRA_CURRENT_STYLE)
        ArgumentReader.put(uri, "download_url")
        ArgumentReader.put(style?.let { DiyBgAiItem(it, uri) }, "generateItem")
        AiVelvoVoDialogFragment().showSafely(supportFragmentManager, "aiPreview")
    }

    companion object {
        const val EXTRA_TARGET_URI = "extra_target_uri"
        const val EXTRA_CURRENT_STYLE = "extra_current_style"
        const val EXTRA_PICK_URI = "extra_pick_uri"
    }
}
