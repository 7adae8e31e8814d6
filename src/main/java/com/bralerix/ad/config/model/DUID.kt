/*
 * Keeps a device ID in preferences; reading it when none is stored creates a random one and saves
 * it.
 */
package com.bralerix.ad.config.model

import com.bralerix.utils.app.PrefUtils
import java.util.UUID

object DUID {
    private const val KEY_DEVICE_ID = "duid"

    var deviceId: String = ""
        get() {
            field = PrefUtils.getString(KEY_DEVICE_ID, "")
            if (field.isEmpty()) {
                // A 36-char UUID minus its four hyphens leaves 32 hex chars; assigning deviceId
                // next runs the setter, which persists it.
                field = UUID.randomUUID().toString().replace("-", "")
                deviceId = field
            }

            return field
        }
        set(value) {
            field = value
            PrefUtils.putString(KEY_DEVICE_ID, value)
        }

    val duIdKey: String
        get() = KEY_DEVICE_ID

}
