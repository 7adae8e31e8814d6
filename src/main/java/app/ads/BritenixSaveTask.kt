package app.ads

import ads_mobile_sdk.pn1
import androidx.activity.result.ActivityResult
import app.event.MessageEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity
import com.bralerix.ui.britenix.data.BritenixKbGroup
import com.bralerix.ui.britenix.data.BritenixProfile
import app.data.db.BritenixDbHelper
import org.greenrobot.eventbus.EventBus
import player.PlaybackState
import player.PlayerCore
import androidx.activity.result.ActivityResultCallback
import tasks.FontSearchHost as TaskExecutor
import events.Listeners

/**
 * Saves a britenix profile, adds its keyboard group when that group is still empty and posts event 51.
 * Also forwards a player error to a listener and relays an MRAID activity result.
 */
class BritenixSaveTask(val payload: Any?) : pn1, ActivityResultCallback<Any?>, TaskExecutor.Task, Listeners.Event {
    /**
     * Deletes the profile, then inserts a group row when no profiles remain under its group key.
     */
    override fun execute(): Any? {
        val profile = payload as BritenixProfile

        // On a database failure, event 51 is not posted and false is returned.
        try {
            val dao = BritenixDbHelper.database.getWallpaperDao()
            dao.deleteProfile(profile)
            val matchingGroups = dao.queryProfilesByGroup(profile.kbGroupKey)
            if (matchingGroups.isEmpty()) {
                // The new group has only its key and type; the other two fields are null.
                val newGroup = BritenixKbGroup(profile.kbGroupKey, profile.type, null, null)
                dao.insertGroup(newGroup)
            }
        } catch (e: Exception) {
            e.toString()
            return false
        }

        EventBus.getDefault().post(MessageEvent(51, profile.key))

        return true
    }

    /**
     * Forwards only the error held in the payload's PlaybackState.
     */
    override fun invoke(p1: Any?) {
        (p1 as PlayerCore.Listener).onPlayerErrorChanged((payload as PlaybackState).error)
    }

    /**
     * payload must be an MraidActivity here, or the cast throws.
     */
    override fun onActivityResult(p1: Any?) {
        MraidActivity.a(payload as MraidActivity, p1 as ActivityResult)
    }
}
