/*
 * Returns a customer ID kept in private shared preferences, creating and saving a random UUID the
 * first time it is read if none, or only a blank one, is stored.
 */
package app.api

import android.content.Context
import java.util.UUID

/**
 * Persist or produce PELLEVEX CustomerID.
 */

class CustomerIdentity(private val context: Context) {

    private companion object {
        private const val PREF_KEY = "pellevex_identity"
        private const val CUSTOMER_ID_KEY = "customer_id"
        private val LOCK = Any()
    }

    /**
     * The lazy value is computed once per instance, and the shared lock makes every instance's
     * read-or-create step run one at a time.
     */
    val customerId by lazy { synchronized(LOCK) {
            val prefs = context.applicationContext.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)
            prefs.getString(CUSTOMER_ID_KEY, null) ?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString().also {
                prefs.edit().putString(CUSTOMER_ID_KEY, it).apply()
            }
        }
    }
}
