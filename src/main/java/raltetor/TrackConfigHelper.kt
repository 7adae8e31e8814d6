package raltetor

import android.os.Bundle
import org.json.JSONObject

/**
 * The ad event tracker's remote filter ("valtara_tracker_config"): a JSON object from event name
 * to 1 (sent) or 0 (dropped). Events it does not name are sent; an empty or unreadable config
 * drops nothing.
 */
object TrackConfigHelper {

    @Volatile
    private var switches: Map<String, Int> = emptyMap()

    fun updateConfig(json: String?) {
        switches = try {
            if (json.isNullOrEmpty()) emptyMap() else {
                val obj = JSONObject(json)
                obj.keys().asSequence().associateWith { obj.optInt(it, 1) }
            }
        } catch (e: Exception) {
            emptyMap()
        }
    }

    fun shouldTrack(bundle: Bundle?, eventName: String): Boolean = switches[eventName] != 0
}
