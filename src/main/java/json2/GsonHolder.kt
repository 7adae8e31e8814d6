package json2

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonHolder {
    /**
     * lazy builds it once on first access and shares it across threads.
     */
    @get:JvmName("lazyGson")
    val gson: Gson by lazy {
        GsonBuilder()
            .setExclusionStrategies(AnnotatedFieldExclusionStrategy())
            .create()
    }

    /** The same Gson, for the callers that ask for it as getGson(). */
    fun getGson(): Gson = gson
}
