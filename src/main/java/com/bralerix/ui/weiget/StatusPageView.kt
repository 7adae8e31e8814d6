package com.bralerix.ui.weiget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bralerix.data.model.common.ViewState

/**
 * Covers a page while its data loads, when it is empty and when loading failed (with a retry
 * button). In [STATE_OK] the page's own content shows and this view is gone.
 */
class StatusPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val STATE_OK = 0
        const val STATE_LOADING = 1
        const val STATE_EMPTY = 2
        const val STATE_ERROR = 3

        private const val EMPTY_TEXT = "Nothing here yet"
        private const val ERROR_TEXT = "Failed to load"
        private const val RETRY_TEXT = "Retry"
        private const val OFFLINE_TEXT = "No network connection"

        /** Shows or leaves the loading state of [statusPage]; a null flag counts as false. */
        @JvmStatic
        fun updateLoadingVisibility(loading: Boolean?, statusPage: StatusPageView?) {
            statusPage?.setLoadingVisible(loading == true)
        }

        /** Shows or leaves the error state of [statusPage]; a null flag counts as false. */
        @JvmStatic
        fun updateErrorVisibility(visible: Boolean?, statusPage: StatusPageView?) {
            statusPage?.setErrorVisible(visible == true)
        }
    }

    private val loadingBar = ProgressBar(context).apply { isIndeterminate = true }
    private val emptyText = TextView(context).apply {
        text = EMPTY_TEXT
        gravity = Gravity.CENTER
    }
    private val errorText = TextView(context).apply {
        text = ERROR_TEXT
        gravity = Gravity.CENTER
    }
    private val retryButton = TextView(context).apply {
        text = RETRY_TEXT
        gravity = Gravity.CENTER
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad * 2, pad, pad * 2, pad)
        isClickable = true
    }
    private val errorLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(errorText)
        addView(retryButton)
    }

    private var retryListener: (() -> Any?)? = null

    /** The page's optional action, run by the click listener a caller sets on it; none does nothing. */
    @JvmField
    var onActionClick: (() -> Unit)? = null

    /** One of the STATE_ constants. */
    var currentStatus: Int = STATE_OK
        private set

    init {
        val center = { LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER) }
        addView(loadingBar, center())
        addView(emptyText, center())
        addView(errorLayout, center())
        // Touches on the cover must not reach the content below it.
        isClickable = true
        retryButton.setOnClickListener { retryListener?.invoke() }
        setState(STATE_OK)
    }

    fun setState(state: Int) {
        currentStatus = state
        loadingBar.visibility = if (state == STATE_LOADING) View.VISIBLE else View.GONE
        emptyText.visibility = if (state == STATE_EMPTY) View.VISIBLE else View.GONE
        errorLayout.visibility = if (state == STATE_ERROR) View.VISIBLE else View.GONE
        visibility = if (state == STATE_OK) View.GONE else View.VISIBLE
    }

    /** true shows the loading state; false leaves the loading state for the content. */
    fun setLoadingVisible(visible: Boolean) {
        if (visible) setState(STATE_LOADING) else if (currentStatus == STATE_LOADING) setState(STATE_OK)
    }

    /** true shows the error state; false leaves the error state for the content. */
    fun setErrorVisible(visible: Boolean) {
        if (visible) setState(STATE_ERROR) else if (currentStatus == STATE_ERROR) setState(STATE_OK)
    }

    /** Shows the error state with [message], or with the default text when it is null or empty. */
    fun setErrorMessage(message: CharSequence?) {
        errorText.text = if (message.isNullOrEmpty()) ERROR_TEXT else message
        setState(STATE_ERROR)
    }

    /** Run when retry is tapped in the error state. */
    fun setRetryListener(listener: (() -> Any?)?) {
        retryListener = listener
    }

    /**
     * For a page that comes back into view: in the error state its retry runs, so the retry view
     * gives way to whatever the retry shows; other states stay as they are.
     */
    fun changeRetryView() {
        if (currentStatus == STATE_ERROR) retryListener?.invoke()
    }

    fun setLoadBarColor(color: Int) {
        loadingBar.indeterminateTintList = ColorStateList.valueOf(color)
    }

    fun showStatusLoading() = setState(STATE_LOADING)

    fun showStatusContent() = setState(STATE_OK)

    fun showStatusEmpty() = setState(STATE_EMPTY)

    /**
     * Shows the error state with [message] (the default text when it is null or empty); a given
     * [retry] becomes the retry listener, otherwise the current one stays.
     */
    fun showStatusError(message: CharSequence? = null, retry: (() -> Any?)? = null) {
        if (retry != null) retryListener = retry
        setErrorMessage(message)
    }

    /** The error state for a missing connection, with its own text. */
    fun showStatusOffline(retry: (() -> Any?)? = null) = showStatusError(OFFLINE_TEXT, retry)

    /**
     * Follows a screen's [ViewState]: loading, empty and error cover the page, and content shows
     * [content] again. [content] is hidden while the page is covered.
     */
    fun updatePageState(state: ViewState<*>?, content: View?) {
        when (state?.state) {
            ViewState.STATE_LOADING -> showStatusLoading()
            ViewState.STATE_CONTENT -> showStatusContent()
            ViewState.STATE_EMPTY -> showStatusEmpty()
            ViewState.STATE_ERROR -> showStatusError((state as? ViewState.Error<*>)?.message)
            else -> return
        }
        content?.visibility = if (currentStatus == STATE_OK) View.VISIBLE else View.INVISIBLE
    }
}
