package com.bralerix.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands a keyboard share over to Kik (package kik.android) and closes: an image file by its path
 * ([newImageIntent]), or, with "type" true, a video by its "videoUrl" (sent as text, with
 * "previewUrl" as the subject). Nothing is sent when the file or url is missing or Kik cannot
 * take it.
 */
class KikShareActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val share = if (intent.getBooleanExtra(EXTRA_TYPE, false)) videoShare() else imageShare()
        if (share != null) {
            share.setPackage(KIK_PACKAGE)
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(share)
            } catch (e: ActivityNotFoundException) {
                // Kik is not installed or does not take this content.
            }
        }
        finish()
    }

    private fun imageShare(): Intent? {
        val path = intent.getStringExtra(EXTRA_PATH)
        if (TextUtils.isEmpty(path)) return null
        val file = File(path!!)
        if (!file.exists()) return null
        val uri = FileProvider.getUriForFile(this, FILE_AUTHORITY, file)
        return Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            type = if (path.endsWith(".gif", ignoreCase = true)) "image/gif" else "image/*"
        }
    }

    private fun videoShare(): Intent? {
        val videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL)
        if (TextUtils.isEmpty(videoUrl)) return null
        return Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, videoUrl)
            intent.getStringExtra(EXTRA_PREVIEW_URL)?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            type = "text/plain"
        }
    }

    companion object {
        private const val KIK_PACKAGE = "kik.android"
        private const val FILE_AUTHORITY = "com.ikeyboard.theme.thunder.neon.wolf.provider.files"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_PATH = "path"
        private const val EXTRA_VIDEO_URL = "videoUrl"
        private const val EXTRA_PREVIEW_URL = "previewUrl"

        /** Opens the Kik share of the image file at [path]; [context] need not be an activity. */
        @JvmStatic
        fun newImageIntent(context: Context, path: String?): Intent =
            Intent(context, KikShareActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_PATH, path)
    }
}
