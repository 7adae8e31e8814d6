/*
 * Hosts a full-screen search panel over the keyboard. One of two layouts is inflated into this
 * view and its controls are bound to fields. Back, clear and enter taps, the IME search action and
 * text edits are all forwarded to the FunctionSearchPresenter, which must be assigned before any
 * of them happen. Visibility, attach and detach events are relayed to the presenter as well.
 * getBlurBackground builds a blurred copy of the theme's keyboard background, and the inner
 * HistoryAdapter lists history and hot-word entries, handing each row's word and data source to
 * click listeners.
 */
package app.search.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.input.InputController
import app.keyboard.input.InputConnectionHolder
import app.keyboard.ui.KeyboardLayoutHelper
import app.keyboard.ui.SuggestionViews
import app.search.FunctionSearchPresenter
import blur.BlurBackgroundTask
import com.facebook.datasource.f_2
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.inputmethod.keyboard.search.SearchWord
import com.bralerix.utils.app.BitmapUtils
import com.bralerix.widget.SuggestedWordSearchEditText
import image.BlurImageTransform
import keyboard.support.FallbackSubtype
import e90.LocaleSupportChecker
import tasks.FontSearchHost.TaskBuilder
import tasks.FontSearchHost.TaskPriority
import theme.ThemeManager
import java.util.ArrayList

class SearchBarView(context: Context) : RelativeLayout(context), OnEditorActionListener,
    TextWatcher {
    /**
     * These view fields are null until inflateSearchView or inflateRtlSearchView binds them.
     */
    var historyList: RecyclerView? = null
    var searchEdit: SuggestedWordSearchEditText? = null
    var clearButton: AppCompatImageView? = null
    var enterButton: AppCompatImageView? = null
    var searchIcon: AppCompatImageView? = null
    var searchContainer: RelativeLayout? = null

    var searchWidth = 0
    var searchScale = 0f

    /**
     * Read by visibility, attach and detach callbacks and by every click handler, so it must be
     * set before the view is attached or shown.
     */
    lateinit var presenter: FunctionSearchPresenter
    var historyAdapter: HistoryAdapter? = null

    /**
     * Picks the hint from the current locale's language code: "in", "es", "pt" and "ru" get fixed
     * strings. A null locale leaves the code empty and falls through to "Search", as does any
     * other language.
     */
    fun getHintString(): String {
        val locale = FallbackSubtype.INSTANCE.getCurrentLocale()
        var language = ""
        if (locale != null) {
            language = locale.language
        }
        if ("in" == language) {
            return "Cari"
        }
        if ("es" == language) {
            return "B\u00fasqueda"
        }
        if ("pt" == language) {
            return "Pesquisar"
        }
        return if ("ru" == language) {
            "\u043f\u043e\u0438\u0441\u043a"
        } else "Search"
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only reacts to this view's own visibility. VISIBLE asks the presenter to show, INVISIBLE
        // dismisses with false, and GONE is ignored.
        if (changedView == this) {
            if (visibility == View.VISIBLE) {
                presenter.showView()
            } else if (visibility == View.INVISIBLE) {
                presenter.dismiss(false)
            }
        }
    }

    fun inflateSearchView() {
        SuggestionViews.showFullScreen(this)
        // Inflating with this as root attaches the layout here, so the returned view is this view.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.function_search_view, this)
        // Forces left-to-right so this layout keeps its order under an RTL locale.
        view.layoutDirection = View.LAYOUT_DIRECTION_LTR
        setBlurBackground(view.findViewById(R.id.blur_bg))
        searchContainer = view.findViewById(R.id.search_container_bg)
        searchIcon = view.findViewById(R.id.search_icon)
        searchEdit = view.findViewById(R.id.search_edit_text)
        view.findViewById<AppCompatImageView>(R.id.search_back)
            .setOnClickListener { presenter.dismiss() }
        clearButton = view.findViewById(R.id.search_clear)
        clearButton?.setOnClickListener { presenter.clearText() }
        enterButton = view.findViewById(R.id.search_enter)
        enterButton?.setOnClickListener { presenter.submitSearch() }
        historyList = view.findViewById(R.id.history_rv)
    }

    private fun setBlurBackground(blurImageView: ImageView) {
        TaskBuilder(TaskPriority.DEFAULT, BlurBackgroundTask(this))
            .execute(BlurImageTransform(blurImageView))
    }

    /**
     * Unlike inflateSearchView, this does not force a layout direction and does not bind
     * searchIcon or enterButton, so those stay as they were, null on a fresh view.
     */
    fun inflateRtlSearchView() {
        SuggestionViews.showFullScreen(this)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.function_search_view_rtl, this)
        setBlurBackground(view.findViewById(R.id.blur_bg))
        searchContainer = view.findViewById(R.id.search_container_bg)
        searchEdit = view.findViewById(R.id.search_edit_text)
        view.findViewById<AppCompatImageView>(R.id.search_back)
            .setOnClickListener { presenter.dismiss() }
        clearButton = view.findViewById(R.id.search_clear)
        clearButton?.setOnClickListener { presenter.clearText() }
        historyList = view.findViewById(R.id.history_rv)
    }


    /**
     * The !! calls in these accessors throw if no layout has been inflated yet.
     */
    fun getSearchContent(): String {
        return searchEdit!!.text.toString()
    }

    fun setSearchContent(content: String?) {
        searchEdit!!.setText(content)
    }

    fun setSearchHint(hint: String?) {
        searchEdit!!.hint = hint
    }

    fun setSelection(selection: Int) {
        searchEdit!!.setSelection(selection)
    }


    fun clearSearch() {
        // Composing text is finished before the field is emptied, so no pending composition
        // survives the reset.
        InputConnectionHolder.instance.finishComposingText()
        searchEdit?.let {
            // Listeners are detached before setText(null), so clearing neither fires
            // afterTextChanged into presenter.textChange nor an editor action.
            it.setOnEditorActionListener(null)
            it.removeTextChangedListener(this)
            it.setText(null)
        }
        InputController.DEFAULT.cleanSelectedText()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.updateLayout()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.onDetached()

    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed. Returning false lets the editor handle every other
        // action normally.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            presenter.submitSearch()
            return true
        }
        return false
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        s ?: return
        presenter.textChange()
    }

    // Draws the keyboard background mirrored and scaled down, then blurs it.
    fun getBlurBackground(): Drawable? {
        // Only bitmap and nine-patch backgrounds are rendered. A ColorDrawable is returned as a
        // mutated new copy, so later changes do not touch the theme's shared instance, and
        // anything else yields null.
        val bg = ThemeManager.Holder.INSTANCE.getDrawable("keyboardBackground")
        if (bg == null || bg !is BitmapDrawable && bg !is NinePatchDrawable) {
            return if (bg is ColorDrawable) {
                bg.constantState!!.newDrawable().mutate()
            } else {
                null
            }
        }

        var width = width
        var statusBarHeight = height
        // Before layout the size is zero, so keyboard metrics are used instead.
        if (width == 0 || statusBarHeight == 0) {
            width = KeyboardLayoutHelper.getOneHandOffset()
            statusBarHeight = KeyboardLayoutHelper.getKeyboardHeight()
        }
        var out: BitmapDrawable? = null
        return try {
            // The bitmap height is the search strip height, while the background is drawn with the
            // full view height, so only its top strip lands in the bitmap.
            val bitmap = Bitmap.createBitmap(
                width,
                context.resources.getDimensionPixelSize(R.dimen.strip_search_view_height),
                Bitmap.Config.ARGB_4444
            )
            val canvas = Canvas(bitmap)
            bg.setBounds(0, 0, width, statusBarHeight)
            bg.draw(canvas)
            val matrix = Matrix()
            // Scaling by 0.25 and -0.25 about the centre shrinks the image to a quarter and flips
            // it vertically. For example, a 1080 by 200 bitmap becomes a 270 by 50 reflection.
            matrix.postScale(
                .25f, -.25f,
                (bitmap.width / 2).toFloat(),
                (bitmap.height / 2).toFloat()
            )
            val reflect =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // The small reflection is blurred with radius 10. Both intermediate bitmaps are
            // recycled after the drawable wraps the blurred result.
            val blur = BitmapUtils.blur(reflect, 10f)
            out = BitmapDrawable(resources, blur)
            reflect.recycle()
            bitmap.recycle()
            out
        } catch (e: Exception) {
            // Returns null if the failure came before the drawable was built, otherwise the
            // drawable already built.
            out
        }
    }

    /**
     * words must be set before the RecyclerView asks for the item count, since both getItemCount
     * and binding use !!.
     */
    inner class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var words: ArrayList<SearchWord>? = null
        var dataSource: f_2? = null
        /**
         * Read only when a holder is created, so changing it affects newly created rows only. true
         * mirrors the copy button.
         */
        var rtl = false
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.item_view_search_view_history_item, parent, false
            )
            val holder = HistoryViewHolder(itemView)
            holder.historyText = itemView.findViewById(R.id.history_text)
            holder.content = itemView.findViewById(R.id.history_content)
            holder.icon = itemView.findViewById(R.id.history_icon)
            holder.removeButton = itemView.findViewById(R.id.remove)
            holder.copyButton = itemView.findViewById(R.id.copy)
            if (rtl) {
                holder.copyButton?.rotationY = 180f
            } else {
                holder.copyButton?.rotationY = 0f
            }
            return holder
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as HistoryViewHolder
            val instance = FallbackSubtype.INSTANCE.getCurrentLocale()
            // Layout direction is recomputed from the current locale on every bind.
            val orientation = LocaleSupportChecker.isRtl(holder.itemView.context, instance)
            holder.itemView.layoutDirection = if (orientation) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            val word = words!![position]
            holder.historyText?.text = word.text
            // Type 1 shows the history icon and every other type shows the hot-word icon.
            val drawableId = if (word.type == 1) R.drawable.ic_search_record_history
            else R.drawable.ic_search_record_hotwords
            holder.icon?.setImageResource(drawableId)
            val source = dataSource
            holder.content?.setOnClickListener(SearchWordClickListener(source, word) )
            // Type 0 entries hide the remove button and make it unclickable. All other types can
            // be removed.
            val removeVisibility = if (word.type == 0) View.INVISIBLE else View.VISIBLE
            holder.removeButton?.visibility = removeVisibility
            val removeButton = holder.removeButton
            removeButton?.isClickable = word.type != 0
            // The listener receives the position at bind time, not a live adapter position.
            removeButton?.setOnClickListener(SearchHistoryRemoveListener( source, word, position) )
            holder.copyButton?.setOnClickListener(SearchWordFillListener( source, word))
        }

        override fun getItemCount(): Int {
            return words!!.size
        }
    }

    /**
     * All fields are filled in by HistoryAdapter.onCreateViewHolder.
     */
    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var historyText: TextView? = null
        var content: LinearLayout? = null
        var removeButton: ImageView? = null
        var copyButton: ImageView? = null
        var icon: ImageView? = null
    }
}
