/*
 * Looks up name in a JSON map of string pairs held in a string resource, returning an empty string
 * when there is no context, parsing fails, or name is absent.
 */
package app.data.remote

import app.bootstrap.AppContextHolder
import com.google.gson.reflect.TypeToken
import com.ikeyboard.theme.thunder.neon.wolf.R

class SkLookupLambda(private val name: String) {

    suspend operator fun invoke(): String {
        val context = AppContextHolder.getInstance().getContext() ?: return ""
        return try {
            val json = PartnerRemoteDataSource.gson.fromJson<HashMap<String, String>>(
                context.getString(R.string.theme_categroy_keys),
                object : TypeToken<HashMap<String, String>>() {}.type
            )
            json[name] ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
