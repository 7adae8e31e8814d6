package app.push.live

import android.content.Context
import app.bootstrap.AppContextHolder
import json2.GsonHolder

/**
 * The push messages waiting to be shown, kept by pubId as JSON in the "push_messages"
 * preferences so they outlive the process.
 */
class PushMessageStore private constructor() {

    private val prefs by lazy {
        AppContextHolder.getInstance().context.getSharedPreferences("push_messages", Context.MODE_PRIVATE)
    }

    /** Stores [msg] under its pubId, replacing an older copy; true when written. */
    fun save(msg: PushMessage): Boolean {
        val json = GsonHolder.gson.toJson(msg)
        return prefs.edit().putString(msg.pubId.toString(), json).commit()
    }

    fun delete(pubId: Int) {
        prefs.edit().remove(pubId.toString()).apply()
    }

    /** The stored message with this pubId, or null. */
    fun getDataInfoByPubId(pubId: Int): PushMessage? {
        val json = prefs.getString(pubId.toString(), null) ?: return null
        return try {
            GsonHolder.gson.fromJson(json, PushMessage::class.java)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        @JvmStatic
        val instance: PushMessageStore by lazy { PushMessageStore() }
    }
}
