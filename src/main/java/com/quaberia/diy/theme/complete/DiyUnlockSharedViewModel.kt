/*
 * Turns a finished DIY theme into a list of parts the user still has to unlock, and tracks their
 * progress until the save page is opened. setCurrentCustomTheme builds the list in a coroutine and
 * records every part that needs no unlock in unlockedTypes. After that, callers set
 * currentUnlockItem and call applyUnlock, which updates the matching items and adds to the same
 * set. createSaveIntent then packs that set, joined as text, together with the theme's bitmaps for
 * the save page.
 */
package com.quaberia.diy.theme.complete

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.resource.Event
import app.diy.callback.DefaultCustomBitmapLoader
import app.torrazo.DiyTrackHelper
import argument.ArgumentReader
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme
import com.quaberia.diy.theme.complete.model.TorraZoState
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.quaberia.diy.theme.create.model.hasBgUnlockForVideo
import com.quaberia.diy.theme.create.model.hasButtonUnlockForVideo
import com.quaberia.diy.theme.create.model.hasEffectUnlockForVideo
import com.quaberia.diy.theme.create.model.hasFontUnlockForVideo
import com.quaberia.diy.theme.create.model.hasSoundUnlockForVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import track.SubscriptionTier

class DiyUnlockSharedViewModel : ViewModel() {
    /**
     * The part currently being unlocked; applyUnlock does nothing while this is null.
     */
    var currentUnlockItem: DiyUnlockItem? = null
    private var currentTheme: DiyCompleteTheme? = null
    var unlockPending = false

    private val mutableUnlockItems = MutableLiveData<List<DiyUnlockItem>>()
    val unlockItems: LiveData<List<DiyUnlockItem>> get() = mutableUnlockItems

    private val mutableFlagEvent = MutableLiveData<Event<Boolean>>()
    val flagEvent: LiveData<Event<Boolean>> get() = mutableFlagEvent

    private val mutableCount = MutableLiveData<Int>()
    val count: LiveData<Int> get() = mutableCount

    private val mutableEnabled = MutableLiveData<Boolean>()
    val enabled: LiveData<Boolean> get() = mutableEnabled

    private val mutableRefresh = MutableLiveData<Unit>()
    val refresh: MutableLiveData<Unit> get() = mutableRefresh

    private val mutableItemEvent = MutableLiveData<Event<DiyUnlockItem>>()
    val itemEvent: LiveData<Event<DiyUnlockItem>> get() = mutableItemEvent

    private val mutableTypeUnlockEvent = MutableLiveData<Event<Pair<Int, Boolean>>>()
    val typeUnlockEvent: LiveData<Event<Pair<Int, Boolean>>> get() = mutableTypeUnlockEvent

    val mutableIntEvent = MutableLiveData<Event<Int>>()
    val intEvent: LiveData<Event<Int>> get() = mutableIntEvent

    private val mutableBoolEvent = MutableLiveData<Event<Boolean>>()
    val boolEvent: LiveData<Event<Boolean>> get() = mutableBoolEvent

    private val mutableAllUnlocked = MutableLiveData<Event<Boolean>>()
    val allUnlocked: LiveData<Event<Boolean>> get() = mutableAllUnlocked

    private val mutableSelectedType = MutableLiveData<Event<Int>>()
    val selectedType: LiveData<Event<Int>> get() = mutableSelectedType

    private val mutableThemeState = MutableLiveData<TorraZoState>()
    val themeState: MutableLiveData<TorraZoState> get() = mutableThemeState

    /**
     * Passed unchanged to the unlock tracking call in applyUnlock.
     */
    var adType = SubscriptionTier.AD

    /**
     * Part codes as strings, filled both for parts that need no unlock and for parts unlocked
     * later; nothing in this class ever removes a code.
     */
    val unlockedTypes = hashSetOf<String>()

    fun setCurrentCustomTheme(context: Context, theme: DiyCompleteTheme?) {
        currentTheme = theme
        // A null theme, or a theme with no inner theme, publishes an empty list at once and posts
        // no themeState.
        if (theme == null) {
            mutableUnlockItems.value = emptyList()
            return
        }
        val customTheme = theme.theme ?: let {
            mutableUnlockItems.value = emptyList()
            return
        }
        viewModelScope.launch {
            // The default bitmap is loaded off the main thread; the list is built only after it
            // arrives, so unlockItems stays at its old value until then.
            val bg = withContext(Dispatchers.IO) {
                DefaultCustomBitmapLoader(context).getDefaultCustomBitmap()
            }
            currentTheme?.defaultImageBitmap = bg
            val group = theme.lockGroup
            val items = mutableListOf<DiyUnlockItem>()
            // For each part, either a locked item is added or its code goes straight into
            // unlockedTypes, so every code from 0 to 4 ends up in one place or the other.
            if (group.hasBgUnlockForVideo) {
                val url = customTheme.downloadUrl.orEmpty()
                val item = DiyUnlockItem(0, url).apply {
                    localImageUri = customTheme.originalImagePath.toUri()
                    diyBgType = currentTheme?.diyBgType ?: 0
                }
                items += item
            } else {
                unlockedTypes.add("0")
                currentTheme?.diyBgType
            }

            // button
            if (!customTheme.hasDefaultButtonStyle() && group.hasButtonUnlockForVideo) {
                val url = currentTheme?.buttonThumbUrl.orEmpty()
                val item = DiyUnlockItem(1, url)
                items.add(item)
            } else {
                unlockedTypes.add("1")
            }

            // font
            if (!customTheme.hasDefaultFontStyle() && group.hasFontUnlockForVideo) {
                val url = customTheme.font?.font?.previewUrl.orEmpty()
                val item = DiyUnlockItem(3, url).apply {
                    fontInfo = customTheme.font
                }
                items += item
            } else {
                unlockedTypes.add("3")
            }

            // effect
            if (!customTheme.hasDefaultButtonEffectStyle() && group.hasEffectUnlockForVideo) {
                val url = customTheme.buttonEffect?.thumbUrl.orEmpty()
                val item = DiyUnlockItem(4, url)
                items += item
            } else {
                unlockedTypes.add("4")
            }

            val sound = customTheme.sound
            // Sound is the only part checked for null itself: a missing or free sound counts as
            // unlocked.
            if (sound == null || sound.hasFreeSound() || !group.hasSoundUnlockForVideo) {
                unlockedTypes.add("2")
            } else {
                val url = sound.preview.orEmpty()
                val item = DiyUnlockItem(2, url).apply {
                    this.sound = customTheme.sound
                }
                items += item
            }

            // With no locked parts, all five codes are added again; the set ignores the
            // duplicates.
            if (items.isEmpty()) {
                unlockedTypes.add("0")
                unlockedTypes.add("1")
                unlockedTypes.add("3")
                unlockedTypes.add("4")
                unlockedTypes.add("2")
            }
            mutableUnlockItems.value = items
            // The state carries 1 when nothing needs unlocking and 0 otherwise.
            mutableThemeState.value = TorraZoState(if (items.isEmpty()) 1 else 0)
        }
    }

    fun createSaveIntent(context: Context): Intent {
        val data = DiyCompleteTheme().apply {
            theme = currentTheme?.theme
            // HashSet order is not fixed, so codes 0, 1 and 3 may come out as "3,0,1" rather than
            // "0,1,3".
            unlockedTypes = this@DiyUnlockSharedViewModel.unlockedTypes.joinToString(",")
            imageBitmap = currentTheme?.createImageBitmap()
            adjustImageBitmap = currentTheme?.createAdjustImageBitmap()
            defaultImageBitmap = currentTheme?.defaultImageBitmap
            // lockGroup keeps the new object's own value when there is no current theme.
            currentTheme?.lockGroup?.let { lockGroup = it }
        }
        return Intent(context, DiyPartSaveActivity::class.java).apply {
            // Called inside the apply block on the new Intent, with the theme data under the key
            // "key_save_part".
            ArgumentReader.put(data, "key_save_part")
        }
    }

    /**
     * The page the unlock page goes on to: the save page with the unlocked parts.
     */
    fun getLaunchTarget(context: Context): Intent = createSaveIntent(context)

    /**
     * Parts still locked; 0 before any list has been published.
     */
    /** Posts the number of unlocked parts to [count]. */
    fun updateCount() {
        mutableCount.value = getUnlockedCount()
    }

    /**
     * Items still locked; returns 0 when no list has been published yet.
     */
    fun getPendingCount(): Int = unlockItems.value?.count { !it.hasUnlocked } ?: 0

    fun getUnlockedCount(): Int {
        return unlockItems.value?.count { it.hasUnlocked } ?: 0
    }

    fun isAllUnlocked(): Boolean {
        // A null list gives false, but an empty list gives true, because 0 equals 0.
        return unlockItems.value?.run { size == getUnlockedCount() } ?: false
    }

    fun selectNextLockedItem() {
        val total = unlockItems.value?.size ?: 0
        // Picks the first item that is still locked and has enabledUnlock set. For example, with
        // items of types 0, 3 and 2, where 0 is unlocked, 3 is not enabled and 2 is locked, it
        // selects 2. Nothing is posted when no such item exists.
        val type = if (getUnlockedCount() < total) {
            unlockItems.value?.find { !it.hasUnlocked && it.enabledUnlock }?.type ?: -1
        } else {
            -1
        }
        if (type != -1) {
            mutableSelectedType.value = Event(type)
        }
    }

    fun applyUnlock(unlock: Boolean) {
        val unlockItem = currentUnlockItem ?: return
        // Only a successful unlock records the code and sends tracking; a failed one clears the
        // loading flag and sets hasUnlocked to false.
        if (unlock) {
            unlockedTypes.add(unlockItem.type.toString())
            DiyTrackHelper.trackUnlockClick(adType, null, null)
        }
        currentUnlockItem?.type?.let { type ->
            unlockItems.value?.forEach { item ->
                if (item.type == type) {
                    item.hasUnlocked = unlock
                    item.hasLoading = false
                }
            }
        }
        // Posted only when every item is unlocked, which also includes the case of an empty list.
        if (isAllUnlocked()) {
            mutableAllUnlocked.value = Event(true)
        }
    }

    fun clearLoading() {
        // forEach returns Unit, so also runs whenever the list is not null.
        unlockItems.value?.forEach { item ->
            item.hasLoading = false
        }?.also {
            // Setting the same list again makes observers redraw with the cleared loading flags.
            mutableUnlockItems.value = unlockItems.value
        }
    }

    companion object
}
