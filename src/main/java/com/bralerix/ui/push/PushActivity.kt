package com.bralerix.ui.push

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.push.live.PushMsgHelper
import app.push.live.PushNotificationHelper
import com.bralerix.ui.main.MainActivity
import org.json.JSONObject

/**
 * Opens a push message handed over as JSON under "data" (the same form FCMService receives):
 * the main screen starts with the message's extras, so it opens the page the message names.
 * A message that does not parse only closes this screen.
 */
class PushActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getStringExtra(KEY_PUSH_DATA).orEmpty()
        try {
            val msg = PushNotificationHelper.parseNotificationMessage(JSONObject(data).optJSONObject("data"))
            if (msg != null) {
                val mainIntent = Intent(this, MainActivity::class.java)
                PushMsgHelper.buildEntryIntent(msg).extras?.let { mainIntent.putExtras(it) }
                startActivity(mainIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
    }

    companion object {
        const val KEY_PUSH_DATA = "data"
    }
}
