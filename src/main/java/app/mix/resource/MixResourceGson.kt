/*
 * Shared Gson instance that parses MixResourceDataSet through MixResourceDeserializer and leaves
 * other types on Gson's defaults.
 */
package app.mix.resource

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.bralerix.mix.data.MixResourceDataSet
import com.bralerix.mix.parser.MixResourceDeserializer

@JvmField
val gson: Gson = GsonBuilder()
    .registerTypeAdapter(MixResourceDataSet::class.java, MixResourceDeserializer())
    .create()
