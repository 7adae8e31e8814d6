/*
 * Turns a JSON object with a "sections" array into a MixResourceDataSet, deserializing each
 * section's "items" into a list whose element class is picked per section. It walks the sections
 * in order and reads each section's scalar fields. It then asks MixResourceSealedType for a match
 * on type and layout, and hands the "items" element back to the Gson context typed as a List of
 * that match's itemClass. The top-level offset, title and key are read only after every section
 * has been parsed.
 */
package com.bralerix.mix.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralerix.mix.data.MixResourceDataSet
import com.bralerix.mix.data.MixResourceSectionItem
import java.lang.reflect.Type

class MixResourceDeserializer : JsonDeserializer<MixResourceDataSet> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): MixResourceDataSet {
        // If any argument is missing, the result is an empty data set rather than an exception,
        // and offset falls back to the constructor's default value.
        if (json == null || typeOfT == null || context == null) return MixResourceDataSet(title = null, key = null, sections = emptyList())

        log("**********解析器开始**********")
        val dataSetJsonObject = json.asJsonObject
        val items = mutableListOf<MixResourceSectionItem>()
        // "sections" must exist and be an array, or the Gson accessors throw before any section is
        // read.
        val sectionsJsonArray = dataSetJsonObject.get("sections").asJsonArray
        sectionsJsonArray.forEachIndexed { index, sectionJSON ->
            log("开始解析第${index}个 section")
            // Elements that are not objects are skipped silently, so the result can hold fewer
            // sections than the input array.
            if (sectionJSON is JsonObject) {
                // All five fields must be present, because get returns null for a missing key and
                // the as-accessor then fails.
                val layout = sectionJSON.get("layout").asInt
                val grid = sectionJSON.get("grid").asInt
                val sectionType = sectionJSON.get("type").asInt
                val title = sectionJSON.get("title").asString
                val key = sectionJSON.get("key").asString

                log("section[$index]: layout=$layout, grid=$grid, type=$sectionType, title=$title, key=$key")

                //根据当前section数据查找应该解析的类型
                val mixSealedType = MixResourceSealedType.findType(sectionType, layout)
                log("section[$index]: mixSealedType=${mixSealedType?.javaClass?.simpleName}, parseClass=${mixSealedType?.itemClass?.simpleName}")
                // When no type matches, the section is still kept, with null items, instead of
                // being dropped.
                val itemList: List<Any>? = if (mixSealedType != null) {
                    log("开始解析sections中的items")
                    // Builds a parameterized List<itemClass> type so the context creates concrete
                    // elements; for example, an itemClass of X yields a List<X>.
                    val itemsTypeToken = TypeToken.getParameterized(List::class.java, mixSealedType.itemClass)
                    val itemJSONElement: JsonElement? = sectionJSON.get("items")
                    val itemsArray: List<Any>? = context.deserialize(itemJSONElement, itemsTypeToken.type)
                    itemsArray.apply {
                        log("解析items结束 size=${this?.size}")
                    }
                } else null
                items.add(
                    MixResourceSectionItem(
                        layout = layout,
                        grid = grid,
                        type = sectionType,
                        title = title,
                        key = key,
                        items = itemList
                    ),
                )
            }
        }
        log("**********解析结束**********")
        val dataSet =
            MixResourceDataSet(
                offset = dataSetJsonObject.get("offset").asInt,
                title = dataSetJsonObject.get("title").asString,
                key = dataSetJsonObject.get("key").asString,
                sections = items,
            )
        return dataSet
    }

    companion object {
        // Trace hook for the parsing steps; writes nothing.
        private fun log(msg: String) {}
    }
}
