/*
 * Builds a fixed-size keyboard panel with a search bar on top and, below it, one frame that holds
 * a hidden loading row and a Giphy grid. Each text change goes through afterTextChanged into
 * performSearch, which waits one second and then points the grid at trending GIFs for an empty
 * term or at a filtered gif search otherwise. A newer change cancels the pending search job, so
 * only the last term is loaded. The view is its own LifecycleOwner: it is started on attach and
 * destroyed on detach, so the grid's network-state observers exist only while the view is
 * attached. Showing the view attaches the text watcher, hiding it removes the watcher, and each
 * item click is logged and then sent from an app-wide scope, one send at a time.
 */
package com.bralerix.giphy.keyboard.search

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.toColorInt
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import com.android.inputmethod.latin.LatinIME
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.pagination.GPHContent
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView
import com.giphy.sdk.ui.views.GiphyGridView
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.SuggestedWordSearchEditText
import app.giphy.GiphyFetchState
import app.giphy2.GiphyShareCompat
import app.keyboard.input.InputConnectionHolder
import app.keyboard.ui.KeyboardLayoutHelper
import app.ui.binding.PellevexSearchBarBinding
import app.bootstrap.AppContextHolder
import giphy.search.GifItemClickListener
import giphy.search.GiphySearchClickListener
import giphy.search.MediaSelectCallback
import giphy.search.SearchStateObserver
import giphy.search.enableEditText
import giphy.search.sendMedia
import app.giphy.model.GiphySource
import com.bralerix.utils.app.DimenUtils
import giphy.BirthdayValidator
import giphy.GiphyConfigCallback
import giphy.GiphyState
import app.remoteconfig.getEmojiOrder
import track.logEvent
import track.setSource
import scopes.AppScopes
import app.giphy.ui.GiphySearchGridCallback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.bralerix.utils.app.PrefUtils
import com.ikeyboard.theme.thunder.neon.wolf.R

class GiphySearchContainerView : LinearLayout,
    TextWatcher,
    CoroutineScope,
    LifecycleOwner {

    /**
     * Every launch in this class except the media send runs in this main-thread scope; jobs are
     * cancelled one by one on detach rather than by cancelling the scope.
     */
    private val mainScope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * A var because a registry that has reached DESTROYED cannot be started again, so
     * onAttachedToWindow swaps in a new one.
     */
    private var lifecycleRegistry = LifecycleRegistry(this)

    companion object {
        // Height in pixels that onMeasure forces as an EXACTLY spec whenever it is above zero.
        val defaultHeight = DimenUtils.dp(200)
    }

    /**
     * Two-argument form defaults giphyType to 1.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 1)

    constructor(context: Context, attrs: AttributeSet?,giphyType: Int) : super(context, attrs) {
        this.giphyType = giphyType
        orientation = VERTICAL
        setBackgroundColor(resources.getColor(R.color.pellevex_kb_search_module_bg_color))
        // Configures the SDK at most once per process through the shared flag, and skips it while
        // no API key is set.
        if (!GiphyState.configured && GiphyState.apiKey.isNotEmpty()) {
            Giphy.configure(
                AppContextHolder.instance.context,
                GiphyState.apiKey,
                false,
                frescoHandler = GiphyConfigCallback()
            )
            GiphyState.configured = true
        }
        // Captured once at construction; property initializers have already run by now, so this
        // assignment is not overwritten by the null initializer declared below.
        inputConnection = LatinIME.instance.currentInputConnection
        LatinIME.instance.currentInputEditorInfo
        removeAllViews()

        // Inflated without a parent; its root becomes the first child of this vertical layout,
        // above the content frame.
        val binding = PellevexSearchBarBinding.inflate(LayoutInflater.from(context))
        searchEditText = binding.searchEditText
        binding.backButton.setOnClickListener {
            backListener?.invoke()
        }
        binding.clearButton.setOnClickListener(GiphySearchClickListener())
        val uploadBar = binding.root

        // 2. 真正的内容容器（显示 GIF / Loading）
        val contentContainer = FrameLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }

        // 3. Loading
        loadingView = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            // Starts hidden; nothing in this constructor makes it visible.
            visibility = GONE
            ProgressBar(context).apply {
                // Inside the horizontal row, so gravity here centres the 12 dp spinner vertically
                // next to the label.
                layoutParams = LayoutParams(
                    DimenUtils.dp(12),
                    DimenUtils.dp(12)
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
                val color = "#434343".toColorInt()
                // Tints the indeterminate spinner grey; the safe call skips tinting when there is
                // no drawable.
                indeterminateDrawable?.setColorFilter(
                    color,
                    PorterDuff.Mode.SRC_IN
                )
            }.let { addView(it) }

            AppCompatTextView(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = DimenUtils.dp(5)
                    gravity = Gravity.CENTER_VERTICAL
                }
                text = resources.getString(R.string.pellevex_searching)
                setTextColor("#434343".toColorInt())
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            }.let { addView(it) }
        }.also {
            contentContainer.addView(it)
        }

        // 4. GIF 列表（放在同一容器）
        searchResultView = GiphyGridView(context).apply {
            // Grid layout and image settings all come from the shared config object, so every
            // instance looks the same.
            imageFormat = BirthdayValidator.config.formal
            direction = BirthdayValidator.config.direction
            spanCount = BirthdayValidator.config.spanCount
            cellPadding = BirthdayValidator.config.cellPadding
            fixedSizeCells = BirthdayValidator.config.fixedSizeCells
            showCheckeredBackground = BirthdayValidator.config.showCheckeredBackground
            showViewOnGiphy = false
            // Item selection is routed back to this view through the callback.
            callback = MediaSelectCallback(this@GiphySearchContainerView)
            searchCallback = GiphySearchGridCallback()
        }.also {
            contentContainer.addView(it)
        }

        // 5. 主 View（搜索栏在上，GIF/Loading 在下）
        addView(uploadBar)
        addView(contentContainer)
    }

    /**
     * Called by the back button; when null, a tap does nothing.
     */
    var backListener: (() -> Unit)? = null

    var inputConnection: InputConnection? = null
    lateinit var searchEditText: SuggestedWordSearchEditText
    lateinit var searchResultView: GiphyGridView
    lateinit var loadingView: LinearLayout
    /**
     * Reset on detach so the grid's listeners and observers are registered again against the new
     * lifecycle on the next attach.
     */
    private var attached = false

    /**
     * Created lazily on first access, which in this class is only the cache clear on detach.
     */
    private val viewData: GiphyFetchState by lazy {
        GiphyFetchState(giphyType, this)
    }

    /**
     * Has no initializer; every construction path ends in the three-argument constructor, which
     * assigns it.
     */
    private val giphyType: Int

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Replaces a destroyed registry so that the ON_CREATE and ON_START events below can take
        // effect on a reattach.
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        // Grid listeners and observers are added once per attach, since detach destroys the
        // lifecycle. The lifecycle events below still fire on every attach.
        if (!attached) {
            attached = true
            // Only direct children that are SmartGridRecyclerView get the long-press listener and
            // the state observer.
            searchResultView.children
                .filterIsInstance<SmartGridRecyclerView>()
                .forEach { child ->
                    //添加长按监听
                    child.setOnItemLongPressListener(GifItemClickListener())
                    // Bound to this view's lifecycle, so LiveData removes the observer when
                    // ON_DESTROY is sent on detach.
                    child.networkState.observe(
                        this@GiphySearchContainerView,
                        Observer(SearchStateObserver(child, this))
                    )
                }



        }
        // CREATE and then START; LiveData observers only receive updates once the owner is at
        // least STARTED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onDetachedFromWindow() {
        // Stops and then destroys the lifecycle before the other cleanup, which removes the
        // observers added on attach.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        attached = false
        visibilityJob?.cancel()
        searchJob?.cancel()
        // The media send runs in the app scope, so detach cancelling this job is the only thing
        // here that stops it.
        mediaJob?.cancel()
        viewData.cache.clear()
        // Clears the field after the watcher has been removed, so the clear does not start a new
        // search.
        resetSearch()
        GiphyShareCompat.pendingInputConnection = null
        super.onDetachedFromWindow()
    }
    private var visibilityJob: Job? = null
    /**
     * Overrides both specs. With a keyboard width of 1080, the width becomes EXACTLY 1080 whatever
     * the parent offers; at 0 or below, the parent's width spec is kept.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val keyboardMeasuredWidth = KeyboardLayoutHelper.getKeyboardWidth()
        val newWidthMeasureSpec = if (keyboardMeasuredWidth > 0) {
            MeasureSpec.makeMeasureSpec(keyboardMeasuredWidth, MeasureSpec.EXACTLY)
        } else {
            widthMeasureSpec
        }
        val newHeightMeasureSpec = if (defaultHeight > 0) {
            MeasureSpec.makeMeasureSpec(defaultHeight, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility changes of ancestors are ignored; only this view's own change is handled.
        if (changedView != this) {
            return
        }
        when (visibility) {
            VISIBLE -> {
                // Restarts input and then routes keyboard typing into the search field before the
                // watcher starts listening.
                InputConnectionHolder.instance.restartInput()
                InputConnectionHolder.instance.attachEditText(searchEditText)
                searchEditText.addTextChangedListener(this)
                visibilityJob = launch {
                    enableEditText(this@GiphySearchContainerView)
                }
            }
            else -> {
                // Covers both INVISIBLE and GONE.
                resetSearch()
            }
        }
    }

    /**
     * The watcher is removed before setText(null), so clearing the field does not reach
     * performSearch.
     */
    fun resetSearch() {
        InputConnectionHolder.instance.restartInput()
        searchEditText.removeTextChangedListener(this)
        searchEditText.setText(null)
    }

    override fun afterTextChanged(s: Editable?) {
        // Trims the text, so "  cats " searches "cats"; null or all-space text becomes "" and
        // shows trending.
        val searchTerm = s?.toString()?.trim() ?: ""
        performSearch(searchTerm)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
    private var searchJob: Job? = null

    /**
     * Set by the panel; 1 selects the candidate-icon page name in reports, and any other value
     * selects the search-icon name.
     */
    var clickType = 0
    fun performSearch(searchTerm: String) {
        // Debounce: each call cancels the pending job, so after typing "c", "ca" and "cat"
        // quickly, only "cat" is loaded, one second after the last change.
        searchJob?.cancel()
        searchJob = launch {
            delay(1000)
            // An empty term loads trending with the shared config applied; otherwise it is a gif
            // search rated g with the user's gender, and the stored birthday is passed only when
            // it validates, else null.
            val gphContent = if (searchTerm.isEmpty()) {
                GPHContent.trendingGifs.also { BirthdayValidator.applyConfig(it) }
            } else GPHContent.searchQuery(
                searchTerm, MediaType.gif, RatingType.g,
                BirthdayValidator.userGender(),
                null,PrefUtils.getString("giphy_user_birthday", "")
                    .takeIf { BirthdayValidator.isValidBirthday(it) }
            )
            // Assigning content makes the grid load the new result set.
            searchResultView.content = gphContent

        }
    }

    /**
     * 点击某一项动图
     */
    private var mediaJob: Job? = null
    /**
     * The event is logged before the guard, so a click during an active send is still logged but
     * nothing more is sent.
     */
    fun onSearchItemClick(media: Media) {
        val reportPageName = reportPageName
        val spec = TrackSpec()
        spec.key = media.id
        spec.title = media.title ?: ""
        spec.pageName = reportPageName
        spec.setSource(GiphySource.forType(1))
        spec.putExtra("status", getEmojiOrder())
        logEvent("giphy", "search_click", spec)
        if (mediaJob?.isActive == true) {
            return
        }
        // Runs in the app-wide scope, so the send is not cancelled when a new search starts; only
        // detach cancels it.
        mediaJob = AppScopes.appScope.launch {
            sendMedia(media, this@GiphySearchContainerView)
        }
    }

    private val reportPageName: String
        get() = if (clickType == 1) "candidate_icon" else "search_icon"

    /**
     * Returns whichever registry is current, which changes after a detach followed by a reattach.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}
