/*
 * Shows a debug screen that lists the app's remote config keys in a popup under a selector button
 * and lets the user pick a file to copy into the app cache. onCreate wires the buttons. The
 * selector toggles between showPopup and dismissPopup, and popupWindow and adapter together hold
 * the one open popup. Picking a file goes from presenter's onClickFile to launcher, whose result
 * is passed to copyUriToCacheFile. The launcher is created at construction because activity result
 * callers must be registered before the activity starts.
 */
package com.kk.debug.tools.firebase

import android.content.ContentResolver
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.theme.group.ActionFunction
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.moloco.sdk.internal.unity_bridge.internal.BridgeTask
import remoteconfig.RemoteConfigStore
import debugbinding.DebugFirebaseBinding
import debugbinding.DebugPopupFirebaseListBinding
import debug.firebase.support.FirebaseSetAdapter
import firebasedebug.ScrollToPositionRunnable
import debug.firebase.support.SearchTextWatcher
import debug.firebase.support.StoragePermissionRequester
import firebaseinit.FirebaseHolder
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.math.min

class DebugFirebaseActivity : AppCompatActivity() {

    lateinit var binding: DebugFirebaseBinding
    var popupWindow: PopupWindow? = null
    var adapter: FirebaseSetAdapter? = null
    var unityBridge: BridgeTask? = null
    var keys = emptyList<String>()
    var keyword: String = ""
    val coroutineDelayDelayed = 1300L
    val handlerDelayed = Handler(Looper.getMainLooper())

    /**
     * If the picker returns no URI, such as on cancel, the callback does nothing; the empty
     * extension makes the copy end in .txt.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val uri = result.data?.data ?: return@registerForActivityResult
        copyUriToCacheFile(this, contentResolver, uri, "")
    }
    var presenter: StoragePermissionRequester? = null

    /**
     * Clearing adapter as well as the window makes the next showPopup build a fresh adapter
     * instead of reusing a detached one.
     */
    fun dismissPopup() {
        adapter = null
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * An empty list closes any popup, an open popup is refilled and resized in place, and
     * otherwise a new one is built. The height covers at most seven rows: with 12 keys and a 48px
     * row it is 7 × 48 = 336px, with 3 keys it is 144px, and longer lists scroll.
     */
    fun showPopup(list: List<String>, disPlay: View) {
        if (list.isEmpty()) {
            dismissPopup()
            return
        }
        if (popupWindow?.isShowing == true) {
            adapter?.updateList(keyword, list)

            popupWindow?.height =
                min(list.size, 7) * resources.getDimensionPixelSize(R.dimen.debug_firebase_item_height)
            popupWindow?.update()
        } else {
            val popupBinding = DebugPopupFirebaseListBinding.inflate(layoutInflater)
            // The popup spans the full screen width and is placed at x 0, with y just below the
            // anchor view's bottom edge on screen.
            val widthPopup = resources.displayMetrics.widthPixels
            val heightItem = min(list.size, 7) * resources.getDimensionPixelSize(R.dimen.debug_firebase_item_height)
            popupWindow = PopupWindow(popupBinding.root, widthPopup, heightItem)
            popupWindow?.isOutsideTouchable = true
            popupWindow?.animationStyle = android.R.style.Animation_Dialog
            popupWindow?.setBackgroundDrawable(BitmapDrawable())
            popupWindow?.isFocusable = false
            popupWindow?.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED

            adapter = FirebaseSetAdapter()
            // A picked key fills the key and value fields and closes the popup (ActionFunction kind 4).
            adapter?.onItemClickListener = ActionFunction(this, 4)

            popupBinding.rvTime.apply {
                layoutManager = LinearLayoutManager(this@DebugFirebaseActivity)
                adapter = this@DebugFirebaseActivity.adapter
            }
            adapter?.updateList(keyword, list)

            val location = IntArray(2)
            disPlay.getLocationOnScreen(location)
            popupWindow?.isFocusable = true
            popupWindow?.showAtLocation(
                disPlay,
                Gravity.NO_GRAVITY,
                0,
                location[1] + disPlay.height
            )
            // The index is -1 when no item equals selectedName or the adapter is null; the scroll
            // is posted so it runs after the RecyclerView has laid out its rows.
            val selectedId = adapter?.items?.indexOfFirst {
                adapter?.selectedName == it
            } ?: -1
            if (selectedId >= 0) {
                popupBinding.rvTime.post(ScrollToPositionRunnable(popupBinding.rvTime, selectedId))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DebugFirebaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = StoragePermissionRequester(this)
        presenter?.onClickFile = {
            launcher.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "application/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            })
        }
        presenter?.onPermissionDenied = {}

        // Keys of all remote config values, only when Firebase is available
        val tempKeys = if (FirebaseHolder.instance != null) {
            RemoteConfigStore.remoteConfig.value.all.keys.toList()
        } else {
            emptyList()
        }

        // keys holds a copy taken at creation, so later changes to the config do not show in the
        // popup.
        keys = tempKeys.toMutableList()
        binding.etKey.addTextChangedListener(SearchTextWatcher(this))
        binding.toolBar.setNavigationOnClickListener { onBackPressed() }

        binding.tvUpload.setOnClickListener {
            onBackPressed()
        }

        binding.ivSelectKey.setOnClickListener {
            // A popup that is not showing means none is open, so this button toggles the list.
            if (popupWindow?.isShowing != true) {
                showPopup(keys, it)
            } else {
                dismissPopup()
            }
        }

        binding.tvUpload.visibility = View.GONE
        binding.tvSave.setOnClickListener {
            dismissPopup()
        }

        binding.tvReStay.setOnClickListener {
            binding.etKey.setText("")
            binding.etValue.setText("")
        }
    }

    companion object {
        const val REQUEST_CODE = 0

        /**
         * Copies the stream behind uri into a new cache file named from the current time, e.g.
         * txt_<millis>.pdf for extension "pdf". Both streams are closed by use even when a read or
         * write throws. If the resolver returns no stream, nothing is written and the returned
         * File names a path that was never created.
         */
        fun copyUriToCacheFile(
            activity: DebugFirebaseActivity,
            contentResolver: ContentResolver,
            uri: Uri,
            extension: String
        ): File {
            val cacheFileName = if (extension.isEmpty()) {
                "txt_${System.currentTimeMillis()}.txt"
            } else {
                "txt_${System.currentTimeMillis()}.$extension"
            }
            val cacheDir = activity.applicationContext.cacheDir
            val cacheFile = File(cacheDir.absolutePath, cacheFileName)

            val inputStream: InputStream? = contentResolver.openInputStream(uri)
            inputStream?.use { input ->
                FileOutputStream(cacheFile).use { output ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // read returns -1 at end of stream, which ends the loop; a 2500-byte source is
                    // written as chunks of 1024, 1024 and 452 bytes.
                    while (input.read(buffer).also { bytesRead = it } > 0) {
                        output.write(buffer, 0, bytesRead)
                    }
                }
            }
            return cacheFile
        }
    }
}
