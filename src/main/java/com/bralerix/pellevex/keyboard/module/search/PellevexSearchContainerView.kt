/*
 * Shows a keyboard search panel: a search bar above a frame that stacks an error view, a centred
 * "searching" indicator and a results list. search, showResults and hideAllViews each leave at
 * most one of these three visible. Text typed into the bar reaches afterTextChanged, which waits
 * one second and then calls search. search shows the loading indicator and hands a query model to
 * viewData together with a SearchResultListener, and showResults swaps in the list. Becoming
 * visible attaches the search field to the input connection and registers the watcher, while
 * hiding or detaching removes the watcher and clears the field; all launched jobs run in the
 * view's MainScope, on the main thread.
 */
package com.bralerix.pellevex.keyboard.module.search

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunCategoryModel
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunItemModel
import com.bralerix.widget.SuggestedWordSearchEditText
import com.bralerix.widget.ViewVisibilityUtils

import app.keyboard.input.InputConnectionHolder
import app.keyboard.ui.KeyboardLayoutHelper
import app.provider.CategoryStore
import app.pellevex.PellevexSearchClickListener
import klipysearch.SearchResultAdapter
import klipysearch.SearchRetryClickListener
import klipysearch.SearchScrollListener
import klipysearch.SearchLoadMoreListener
import klipysearch.SearchResultListener
import app.ui.binding.PellevexSearchBarBinding
import databinding.LayoutKlipySearchErrorBinding

import ralledex.PellevexDefaultViewDataImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.bralerix.utils.app.DimenUtils

import kotlin.coroutines.CoroutineContext

class PellevexSearchContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    pellevexType: Int = 1
) : LinearLayout(context, attrs), TextWatcher, CoroutineScope {
    /**
     * Holds the suggestion observer started each time the view is shown; it is cancelled before a
     * new one starts and on detach, so this view runs at most one at a time.
     */
    private var visibilityJob: Job? = null
    /**
     * The pending debounced search; it is replaced on every text change, so only the latest query
     * can fire.
     */
    private var textJob: Job? = null

    /**
     * Built on first access and bound to this view; onDetachedFromWindow clears its cache.
     */
    private val viewData: PellevexDefaultViewDataImpl by lazy {
        PellevexDefaultViewDataImpl(this)
    }

    private lateinit var searchEditText: SuggestedWordSearchEditText
    /**
     * Taken from the constructor and stamped onto every pellevex item in showResults.
     */
    private val pellevexType: Int = pellevexType

    companion object {
        /**
         * Fixed panel height, 200 dp converted to pixels once (400 px at density 2); onMeasure
         * forces it as an exact height whenever it is positive.
         */
        val defaultHeight = DimenUtils.dpToPx(200);
    }

    /**
     * Asks viewData for more items of the given category through a SearchLoadMoreListener built
     * around this view; unlike search, it does not change which of the three views is shown.
     */
    fun loadFunCategory(items: FunCategoryModel) {
        viewData.fetchLoadMoreItems(items, SearchLoadMoreListener(this));
    }

    /**
     * Must stay above init, because Kotlin runs property initialisers and init blocks in source
     * order and init hands this adapter to the RecyclerView.
     */
    private val resultAdapter = SearchResultAdapter()

    init {
        orientation = VERTICAL
        setBackgroundColor(resources.getColor(R.color.pellevex_kb_search_module_bg_color))
        removeAllViews()
        val searchBarBinding = PellevexSearchBarBinding.inflate(LayoutInflater.from(getContext()))
        searchEditText = searchBarBinding.searchEditText
        // backListener is read at click time, not now, so a listener the owner assigns after
        // construction is the one that runs.
        searchBarBinding.backButton.setOnClickListener { backListener?.invoke() }
        searchBarBinding.clearButton.setOnClickListener(PellevexSearchClickListener())
        addView(searchBarBinding.root)

        val frameLayout = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        // Inflated without a parent and hidden at start; its retry row gets a listener built
        // around this view.
        val errorBinding = LayoutKlipySearchErrorBinding.inflate(LayoutInflater.from(getContext()))
        errorBinding.llRetry.setOnClickListener(SearchRetryClickListener(this))
        errorView = errorBinding.root
        ViewVisibilityUtils.hide(errorView)
        frameLayout.addView(errorView)

        loadingView = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            visibility = GONE
            val searchColor = Color.parseColor("#434343")
            addView(ProgressBar(context).apply {
                layoutParams = LayoutParams(
                    DimenUtils.dpToPx(12),
                    DimenUtils.dpToPx(12)
                ).apply { gravity = Gravity.CENTER_VERTICAL }
                // Tints the spinner the same grey as the label; the safe call skips tinting when
                // there is no indeterminate drawable.
                indeterminateDrawable?.setColorFilter(searchColor, PorterDuff.Mode.SRC_IN)
            })

            addView(androidx.appcompat.widget.AppCompatTextView(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = DimenUtils.dpToPx(5)
                    gravity = Gravity.CENTER_VERTICAL
                }
                text = resources.getString(R.string.pellevex_searching)
                setTextColor(searchColor)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            })
        }
        frameLayout.addView(loadingView)

        // Fills the frame and is added last, so it draws above the error and loading views.
        searchResultView = RecyclerView(getContext()).apply {
            layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(context)
            adapter = resultAdapter
            addOnScrollListener(SearchScrollListener(this@PellevexSearchContainerView))
        }
        frameLayout.addView(searchResultView)
        ViewVisibilityUtils.hide(searchResultView)
        addView(frameLayout)

        //关闭后进入，进行自动填充
        val currentItems = ArrayList(CategoryStore.funItems)
        CategoryStore.funItems.clear()
        if (currentItems.isNotEmpty()) {
            showResults(currentItems)
        }
    }

    private lateinit var errorView: LinearLayout
    private lateinit var loadingView: LinearLayout
    private lateinit var searchResultView: RecyclerView
    private val coroutineScope = MainScope();
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    var backListener: (() -> Unit)? = null

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged exist to satisfy
     * TextWatcher.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Called with trimmed, non-empty text from afterTextChanged; the loading view stays up until
     * another call switches views, such as showResults.
     */
    fun search(s: String) {
        errorView.visibility = GONE
        searchResultView.visibility = GONE
        loadingView.visibility = VISIBLE
        val item = FunCategoryModel.Builder(FunCategoryModel.PresentType.PELLEVEX_STYLE)
            .setKey(s)
            .build()
        viewData.fetchItems(item, SearchResultListener(this))
    }

    override fun afterTextChanged(s: Editable?) {
        // Trims before testing, so input made only of spaces counts as empty and hides all three
        // views.
        val text = s?.toString()?.trim() ?: ""

        // Cancelled before the empty check, so clearing the field also drops a search still
        // waiting out its delay.
        textJob?.cancel()
        if (text.isEmpty()) {
            hideAllViews()
            return
        }
        // 延迟 1 秒后再搜索，输入变化时取消上一次
        val keys = text
        // Example: typing "ca" and then "t" within a second cancels the "ca" job, and only "cat"
        // is searched, one second after the last change.
        textJob = launch {
            delay(1000)
            search(keys)
        }
    }

    /**
     * Each pellevex item is tagged with this panel's type and source 1 before display. An empty list
     * still shows the results view, with nothing in it.
     */
    fun showResults(data: List<FunItemModel>) {
        loadingView.visibility = GONE
        errorView.visibility = GONE
        searchResultView.visibility = VISIBLE
        if (data.isNotEmpty()) {
            data.forEach {
                // Mutates the given models in place, so the caller's list carries the new type and
                // source afterwards; items whose pellevexItems is null are skipped.
                it.pellevexItems?.forEach { model ->
                    model.pellevexType = pellevexType
                    model.source = 1
                }
            }
        }
        resultAdapter.setData(data)
    }

    /**
     * Used when the query becomes empty, which leaves only the search bar showing.
     */
    private fun hideAllViews() {
        loadingView.visibility = GONE
        errorView.visibility = GONE
        searchResultView.visibility = GONE
    }

    fun clearSearch() {
        InputConnectionHolder.instance.restartInput()
        // The watcher is removed before the field is emptied, so setText(null) does not run
        // afterTextChanged; onVisibilityChanged adds it back the next time the view is shown.
        searchEditText.removeTextChangedListener(this)
        searchEditText.setText(null)
    }

    /**
     * Overrides the parent's constraints: the width becomes exactly the keyboard width when that
     * width is positive, and the height becomes exactly defaultHeight. For example, a 1080 px
     * keyboard gives a panel 1080 px wide and 200 dp high.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSpec = widthMeasureSpec
        val keyboardWidth = KeyboardLayoutHelper.getKeyboardWidth()
        if (keyboardWidth > 0) {
            widthSpec = MeasureSpec.makeMeasureSpec(keyboardWidth, MeasureSpec.EXACTLY)
        }
        var heightSpec = heightMeasureSpec
        if (defaultHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(defaultHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    override fun onDetachedFromWindow() {
        // Both jobs are stopped before the view leaves the window, so no delayed search or
        // observer keeps running for it.
        visibilityJob?.cancel()
        textJob?.cancel()
        viewData.cache.clear()
        clearSearch()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // onVisibilityChanged also fires when an ancestor's visibility changes; only changes to
        // this view itself attach or clear the search field.
        if (changedView == this) {
            if (visibility == View.VISIBLE) {
                // Restarts input and attaches the search field so that typed keys go to it while
                // the panel is shown.
                InputConnectionHolder.instance.restartInput()
                InputConnectionHolder.instance.attachEditText(searchEditText)
                searchEditText.addTextChangedListener(this)
                visibilityJob?.cancel()
                visibilityJob = launch {
                    PellevexSuggestStateMachine.observePellevexSearch(this@PellevexSearchContainerView)
                }
            } else {
                clearSearch()
            }
        }
    }
}
