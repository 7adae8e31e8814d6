/*
 * Holds the keyboard theme being built in the DIY maker. The setters for background, blur, font,
 * text colour, button art, key effect and sound each edit the shared CustomTheme2 in place, store
 * that section's Lock in lockGroup and mark the section checked in lockMap. LiveData fields tell
 * the UI what to redraw. loadDiyKey fetches the resource list and seeds lockMap. Until that fetch
 * finishes, lockMap is empty and marking a section does nothing. Once every section in it is
 * checked, allReady fires and pendingSave is set. buildTheme then packs the current state into
 * completeTheme for the caller.
 */
package app.diy.create

import com.quaberia.diy.theme.res.button.model.DiyButtonItem
import com.quaberia.diy.theme.res.effect.ButtonEffectItem
import com.quaberia.diy.theme.res.sound.model.DiySoundItem
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.resource.Event
import app.common.resource.UriHelper
import app.data.remote.DatasetRemoteDataSource
import app.torrazo.DiyTrackHelper
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme
import com.quaberia.diy.theme.create.model.TorraZoLockGroup
import com.quaberia.diy.theme.preview2.ScoreLevels
import com.quaberia.diy.theme.preview2.data.DiyDefaultScore
import com.quaberia.diy.theme.res.bg.model.DiyBgSelectItem
import com.quaberia.diy.theme.res.font.model.DiyFontInfoItem
import com.quaberia.diy.theme.res.model.DiyResourceItem
import com.bralerix.model.CustomTheme2
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.utils.app.BitmapUtils
import diy.background.BitmapBlurHelper
import diy.background.BitmapLoader
import diy.background.ParseBitmapAction
import diy.res.ui.DiyResType
import diy.click.ButtonClickTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateThemeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Only the newest blur run is kept. setBgBlur cancels the previous job before it launches
     * another one.
     */
    private var blurJob: Job? = null

    /**
     * Set by checkAllReady once every section is checked. handleExit reports it once and then
     * clears it.
     */
    var pendingSave: Boolean = false
    var selectedIndex = 0

    //主題原圖
    var bitmap: Bitmap? = null

    // 原圖處理過後 模糊/亮度
    var adjustBitmap: Bitmap? = null

    private val imageProcessor = BitmapBlurHelper()

    private val imageRepo = BitmapLoader()

    /**
     * Keyed by tab index. checkTabScrollShowFirstTypeById treats a missing entry the same as
     * false, meaning that part is not set yet.
     */
    val showTipDotMap = HashMap<Int, Boolean>()

    //顯示大圖
    private val _bitmapData = MutableLiveData<Bitmap>()
    val bitmapData: LiveData<Bitmap> = _bitmapData

    private val _bgReady = MutableLiveData<Boolean>()
    val bgReady: LiveData<Boolean> = _bgReady

    private val _textColorData = MutableLiveData<Boolean>()
    val textColorData: LiveData<Boolean> = _textColorData

    private val _isThemeChanged = MutableLiveData<Boolean>()
    val themeChanged: LiveData<Boolean> = _isThemeChanged

    private val _save = MutableLiveData<Boolean>()
    val save: LiveData<Boolean> = _save

    private val _font = MutableLiveData<Boolean>()
    val font: LiveData<Boolean> = _font

    private val _refresh: MutableLiveData<Boolean> = MutableLiveData()
    val refresh: LiveData<Boolean> = _refresh

    private val _refreshEvent = MutableLiveData<Event<Boolean>>()
    val refreshEvent: LiveData<Event<Boolean>> = _refreshEvent

    // 當前配置的主題
    val theme: CustomTheme2 = CustomTheme2.createDefaultTheme()

    //完整DIY主題
    val completeTheme = DiyCompleteTheme()

    /**
     * Holds one Lock per section: bgLock, fontLock, buttonLock, effectLock and soundLock. The
     * setters replace them, and buildTheme hands this same object on.
     */
    private val lockGroup = TorraZoLockGroup()
    val scoreHelper = ScoreLevels()

    var diyKey = ""

    private val _items = MutableLiveData<List<DiyResourceItem>>()
    val items: LiveData<List<DiyResourceItem>> = _items

    /**
     * Set by the editing setters. init resets it last, so the defaults it applies do not count as
     * user edits.
     */
    var themeDirty = false
    /**
     * Keys are the section types 0..4. A value is false until that section is checked. loadDiyKey
     * adds keys only for types that have resources.
     */
    private val lockMap = HashMap<Int, Boolean>()

    private val _isReady = MutableLiveData<Boolean>()
    /**
     * Backed by _isReady. It is true while loadDiyKey's fetch is running.
     */
    val sectionsLoading: LiveData<Boolean> = _isReady

    private val _assetError = MutableLiveData<Boolean>()
    /**
     * Becomes true when the fetched config has no items in its first section.
     */
    val empty: LiveData<Boolean> = _assetError

    private val _allReady = MutableLiveData<Event<Boolean>>()
    val allReady: LiveData<Event<Boolean>> = _allReady

    /** Closes the maker screen (CreateThemeActivity observes it). */
    val finishEvent = MutableLiveData<Event<Boolean>>()

    /**
     * scoreHelper.load runs in a coroutine and may not have finished yet. Score lookups that need
     * isReady() are then skipped.
     */
    init {
        scoreHelper.scores.clear()
        viewModelScope.launch { scoreHelper.load() }
        // A saved background is restored only when the theme has an image path. A null select
        // skips the score lookup, and an unsaved theme is parsed as a new pick.
        if (!theme.originalImagePath.isNullOrEmpty()) {
            setBgImageUri(
                null,
                theme.originalBackgroundUri,
                theme.downloadUrl,
                !theme.isSaved,
                false,
                Lock.DEFAULT
            )
        }
        setTextColor(theme.textColor)
        // Forces the popup colour fully opaque while keeping its RGB.
        theme.popupBackgroundColor = BitmapUtils.withAlpha(255, theme.popupBackgroundColor)

        ButtonClickTracker.getInstance().setSound(theme.sound)

        // A null item leaves the font and its lock unchanged but still posts _font. It also sets
        // themeDirty, which the next line undoes.
        setFont(null, false)
        themeDirty = false
    }

    /**
     * ButtonClickTracker is a shared singleton that outlives this ViewModel. Its listener and
     * sound pool are therefore detached here.
     */
    override fun onCleared() {
        val buttonClickTracker = ButtonClickTracker.getInstance()
        buttonClickTracker.onKeyPressListener = null
        val soundPool = buttonClickTracker.soundPool
        soundPool?.let {
            it.release()
            buttonClickTracker.soundPool = null
        }
        // The pool is gone, so the sound and its sample are dropped too.
        buttonClickTracker.setSound(null)
    }

    // 获取完整的DIY主题
    fun buildTheme(track: TrackSpec): DiyCompleteTheme {
        // Overwrites the fields of the one completeTheme on every call, so each caller gets the
        // same instance. Bitmaps are passed as references.
        completeTheme.theme = theme
        completeTheme.track = track
        completeTheme.imageBitmap = bitmap
        completeTheme.adjustImageBitmap = adjustBitmap
        completeTheme.lockGroup = lockGroup
        return completeTheme
    }

    //載入參與Diy主題Config
    fun loadDiyKey(diyKey: String) {
        this.diyKey = diyKey
        _isReady.value = true
        viewModelScope.launch {
            val diyConfig = DatasetRemoteDataSource.fetchDiyResource(
                100,
                diyKey
            )

            val sourceList = diyConfig.sections?.firstOrNull()?.items
            _isReady.value = false

            if (sourceList.isNullOrEmpty()) {
                _assetError.value = true
                return@launch
            }

            lockMap.clear()

            // 有對應資源的分區才加入Lock Map
            (0..4).forEach { type ->
                if (sourceList.any { it.type == DiyResType.typeId(type) }) {
                    lockMap[type] = false
                }
            }

            // Runs before the items are posted. If no type matched, lockMap is empty and all() is
            // true, so allReady fires and pendingSave is set at once.
            checkAllReady()
            _items.value = sourceList
        }
    }

    /**
     * Reports only when the scores are loaded. A pending save is reported and cleared even on back
     * press. Otherwise it reports when not backing out and either all sections are checked or
     * there are no sections at all.
     */
    fun handleExit(isBackPressed: Boolean) {
        val isReady = scoreHelper.isReady()
        if (isReady) {
            if (lockMap.size > 0) {
                if (pendingSave) {
                    pendingSave = false
                    DiyTrackHelper.trackCostShow()
                } else {
                    val isAllReady = lockMap.values.all { it }
                    if (isAllReady) {
                        if (!isBackPressed) {
                            DiyTrackHelper.trackCostShow()
                        }
                    }
                }
            } else {
                if (!isBackPressed) {
                    DiyTrackHelper.trackCostShow()
                }
            }
        }
    }

    //調整背景圖片模糊
    fun setBgBlur(vBlur: Float) {
        val vBitmap = bitmap ?: return

        theme.isSaved = false
        theme.blur = vBlur

        val vBright = theme.brightness
        // Cancelling means a superseded run does not post its result, because withContext checks
        // for cancellation when it returns.
        blurJob?.cancel(null)
        blurJob = viewModelScope.launch {
            //adjustBitmap使用於暫時異動及預存
            adjustBitmap = withContext(Dispatchers.Default) {
                imageProcessor.blurBitmap(
                    getApplication<Application>(),
                    vBitmap,
                    vBlur,
                    vBright
                )
            }
            _bitmapData.value = adjustBitmap
        }
    }

    fun setBgImageUri(
        select: DiyBgSelectItem?,
        uri: Uri?, localPath: String,
        isNew: Boolean,
        isDownloadRes: Boolean,
        lock: Lock
    ) {
        if (uri == null)
            return

        // themeDirty changes only for downloaded resources, and only when the path or URL actually
        // differs from what is stored.
        if (isDownloadRes && (theme.originalImagePath != UriHelper.uriToString(uri) || theme.downloadUrl != localPath))
            themeDirty = true

        theme.originalImagePath = uri.toString()
        theme.downloadUrl = localPath

        //bg lock key 是 0
        lockGroup.bgLock = lock
        if (select != null) {
            val levelsLocal = scoreHelper
            if (levelsLocal.isReady()) {
                val currentStyle = levelsLocal.style
                if (currentStyle != null) {
                    val findItem: DiyDefaultScore? = currentStyle.defaultList?.find {
                        it.type == DiyResType.typeId(0)
                    }
                    val listLocal = findItem?.scoreList
                    var curScore = levelsLocal.defaultScore
                    // The score depends on select.type. Type 2 uses the colour score, types 1 and
                    // 3 the background score, and type 4 the pattern score, each taken from the
                    // type-0 default list when present. Otherwise the value from defaultScore is
                    // kept.
                    if (select.type == 2) {
                        listLocal?.find { it.type == levelsLocal.colorScoreType }?.let {
                            //找到 使用客制的分數
                            curScore = it.score
                        }
                    } else if (select.type == 1 || select.type == 3) {
                        listLocal?.find { it.type == levelsLocal.bgScoreType }?.let {
                            //找到 使用客制的分數
                            curScore = it.score
                        }
                    } else if (select.type == 4) {
                        listLocal?.find { it.type == levelsLocal.patternScoreType }?.let {
                            //找到 使用客制的分數
                            curScore = it.score
                        }
                    } else if (select.downloadUrl == "file:///android_asset/images/theme/custom_background_1.webp") {
                        curScore = listLocal?.find { it.type == 1 }?.let {
                            //找到 使用客制的分數
                            it.score
                        } ?: levelsLocal.defaultBgScore

                    } else {
                        //有金幣才改分
                        if (select.lock.coinCount > 0)
                            curScore = select.lock.coinCount
                    }

                    if (curScore != lockGroup.bgLock.coinCount)
                        lockGroup.bgLock.coinCount = curScore

                    // Slot 0 is the background section, and applyScores recomputes from the
                    // updated scores.
                    levelsLocal.scores[0] = curScore

                    levelsLocal.applyScores()
                }
            }
            // Only an actual pick counts as checking the background section. A restore with a null
            // select does not.
            markLockChecked(0)
        }

        // The unblurred image is shown first. setBgBlur below then replaces it with the blurred
        // version using the stored blur.
        viewModelScope.launch {
            // The colour is extracted only for a newly picked image.
            val parse = ParseBitmapAction(imageRepo, getApplication<Application>(), uri, isNew).parse()
            bitmap = parse.bitmap
            val pureColor = parse.color
            adjustBitmap = bitmap
            _bitmapData.value = adjustBitmap

            theme.backgroundColor = Color.WHITE
            //取得圖片色
            if (pureColor != Color.WHITE) {
                theme.popupBackgroundColor = pureColor
                theme.popupBackgroundColor = BitmapUtils.withAlpha(255, pureColor)
            }

            setBgBlur(theme.blur)

            if (isDownloadRes)
                emitPreviewUpdate()
        }
    }

    // ==================== 字体设置 ====================

    /**
     * 设置字体
     *
     * @param item 字体选择项
     */
    fun setFont(item: DiyFontInfoItem?, isNew: Boolean) {
        theme.isSaved = false
        val fontInfo = item?.info
        if (item != null && fontInfo != null) {
            theme.font = fontInfo
            lockGroup.fontLock = item.lock
        }
        val levelsLocal = scoreHelper
        if (item != null && levelsLocal.isReady()) {
            val currentStyle = levelsLocal.style
            if (currentStyle != null) {
                val findItem: DiyDefaultScore? = currentStyle.defaultList?.find {
                    it.type == DiyResType.typeId(3)
                }
                val listLocal = findItem?.scoreList
                //default font
                val hasDefaultFont = item.info.hasDefaultFont()
                val curScore = if (hasDefaultFont)
                    listLocal?.find {
                        it.type == 0
                    }?.score ?: levelsLocal.defaultBgScore
                else {
                    //有金幣才改分
                    if (item.lock.coinCount > 0)
                        item.lock.coinCount
                    else
                        levelsLocal.defaultScore
                }

                if (curScore != lockGroup.fontLock.coinCount)
                    lockGroup.fontLock.coinCount = curScore

                // Slot 3 is the font section, matching the markLockChecked key below.
                levelsLocal.scores[3] = curScore

                levelsLocal.applyScores()
            }
        }
        markLockChecked(3)

        _font.value = true
        themeDirty = true
        // A null item counts as not auto, so setFont(null, true) would still update the preview.
        if (isNew && item?.isAuto != true)
            emitPreviewUpdate()
    }

    // ==================== 文字颜色 ====================

    /**
     * 设置文字颜色（不触发预览更新）
     *
     * @param textColor ARGB格式的文字颜色值
     */
    fun setTextColor(textColor: Int) {
        val vTextColor = BitmapUtils.withAlpha(255, textColor)
        val vTextColor26 = BitmapUtils.withAlpha(102, textColor)

        theme.textColor = vTextColor
        theme.hintLabelColor = vTextColor26

        _textColorData.value = true
    }

    /** Redraws the key borders, whose divider colour follows the text colour. */
    fun refreshKeyBorderStyle() {
        // Only signals the UI to redraw. The theme itself is not modified.
        _isThemeChanged.value = true
    }

    /** Key border opacity (0..255) from the preview's control. */
    fun setKeyBorderOpacity(alpha: Int) {
        theme.isSaved = false
        theme.keyBorderOpacity = alpha
        themeDirty = true
        _isThemeChanged.value = true
    }

    /** Key text opacity (0..255) from the preview's control. */
    fun setTextAlpha(alpha: Int) {
        theme.isSaved = false
        theme.textAlpha = alpha
        themeDirty = true
        _textColorData.value = true
    }

    // ==================== 预览管理 ====================

    /**
     * 触发预览更新
     * 通知UI层刷新预览
     */
    fun emitPreviewUpdate() {
        // Observed by the UI as the signal to rebuild the preview.
        _refreshEvent.value = Event(true)
    }

    /**
     * Reports the count when the preview opens; [wasShown] is true when it was open already.
     */
    fun onPreviewShown(wasShown: Boolean) {
        if (!wasShown) {
            DiyTrackHelper.trackCountShow()
        }
    }

    /**
     * Does nothing before loadDiyKey fills lockMap, and nothing once every entry is true, so
     * allReady and pendingSave fire only on the first completion. A key missing from the map is
     * added as true. For example, with {0:false, 3:false}, marking 0 and then 3 fires allReady on
     * the second call.
     */
    fun markLockChecked(key: Int) {
        if (lockMap.size > 0) {
            val isAllReady = lockMap.values.all { it }
            if (!isAllReady) {
                lockMap[key] = true
                checkAllReady()
            }
        }
    }

    /**
     * A page reported a change of its part (the host's onResChanged): that tab's section counts as
     * checked, as a pick on it does.
     */
    fun onFontDiyPageCreate(index: Int) {
        markLockChecked(index)
    }

    //是否全部項目皆可用
    fun checkAllReady() {
        // An empty map passes all(), so sections with nothing to check count as ready.
        if (lockMap.all { it.value }) {
            _allReady.value = Event(true)
            pendingSave = true
        }
    }

    /**
     * Button tab: the chosen button's key art; null keeps the flat default.
     */
    fun setBottomBtStyle(item: DiyButtonItem?) {
        theme.isSaved = false
        // Keeps the current border style and swaps only the button art. A null item leaves the
        // previous buttonLock in place.
        theme.setKeyBorderStyle(theme.keyBorderStyle, item?.buttonInfo)
        item?.let { lockGroup.buttonLock = it.lock }
        markLockChecked(1)
        themeDirty = true
        emitPreviewUpdate()
    }

    /**
     * Effect tab: the key-press effect; null clears it.
     */
    fun setTouchEffectItem(item: ButtonEffectItem?) {
        theme.isSaved = false
        theme.buttonEffect = item
        item?.let { lockGroup.effectLock = it.lock }
        // Section 4 is the effect section, and it is marked checked even when the effect is
        // cleared.
        markLockChecked(4)
        themeDirty = true
        emitPreviewUpdate()
    }

    /**
     * Sound tab: the key sound; null turns it off.
     */
    fun setDiySoundItem(item: DiySoundItem?) {
        theme.isSaved = false
        theme.sound = item?.sound
        item?.let { lockGroup.soundLock = it.lock }
        // Section 2 is the sound section. Unlike the other tabs, this setter does not update the
        // preview.
        markLockChecked(2)
        themeDirty = true
    }

    /**
     * The first of the [count] tabs whose part is not set yet (no tip dot), or -1 when every tab is
     * set.
     */
    fun checkTabScrollShowFirstTypeById(count: Int): Int {
        for (index in 0 until count) {
            if (showTipDotMap[index] != true) return index
        }
        return -1
    }

    companion object
}
