/*
 * Converts a VersionMilestone to and from a JSONObject with short fixed keys. toJson writes every
 * field and fromJson reads each one back, so both sides depend on the same key constants.
 */
package app.ads.session

import org.json.JSONObject
import app.model.Version

object VersionMilestoneJson {
    @JvmStatic
    fun toJson(versionMilestone: VersionMilestone): JSONObject {
        return JSONObject().apply {
            // The version is stored as its string form and read back through Version.parse.
            put(JSON_VERSION, versionMilestone.version.toString())
            put(JSON_SESSIONS, versionMilestone.sessionCount)
            put(JSON_FIRST, versionMilestone.firstSessionTime)
            put(JSON_LAST, versionMilestone.lastSessionTime)
            put(JSON_DURATION, versionMilestone.currentSessionDuration)
            put(JSON_LAST_DURATION, versionMilestone.lastSessionDuration)
        }
    }

    @JvmStatic
    fun fromJson(jsonObject: JSONObject): VersionMilestone? {
        // A missing key, a wrong type or an unparsable version throws inside runCatching and
        // yields null, so a corrupt record reads as absent instead of crashing the caller.
        return runCatching {
            // requireNotNull turns a null from Version.parse into an exception, so that case also
            // ends in the null result.
            val parsedVersion = requireNotNull(
                Version.parse(jsonObject.getString(JSON_VERSION))
            )
            VersionMilestone(
                version = parsedVersion,
                sessionCount = jsonObject.getInt(JSON_SESSIONS),
                firstSessionTime = jsonObject.getLong(JSON_FIRST),
                lastSessionTime = jsonObject.getLong(JSON_LAST),
                currentSessionDuration = jsonObject.getLong(JSON_DURATION),
                lastSessionDuration = jsonObject.getLong(JSON_LAST_DURATION)
            )
        }.getOrNull()
    }

    /**
     * Renaming any key makes fromJson return null for JSON written under the old key.
     */
    private const val JSON_VERSION = "ver"
    private const val JSON_SESSIONS = "scn"
    private const val JSON_FIRST = "fst"
    private const val JSON_LAST = "lst"
    private const val JSON_DURATION = "csd"
    private const val JSON_LAST_DURATION = "lsd"
}
