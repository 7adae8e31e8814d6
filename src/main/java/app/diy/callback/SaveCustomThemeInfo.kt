/*
 * Saves a custom keyboard theme built in the DIY flow. It writes the preview and background
 * bitmaps as JPEG files at the paths customTheme supplies, fills in default styles for parts
 * missing from partIds, syncs the sound setting, then registers the theme with ThemeManager. The
 * view model gets progress 55 and 70 between these stages. A failed image write returns null
 * before styles or sound are touched, and a failed registration also yields null.
 */
package app.diy.callback

import android.graphics.Bitmap
import android.text.TextUtils
import keyboard.support.DeviceUtil
import keyboard.support.ServiceLocator
import keyboard.support.ServiceType
import app.sound.select.SoundSelection
import sound.SoundManager
import theme.ThemeManager
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme
import com.bralerix.model.CustomTheme2
import com.bralerix.utils.app.BitmapUtils
import keyboard.support.SettingsHolder
import theme.custom.CustomThemeResources

class SaveCustomThemeInfo(
    private val previewBitmap: Bitmap,
    private val torraZo: DiyCompleteTheme?,
    private val customTheme: CustomTheme2,
    private val viewModel: DiyPartSaveViewModel,
    private val partIds: HashSet<String>,
) {
    fun save(): CustomThemeResources? {
        // Parts missing from partIds fall back to their default style below
        val hasBackground = partIds.contains("0")
        val hasButton = partIds.contains("1")
        val hasFont = partIds.contains("3")
        val hasBtnEffect = partIds.contains("4")
        val hasSound = partIds.contains("2")

        // With the background part chosen, the edited image and its adjusted version both come
        // from torraZo; otherwise its default image is used for both, so the same bitmap is
        // written twice below. A null torraZo leaves both null.
        val backgroundBitmap: Bitmap?
        val adjustBitmap: Bitmap?
        if (hasBackground) {
            backgroundBitmap = torraZo?.imageBitmap
            adjustBitmap = torraZo?.adjustImageBitmap
        } else {
            backgroundBitmap = torraZo?.defaultImageBitmap
            adjustBitmap = backgroundBitmap
        }

        // Each write is nested under the previous one's success, so the first failure skips every
        // later write.
        var success = true
        try {
            val previewFile = customTheme.getPreviewFile(viewModel.getApplication())
            val savedPreview = BitmapUtils.saveAsJpeg(previewBitmap, previewFile, 90)
            if (savedPreview == null) {
                success = false
            } else {
                customTheme.previewImagePath = savedPreview.absolutePath
                customTheme.version = 4
                // Without a background bitmap both image paths are cleared, and backgroundColor
                // keeps its current value.
                if (backgroundBitmap == null) {
                    customTheme.originalImagePath = null
                    customTheme.backgroundImagePath = null
                } else {
                    val originalFile = customTheme.getOriginalBackgroundFile(viewModel.getApplication())
                    val safeOriginalPath = BitmapUtils.saveAsJpeg(backgroundBitmap, originalFile, 90)
                    if (safeOriginalPath == null) {
                        success = false
                    } else {
                        // An original path pointing into /android_asset/ is kept even though the
                        // file was just written; an empty path or any other path is replaced by
                        // the new file's path.
                        if (TextUtils.isEmpty(customTheme.originalImagePath)) {
                            customTheme.originalImagePath = safeOriginalPath.absolutePath
                        } else if (!customTheme.originalImagePath.contains("/android_asset/")) {
                            customTheme.originalImagePath = safeOriginalPath.absolutePath
                        }
                        val backgroundFile = customTheme.getBackgroundFile(viewModel.getApplication())
                        // The adjusted bitmap is preferred; when it is null the unadjusted
                        // background is saved as the displayed background.
                        val bgPath = BitmapUtils.saveAsJpeg(adjustBitmap ?: backgroundBitmap, backgroundFile, 90)
                        if (bgPath == null) {
                            success = false
                        } else {
                            customTheme.backgroundImagePath = bgPath.absolutePath
                            customTheme.backgroundColor = -1
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            success = false
        }
        // Progress moves to 55 whether or not the images were saved, before the early return.
        viewModel.updateProgress(55)
        if (!success) {
            return null
        }

        // Each default setter runs only when its part was not chosen and the theme does not
        // already carry that default.
        if (!hasButton) {
            if (!customTheme.hasDefaultButtonStyle()) {
                customTheme.setDefaultButtonStyle()
            }
        }
        if (!hasFont) {
            if (!customTheme.hasDefaultFontStyle()) {
                customTheme.setDefaultFontStyle()
            }
        }
        if (!hasBtnEffect) {
            if (!customTheme.hasDefaultButtonEffectStyle()) {
                customTheme.setDefaultButtonEffectStyle()
            }
        }
        // Sound settings change only when the theme has a sound; with none, the user's current
        // sound setting is left alone.
        if (customTheme.sound != null) {
            if (!hasSound) {
                customTheme.setDefaultSoundStyle()
                val util = ServiceLocator.get<DeviceUtil>(ServiceType.SERVICE_SETTING)
                SettingsHolder.getInstance().setSound(null)
                util.setSoundOn(false)
            } else {
                // The theme's sound plays on the keyboard when it is there (built in or downloaded).
                val themeSound = customTheme.sound
                // A chosen sound is turned on only if SoundManager has it; otherwise sound is
                // cleared and switched off, as when the sound part was not chosen.
                val sound = if (SoundManager.getInstance().hasSound(themeSound)) {
                    SoundSelection(themeSound.name, themeSound.type)
                } else {
                    null
                }
                if (sound != null) {
                    val util = ServiceLocator.get<DeviceUtil>(ServiceType.SERVICE_SETTING)
                    SettingsHolder.getInstance().setSound(sound)
                    util.setSoundOn(true)
                } else {
                    val util = ServiceLocator.get<DeviceUtil>(ServiceType.SERVICE_SETTING)
                    SettingsHolder.getInstance().setSound(null)
                    util.setSoundOn(false)
                }
            }
        }
        viewModel.updateProgress(70)

        var res: CustomThemeResources? = null
        try {
            val themeManager = ThemeManager.getInstance()
            // isSaved is set only after createCustomTheme and saveThemeList both return without
            // throwing; an exception leaves res null.
            val created = themeManager.createCustomTheme(customTheme)
            themeManager.saveThemeList()
            customTheme.isSaved = true
            res = created
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return res
    }
}
