/*
 * Acts as a single-argument function whose body is chosen by arity, which is fixed at
 * construction: values 0 to 4 each have their own body, and any other value runs the list-append
 * body. target supplies the receiver or argument the body needs, and p1 the value passed at call
 * time. Each is cast to the type its body expects, so a mismatched pair throws ClassCastException.
 * Case 0 returns a profile or null; the others return Unit or whatever the call they forward to
 * returns.
 */
package app.data.db

import androidx.activity.OnBackPressedCallback
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.ui.britenix.data.BritenixProfile
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.tallatro.gwp.GravityWallpaperService
import app.discover2.DiscoverWallpaperFragment
import gatewayprotocol.v1.DiagnosticEventRequestOuterClass
import ui.themes.wallpaper.RalveTraWallpaperFragment
import wallpaper.log.PreviewExitIn

// One function object serving several callbacks; arity selects the body that runs.
public class DispatchingFunction1(
    private val target: Any?,
    private val arity: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                // Case 0 runs the same lookup as findProfileByKey directly on a connection: target
                // is the key, and p1 is the connection that prepares the statement.
                val _this = p1 as SQLiteConnection
                val target = target as String?
                val _stmt: SQLiteStatement = _this.prepare("SELECT * FROM britenix_profile WHERE key = ?")
                return try {
                    val _argIndex: Int = 1
                    // A null key binds SQL NULL, which equals nothing, so no row is found and the
                    // result is null.
                    if (target == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, target)
                    }
                    // Columns are looked up by name, so their order in the table does not matter;
                    // a missing column throws.
                    val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfKbGroupKey: Int = getColumnIndexOrThrow(_stmt, "kbGroupKey")
                    val _columnIndexOfUnlocked: Int = getColumnIndexOrThrow(_stmt, "unlocked")
                    val _columnIndexOfContentJson: Int = getColumnIndexOrThrow(_stmt, "contentJson")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfPreview: Int = getColumnIndexOrThrow(_stmt, "preview")
                    val _result: BritenixProfile?
                    if (_stmt.step()) {
                        val _tmpKey: String?
                        if (_stmt.isNull(_columnIndexOfKey)) {
                            _tmpKey = null
                        } else {
                            _tmpKey = _stmt.getText(_columnIndexOfKey)
                        }
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpKbGroupKey: String?
                        if (_stmt.isNull(_columnIndexOfKbGroupKey)) {
                            _tmpKbGroupKey = null
                        } else {
                            _tmpKbGroupKey = _stmt.getText(_columnIndexOfKbGroupKey)
                        }
                        val _tmpUnlocked: Boolean
                        val _tmp: Int
                        // unlocked is stored as an integer, and any nonzero value reads as true: 1
                        // or 2 give true, 0 gives false.
                        _tmp = _stmt.getLong(_columnIndexOfUnlocked).toInt()
                        _tmpUnlocked = _tmp != 0
                        val _tmpContentJson: String?
                        if (_stmt.isNull(_columnIndexOfContentJson)) {
                            _tmpContentJson = null
                        } else {
                            _tmpContentJson = _stmt.getText(_columnIndexOfContentJson)
                        }
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        val _tmpPreview: String?
                        if (_stmt.isNull(_columnIndexOfPreview)) {
                            _tmpPreview = null
                        } else {
                            _tmpPreview = _stmt.getText(_columnIndexOfPreview)
                        }
                        // key and kbGroupKey are forced non-null, so a row with NULL in either
                        // column throws NullPointerException.
                        _result = BritenixProfile(
                            key = _tmpKey!!,
                            type = _tmpType,
                            kbGroupKey = _tmpKbGroupKey!!,
                            unlocked = _tmpUnlocked,
                            contentJson = _tmpContentJson,
                            title = _tmpTitle,
                            preview = _tmpPreview,
                        )
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    // The statement is closed even when reading throws.
                    _stmt.close()
                }
            }

            1 -> {
                // Case 1 handles a back press: target is the preview activity, and the exit
                // event's showAd is called before the activity finishes.
                val callBack = p1 as OnBackPressedCallback
                val activity = target as WallpaperPreviewActivity
                PreviewExitIn.EVENT.showAd(activity)
                activity.finish()
                return Unit
            }

            2 -> {
                // Case 2 passes target as the repository and p1 as the event, and returns whatever
                // that call returns.
                val `this$0` = target as AndroidDiagnosticEventRepository
                val request = p1 as DiagnosticEventRequestOuterClass.DiagnosticEvent
                return AndroidDiagnosticEventRepository.e(`this$0`, request)
            }

            3 -> {
                // Case 3 passes target and p1 on in the same way.
                val `this$0` = target as Hd
                val inMobiNative = p1 as InMobiNative
                return Hd.b(`this$0`, inMobiNative)
            }

            4 -> {
                (target as RalveTraWallpaperFragment).setLiveWallpaper(GravityWallpaperService::class)
                return Unit
            }

            else -> {
                // Every other arity appends a page: p1 holds the new items, and target is the
                // fragment whose adapter list is edited in place.
                val data = p1 as List<Nothing>
                val adapter = (target as DiscoverWallpaperFragment).adapter
                val oldList = adapter.items
                // Any loading rows are dropped first, and the removal is reported as one row at
                // the new size. For example, 11 items ending in a loader leave 10, and position 10
                // is reported.
                if (oldList.removeAll { it is LoadingViewItem }) {
                    adapter.notifyItemRangeRemoved(oldList.size, 1)
                }

                val size = oldList.size
                // An empty page adds nothing, not even a new loader, so the list then ends without
                // one.
                if (data.isNotEmpty()) {
                    oldList.addAll(data)
                    oldList.add(LoadingViewItem(false))
                    // Example: with size 10 and 5 new items, positions 10 to 15 are reported
                    // inserted, including the new loader at 15.
                    adapter.notifyItemRangeInserted(size, data.size + 1)
                }

                return Unit
            }
        }
    }

}
