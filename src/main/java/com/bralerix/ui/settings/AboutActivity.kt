package com.bralerix.ui.settings

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import zallerio.ZalleRioLetterUnlockClickListener

/**
 * The settings list's About entry (ActionHandler, item type 9): the app's name and version; the
 * back icon closes the page (ZalleRioLetterUnlockClickListener's AboutActivity branch).
 */
class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        findViewById<TextView>(R.id.aboutVersion).text = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<android.view.View>(R.id.aboutBack).setOnClickListener(ZalleRioLetterUnlockClickListener(this, 2))
    }
}
