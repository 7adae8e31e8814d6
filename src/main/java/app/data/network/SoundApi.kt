/*
 * Retrofit call for tap sounds; its path has no leading slash, so it resolves relative to the base
 * URL path.
 */
package app.data.network

import com.bralerix.sound.model.SoundResult
import retrofit2.http.GET

interface SoundApi {

    @GET("sounds/tapSounds")
    suspend fun getTapSounds(): SoundResult?
}
