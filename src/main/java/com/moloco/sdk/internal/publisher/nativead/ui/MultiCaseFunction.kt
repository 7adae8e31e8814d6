/*
 * Dispatches a shared Function1 to one of seven bodies chosen by caseIndex, casting the captured
 * target and the input to each branch's types. Cases 1 to 5 update a fragment's views or view
 * model, or an activity's error display, and return Unit. Case 0 returns the result of
 * RecentViewTagSetter.a.a. The final branch logs a DataStore CorruptionException and returns a new
 * SessionData value in place of throwing.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.util.Log
import app.theme.adapter.ClickActionListener
import aichat.unlock.AiAssistChatFragment
import app.ui.binding.ChatInputBinding
import app.ui.binding.StatusTabBinding
import com.bumptech.glide.Glide
import com.google.firebase.sessions.SessionData
import com.quaberia.diy.theme.complete.DiyPartSaveActivity
import com.bralerix.data.model.partner.GalveDexEntry
import com.bralerix.widget.ViewVisibilityUtils
import com.tallatro.videowallpaper.VideoWallpaperService
import ralnora.RalnoRaFragment
import androidx.datastore.core.CorruptionException as DataSourceException
import app.sticker.StickerRecentView as Sticker2RecentViewLayout
import app.sydatia.HomeTabFragment
import track.BoardType
import ui.themes.wallpaper.RalveTraWallpaperLiteFragment

/** Shared Function1 whose body is picked by [caseIndex]; [target] is the captured receiver. */
class MultiCaseFunction(@JvmField val target: Any, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                return RecentViewTagSetter.a.a(target as String, input as Sticker2RecentViewLayout)
            }
            1 -> {
                (target as DiyPartSaveActivity).showSaveError()
                return Unit
            }
            2 -> {
                var entry = input as GalveDexEntry
                var fragment = target as HomeTabFragment
                var creative = entry.creative
                // Without a creative or a source URL nothing happens: no image is loaded,
                // visibility is unchanged and no click handler is set.
                if (creative != null) {
                    var src = creative.src
                    if (src != null) {
                        Glide.with(fragment).load(src).into(
                            (fragment.binding as StatusTabBinding).imageTwo,
                        )
                        (fragment.binding as StatusTabBinding).imageTwo.setVisibility(0)
                        (fragment.binding as StatusTabBinding).imageTwo.setOnClickListener(
                            ClickActionListener(fragment, 1),
                        )
                    }
                }
                return Unit
            }
            3 -> {
                var boardType = input as BoardType
                var fragment = target as RalnoRaFragment
                // The status changes only when the selected board's key differs from this
                // fragment's own resource type and the status is 2; it goes back to 1. Reselecting
                // the same key does nothing.
                if (boardType != fragment.resourceType && fragment.viewModel.isDownloadComplete()) {
                    fragment.viewModel.mutableStatus.value = 1
                }
                return Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                var list = input as List<Nothing>
                var fragment = target as AiAssistChatFragment
                var recyclerView = (fragment.binding as ChatInputBinding).horizontalList
                // The horizontal list is made visible on every update, even when the new list is
                // empty.
                ViewVisibilityUtils.show(recyclerView)
                var adapter = fragment.chatAdapter
                // The adapter's own list is cleared and refilled in place. notifyDataSetChanged
                // then redraws every row, since no per-item change is reported.
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
                return Unit
            }
            5 -> {
                (target as RalveTraWallpaperLiteFragment).setLiveWallpaper(VideoWallpaperService::class)
                return Unit
            }
            else -> {
                var ex = input as DataSourceException
                // The exception is logged as a warning under the FirebaseSessions tag and is not
                // rethrown.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                // A default SessionData is returned in place of the corrupt data. Its first field
                // comes from the target's a.a(null), and the other two are null.
                return SessionData(
                    (target as com.google.firebase.sessions.a_2).a.a(null),
                    null,
                    null,
                )
            }
        }
    }
}
