/*
 * Sends view clicks to one of four unrelated handlers chosen by kind, casting target to the type
 * that branch expects. The crop branch draws the visible crop window into a new bitmap and passes
 * it, with a file name, to the view model. The clipboard branch switches to the clipboard panel,
 * posts the entry on the default EventBus and refreshes the board input view if that module
 * exists.
 */
package biz.jallevan.mobileads

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.View.OnClickListener

import com.quaberia.diy.theme.crop.ImageCropActivity

import org.greenrobot.eventbus.EventBus

import birthday.BirthdayDateChooseDialog
import app.keyboard.board.KeyboardBoardModule
import app.keyboard.util.ClipboardHistory
import clipboardui.ClipboardEntryHolder
import databinding.ImageCropBinding
import app.event.MessageEvent
import app.keyboard.ui.KeyboardLayoutHelper
import panel.key.ModuleKey

class MultiClickHandler(val target: Any, val kind: Int) : OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> AdButtonController.onPrimaryClick(target as AdButtonController, v)
            1 -> {
                with(target as ImageCropActivity) {
                    val cropView = (binding!! as ImageCropBinding).cropView
                    val sourceBitmap = cropView.e
                    // A null source bitmap still reaches cropBitmap as null; the call is not
                    // skipped.
                    val croppedBitmap: Bitmap? = if (sourceBitmap == null) {
                        null
                    } else {
                        // Bitmap.getConfig can return null, and createBitmap needs a config, so
                        // ARGB_8888 is used then.
                        val config = sourceBitmap.config ?: Bitmap.Config.ARGB_8888
                        val viewport = cropView.a
                        val viewportHeight = viewport.viewportHeight
                        val viewportWidth = viewport.viewportWidth
                        val bitmap = Bitmap.createBitmap(viewportWidth, viewportHeight, config)
                        // The output is exactly the viewport's size. For example, a 1080x1920 view
                        // with an 800x1000 viewport shifts the canvas by (-140, -460), and integer
                        // division drops an odd half pixel.
                        val canvas = Canvas(bitmap)
                        // Move the canvas so that the centred viewport starts at its origin.
                        canvas.translate(
                            (-((cropView.width - viewportWidth) / 2)).toFloat(),
                            (-((cropView.height - viewportHeight) / 2)).toFloat()
                        )
                        // transform is reset and then refilled by applyTransform before drawing,
                        // so nothing from an earlier draw carries over.
                        val transform = cropView.f
                        transform.reset()
                        cropView.a.applyTransform(transform)
                        canvas.drawBitmap(cropView.e, transform, cropView.c)
                        bitmap
                    }
                    // A missing or empty crop_file_name extra falls back to theme_background.jpg.
                    val fileName = intent?.getStringExtra("crop_file_name").orEmpty().ifEmpty { "theme_background.jpg" }
                    viewModel.cropBitmap(applicationContext, fileName, croppedBitmap)
                }
            }
            2 -> {
                with(target as BirthdayDateChooseDialog) {
                    dismissAllowingStateLoss()
                }
            }
            else -> {
                with(target as ClipboardEntryHolder) {
                    KeyboardLayoutHelper.dispatchToPanel(ModuleKey.EXTRA_CLIPBOARD)
                    EventBus.getDefault().post(MessageEvent(17, clipboardItem))
                    ClipboardHistory.getInstance().lastAddTime = 0L
                    v?.context
                    // If the board input module isn't found, only the panel switch, event post and
                    // lastAddTime reset happen.
                    val boardModule = KeyboardLayoutHelper.findModule(ModuleKey.BOARD_INPUT) as KeyboardBoardModule?
                    if (boardModule != null) {
                        boardModule.boardView.update()
                    }
                }
            }
        }
    }

}
