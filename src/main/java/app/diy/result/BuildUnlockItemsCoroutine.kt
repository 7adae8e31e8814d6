/*
 * Builds the five unlock rows of a finished theme and publishes them to the view model's items
 * LiveData. The rows are background, button, sound, font and button effect, with types 0 to 4. A
 * row is pre-marked unlocked unless its part is locked by the lock group. A locked row counts as
 * an attempt and is unlocked only when the tracking helper already reports it unlocked. Every
 * unlocked type goes into the view model's shared unlockedSet as its type string.
 * unlockAttemptCount is reset here, while unlockedCount is only added to.
 */
package app.diy.result

import android.net.Uri
import app.callbacks.SwitchFunction1
import app.torrazo.DiyTrackHelper
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.quaberia.diy.theme.create.model.hasBgUnlockForVideo
import com.quaberia.diy.theme.create.model.hasButtonUnlockForVideo
import com.quaberia.diy.theme.create.model.hasEffectUnlockForVideo
import com.quaberia.diy.theme.create.model.hasFontUnlockForVideo
import com.quaberia.diy.theme.create.model.hasSoundUnlockForVideo
import com.bralerix.model.CustomTheme2

class BuildUnlockItemsCoroutine(
    private val viewModel: DiyUnlock2ViewModel,
    private val theme: CustomTheme2,
    private val completeTheme: DiyCompleteTheme?
) {

    fun build() {
        val lockGroup = completeTheme?.lockGroup
        val items = ArrayList<DiyUnlockItem>()
        // Reset so the attempts counted below reflect only this build.
        viewModel.unlockAttemptCount = 0

        // 背景图
        val bgImgItem = DiyUnlockItem(0, theme.downloadUrl ?: "").apply {
            localImageUri = Uri.parse(theme.originalImagePath)
            diyBgType = viewModel.completeTheme?.diyBgType ?: 0
            // With no download URL, imgUrl is empty and the key becomes the local image URI
            // string.
            key = imgUrl.ifEmpty { localImageUri.toString() }
        }
        val unlockedSet = viewModel.unlockedSet
        val bgImgKey = bgImgItem.key
        // The background is locked only when the lock group asks for it and a key exists; with no
        // key it is treated as free.
        if (lockGroup.hasBgUnlockForVideo && bgImgKey.isNullOrEmpty().not()) {
            viewModel.unlockAttemptCount++
            if (DiyTrackHelper.isUnlocked(bgImgItem)) {
                unlockedSet.add("0")
                bgImgItem.hasUnlocked = true
                viewModel.unlockedCount++
            }
        } else {
            unlockedSet.add("0")
            bgImgItem.hasUnlocked = true
        }
        items.add(bgImgItem)

        // 按钮
        val buttonItem = DiyUnlockItem(1, viewModel.completeTheme?.buttonThumbUrl ?: "").apply {
            key = viewModel.completeTheme?.buttonKey
        }
        // A default button style is always free, whatever the lock group says.
        if (theme.hasDefaultButtonStyle().not() && lockGroup.hasButtonUnlockForVideo) {
            viewModel.unlockAttemptCount++
            if (DiyTrackHelper.isUnlocked(buttonItem)) {
                unlockedSet.add("1")
                buttonItem.hasUnlocked = true
                viewModel.unlockedCount++
            }
        } else {
            unlockedSet.add("1")
            buttonItem.hasUnlocked = true
        }
        items.add(buttonItem)

        // 声音
        val soundItem = DiyUnlockItem(2, theme.sound?.preview ?: "").apply {
            sound = theme.sound
            key = theme.sound?.name ?: ""
        }
        val sound = theme.sound
        // A missing or free sound is never locked, so the helper is not consulted for it.
        if (sound == null || sound.hasFreeSound() || lockGroup.hasSoundUnlockForVideo.not()) {
            unlockedSet.add("2")
            soundItem.hasUnlocked = true
        } else {
            viewModel.unlockAttemptCount++
            if (DiyTrackHelper.isUnlocked(soundItem)) {
                unlockedSet.add("2")
                soundItem.hasUnlocked = true
                viewModel.unlockedCount++
            }
        }
        items.add(soundItem)

        // 字体
        val fontItem = DiyUnlockItem(3, theme.font?.font?.previewUrl ?: "").apply {
            fontInfo = theme.font
            key = theme.font?.font?.fontKey ?: ""
        }
        // The font and button-effect rows below follow the same rule: a default style, or no lock
        // from the group, makes them free.
        if (theme.hasDefaultFontStyle() || lockGroup.hasFontUnlockForVideo.not()) {
            unlockedSet.add("3")
            fontItem.hasUnlocked = true
        } else {
            viewModel.unlockAttemptCount++
            if (DiyTrackHelper.isUnlocked(fontItem)) {
                unlockedSet.add("3")
                fontItem.hasUnlocked = true
                viewModel.unlockedCount++
            }
        }
        items.add(fontItem)

        // 按钮效果
        val buttonEffectItem = DiyUnlockItem(4, theme.buttonEffect?.thumbUrl ?: "").apply {
            effect = theme.buttonEffect
            key = theme.buttonEffect?.key
        }
        if (theme.hasDefaultButtonEffectStyle() || lockGroup.hasEffectUnlockForVideo.not()) {
            unlockedSet.add("4")
            buttonEffectItem.hasUnlocked = true
        } else {
            viewModel.unlockAttemptCount++
            if (DiyTrackHelper.isUnlocked(buttonEffectItem)) {
                unlockedSet.add("4")
                buttonEffectItem.hasUnlocked = true
                viewModel.unlockedCount++
            }
        }
        items.add(buttonEffectItem)

        // Counts the rows whose isAdd is false; with none, count stays 0 and "0" is stored.
        var count = 0

        items.forEach {
            if (!it.isAdd) {
                count += 1
            }
        }

        // Stored as a string on the shared helper so later click reports can send the same "n"
        // value.
        DiyTrackHelper.count = count.toString()
        val spec = DiyTrackHelper.newBaseSpec()
        spec.putExtra("n", DiyTrackHelper.count)
        DiyTrackHelper.sendAllPages(spec, SwitchFunction1(8, spec))
        // LiveData.setValue must run on the main thread, so build() must be called there.
        viewModel.itemsLiveData.value = items
    }
}
