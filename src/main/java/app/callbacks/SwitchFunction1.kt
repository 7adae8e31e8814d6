package app.callbacks

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import selledor.AutoChangeSettings
import com.bralerix.ai.chat.data.model.AiChatCountItem
import com.bralerix.data.model.ThemePageItem
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.maker.InsStoryRecord
import com.bralerix.ui.puzzle.create.PuzzleWallpaperActivity
import app.home.adapter.ThemeListAdapter
import app.wallpaper.home.WallpaperHomeFragment
import app.torrazo.DiyTrackHelper
import image.producers.DiyPreviewFragment
import puzzle.wallpaper.PuzzleSetWallpaperFragment
import diy.effect.EffectFragment
import track.logEvent
import track.logOperateEvent

/**
 * Dispatches on kind. Each branch casts input and target to its own types, so a kind paired with
 * the wrong objects throws ClassCastException.
 */
class SwitchFunction1(
    val kind: Int,
    val target: Any,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> { val it = input as Int
        val f = target as ThemeUnlockDialog
        f.unlockType = it
        f.updateUiForType(it)
        Unit }
        1 -> { val it = input as SQLiteConnection
        val key = target as String
        // Case 1 returns the first row whose key matches, or null when no row does.
        val _stmt = it.prepare("SELECT * FROM ai_chat_count WHERE `key` = ?")
        try {
          var _argIndex = 1
          _stmt.bindText(_argIndex, key)
          // Columns are looked up by name, so table column order does not matter. A missing column
          // throws before any row is read.
          val _cursorIndexOfKey = getColumnIndexOrThrow(_stmt, "key")
          val _cursorIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
          val _cursorIndexOfCount = getColumnIndexOrThrow(_stmt, "count")
          val _cursorIndexOfTime = getColumnIndexOrThrow(_stmt, "time")
          val _cursorIndexOfExtra = getColumnIndexOrThrow(_stmt, "extra")
          val _result: AiChatCountItem?
          if (_stmt.step()) {
            val _tmpKey: String?
            if (_stmt.isNull(_cursorIndexOfKey)) {
              _tmpKey = null
            } else {
              _tmpKey = _stmt.getText(_cursorIndexOfKey)
            }
            val _tmpTitle: String?
            if (_stmt.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
            }
            val _tmpCount: Int
            // count is stored as a long and narrowed to Int. Values outside the Int range wrap.
            _tmpCount = _stmt.getLong(_cursorIndexOfCount).toInt()
            val _tmpTime: Long
            _tmpTime = _stmt.getLong(_cursorIndexOfTime)
            val _tmpExtra: String?
            if (_stmt.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null
            } else {
              _tmpExtra = _stmt.getText(_cursorIndexOfExtra)
            }
            _result = AiChatCountItem(_tmpKey ?: "",_tmpTitle,_tmpCount,_tmpTime,_tmpExtra ?: "")
          } else {
            _result = null
          }
          _result
        } finally {
          // Closed in finally, so the statement is released even when reading a column throws.
          _stmt.close()
        } }
        2 -> { val it = input as AutoChangeSettings.Callback
        // Case 2 returns a Boolean: whether the callback equals target.
        it == target }
        3 -> { val index = input as Int
        // Track Tab click
        val spec = TrackSpec()
        val f = target as WallpaperHomeFragment
        spec.pageName = f.getTrackPageName()
        spec.title = f.categoryAdapter?.getPageTitle(index)?.toString() ?: ""
        logEvent("tab_list", "click", spec)

        val b = f.binding
        // With no binding, or when the tapped tab is already current, the code does not scroll or
        // touch arguments. It only collapses the expanded tabs.
        if (b != null && index != b.viewPager2.currentItem) {
            // Arguments are created when absent, so the entry type is always recorded before
            // scrolling.
            if (f.arguments == null) {
                f.arguments = Bundle()
            }
            f.arguments?.putString("extra_home_list_entry_type", "tab_list")
            f.isRestored = true
            f.setCurrentPage2(index)
        }
        f.hideExpandedTabs()
        Unit }
        4 -> { val it = input as Boolean
        val f = target as DiyPreviewFragment
        val b = f.binding!!
        b.kbLayout.setKbTextFont(f.viewModel.theme)
        Unit }
        5 -> { val it = input as InsStoryRecord
        val activity = target as PuzzleWallpaperActivity
        val b = activity.binding!!
        with(b.makerView) {
            recorder = it
            // Layers are resized only after layout. Before that, width and height are still zero.
            if (isLaidOut) {
                recorder?.layers?.forEach { layer -> layer.resize(width, height) }
            }
            selectLayer(recorder?.layers?.firstOrNull())
            invalidate()
            onRecordChanged?.invoke()
        }
        Unit }
        6 -> { val isToggle = input as Boolean
        val f = target as PuzzleSetWallpaperFragment
        // While toggled, clickable views turn INVISIBLE and keep their space, and the progress bar
        // shows. Otherwise the bar is GONE.
        f.clickViews.forEach { v -> v.setVisibility(if (isToggle) View.INVISIBLE else View.VISIBLE) }
        val pb = f.binding!!.progressBar
        pb.visibility = if (isToggle) View.VISIBLE else View.GONE
        Unit }
        7 -> { val r = input as RecyclerView
        val f = target as EffectFragment
        val adapter = f.effectAdapter
        r.adapter = adapter
        Unit }
        8 -> { val b = input as TrackSpec
        DiyTrackHelper.putTitleExtras(target as TrackSpec)
        logOperateEvent("diy_theme_unlock_page", "show", b)
        Unit }
        else -> { val it = input as ThemePageItem
        (target as ThemeListAdapter).previewListener?.accept(it)
        Unit }
    }
}
