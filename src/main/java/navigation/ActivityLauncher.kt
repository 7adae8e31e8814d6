package navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Starts the app's screens (and other apps' ones) without letting a missing target crash the app.
 */
object ActivityLauncher {

    private const val TAG = "ActivityLauncher"

    /** Authority of the app's FileProvider, which shares files under its folders. */
    const val FILE_AUTHORITY = "com.ikeyboard.theme.thunder.neon.wolf.provider.files"

    /**
     * Starts the intent; from a context that is no activity it goes in a new task. False when there
     * is no context or nothing can handle the intent.
     */
    @JvmStatic
    fun start(context: Context?, intent: Intent): Boolean {
        if (context == null) return false
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "no activity for $intent", e)
            false
        } catch (e: SecurityException) {
            Log.w(TAG, "not allowed to start $intent", e)
            false
        }
    }

    /** Starts the intent from the fragment; false when it is not attached or nothing handles it. */
    @JvmStatic
    fun start(fragment: Fragment?, intent: Intent): Boolean {
        if (fragment == null || !fragment.isAdded) return false
        return try {
            fragment.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "no activity for $intent", e)
            false
        } catch (e: SecurityException) {
            Log.w(TAG, "not allowed to start $intent", e)
            false
        }
    }

    /** A content uri another app can read for the file (a file uri when the provider can't map it). */
    @JvmStatic
    fun getUri(context: Context, file: File): Uri {
        return try {
            FileProvider.getUriForFile(context, FILE_AUTHORITY, file)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "no provider path for $file", e)
            Uri.fromFile(file)
        }
    }
}
