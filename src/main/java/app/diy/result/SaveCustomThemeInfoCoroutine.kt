/*
 * Saves a made theme while running off the main thread, which is why progress goes out by
 * postValue. It writes the preview and background JPEGs and fills the custom theme's paths. It
 * then gives the parts the user did not pick their default styles and sets or clears the keyboard
 * sound. Finally it registers the theme with ThemeManager. It returns the created resources, or
 * null if an image save or the theme creation fails.
 */
package app.diy.result

import android.app.Application
import android.graphics.Bitmap
import android.text.TextUtils
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme
import com.bralerix.model.CustomTheme2
import com.bralerix.utils.app.BitmapUtils
import keyboard.support.ServiceLocator
import keyboard.support.ServiceType
import keyboard.support.SettingsHolder
import keyboard.support.DeviceUtil
import theme.ThemeManager
import app.sound.select.SoundSelection
import sound.SoundManager
import theme.custom.CustomThemeResources

fun saveCustomThemeInfo(
    previewBitmap: Bitmap,
    themeForCreate: DiyCompleteTheme?,
    customTheme: CustomTheme2,
    viewModel: DiyComplete2ViewModel,
    partsSet: HashSet<String>
): CustomThemeResources? {
    // The part keys map as "0" keyboard, "1" button, "2" sound, "3" font and "4" effect. For
    // example, {"0","2"} keeps the keyboard image and the sound, and resets button, font and
    // effect to their defaults.
    val needKeyboard = partsSet.contains("0")
    val needButton = partsSet.contains("1")
    val needFont = partsSet.contains("3")
    val needEffect = partsSet.contains("4")
    val needSound = partsSet.contains("2")

    // With the keyboard part, the made image and its adjusted copy are used. Without it, the
    // default image fills both slots, and that image may be null.
    val (background, adjustBg) = if (needKeyboard) {
        themeForCreate?.imageBitmap to themeForCreate?.adjustImageBitmap
    } else {
        themeForCreate?.defaultImageBitmap.let { it to it }
    }

    // This stays false unless the preview is saved and every needed background file is saved too.
    var result = false
    try {
        // A null preview file skips the rest of this block, so the function returns null.
        val previewFile = BitmapUtils.saveAsJpeg(
            previewBitmap,
            customTheme.getPreviewFile(viewModel.getApplication<Application>()),
            90
        )
        if (previewFile != null) {
            customTheme.previewImagePath = previewFile.absolutePath
            customTheme.version = 4
            // With no background, both image paths are cleared, and this still counts as success.
            if (background == null) {
                customTheme.originalImagePath = null
                customTheme.backgroundImagePath = null
                result = true
            } else {
                // The original is written first, and a path under /android_asset/ is kept
                // unchanged. The adjusted image, or the original when there is none, then goes to
                // the background file. The result is true only if both writes return a file.
                result = BitmapUtils.saveAsJpeg(background, customTheme.getOriginalBackgroundFile(viewModel.getApplication<Application>()), 90)?.let {
                    if (!TextUtils.isEmpty(customTheme.originalImagePath)
                        && customTheme.originalImagePath.contains("/android_asset/")
                    ) {

                    } else {
                        customTheme.originalImagePath = it.absolutePath
                    }
                    BitmapUtils.saveAsJpeg(
                        adjustBg ?: background,
                        customTheme.getBackgroundFile(viewModel.getApplication<Application>()),
                        90
                    )?.let { file ->
                        customTheme.backgroundImagePath = file.absolutePath
                        // With a background image saved, the background color is set to -1.
                        customTheme.backgroundColor = -1
                        true
                    }
                } == true
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Progress 55 is posted even when the save failed.
    viewModel.mutableProgress.postValue(55)

    if (!result) {
        return null
    } else {
        // A part that was not picked is reset only if it does not already hold the default style.
        if (!needButton && !customTheme.hasDefaultButtonStyle()) {
            customTheme.setDefaultButtonStyle()
        }

        if (!needFont && !customTheme.hasDefaultFontStyle()) {
            customTheme.setDefaultFontStyle()
        }

        if (!needEffect && !customTheme.hasDefaultButtonEffectStyle()) {
            customTheme.setDefaultButtonEffectStyle()
        }

        // Sound settings change only when the theme has a sound.
        if (customTheme.sound != null) {
            val deviceUtil =
                ServiceLocator.getService<DeviceUtil>(ServiceType.SERVICE_SETTING)
            // If sound was not picked, the theme takes the default sound, the chosen sound is
            // cleared and keyboard sound is switched off.
            if (!needSound) {
                customTheme.setDefaultSoundStyle()
                SettingsHolder.getInstance().setSound(null)
                deviceUtil.setSoundOn(false)
            } else {
                // The theme's sound plays on the keyboard when it is there (built in or downloaded),
                // as SaveCustomThemeInfo does.
                val themeSound = customTheme.sound
                val sound = if (SoundManager.getInstance().hasSound(themeSound)) {
                    SoundSelection(themeSound.name, themeSound.type)
                } else {
                    null
                }
                // If SoundManager does not know the theme's sound, the selection is cleared and
                // sound is turned off.
                if (sound != null) {
                    SettingsHolder.getInstance().setSound(sound)
                    deviceUtil.setSoundOn(true)
                } else {
                    SettingsHolder.getInstance().setSound(null)
                    deviceUtil.setSoundOn(false)
                }
            }
        }
        viewModel.mutableProgress.postValue(70)

        // isSaved is set only after creation, the list save and the observer notice all succeed.
        // Any exception returns null.
        return try {
            val themeManager = ThemeManager.Holder.INSTANCE
            val theme = themeManager.createCustomTheme(customTheme)
            themeManager.saveThemeList()
            themeManager.themeObservers.notifyChanged()
            customTheme.isSaved = true
            theme
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
