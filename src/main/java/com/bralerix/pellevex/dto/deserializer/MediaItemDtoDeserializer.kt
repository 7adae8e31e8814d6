/*
 * Turns one JSON object for a media item into the matching MediaItemDto subtype, then hands the
 * actual field mapping back to Gson through the context for the chosen class.
 */
package com.bralerix.pellevex.dto.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.bralerix.pellevex.dto.MediaItemDto

import java.lang.reflect.Type

class MediaItemDtoDeserializer : JsonDeserializer<MediaItemDto> {
    // Picks the concrete item class from the "type" field; anything else is a general item.
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): MediaItemDto {
        // The element must be a JSON object; asJsonObject throws for arrays, primitives or JSON
        // null.
        val jsonPrimitive = json.asJsonObject
        // The match is exact and case sensitive, so a type of "Clip" or a missing type ends in the
        // general item.
        if(jsonPrimitive.has("type") &&
                jsonPrimitive.get("type").asString == "clip"
        ) {
            return context.deserialize<MediaItemDto.ClipMediaItemDto>(jsonPrimitive,
                    MediaItemDto.ClipMediaItemDto::class.java)
        }
        if(jsonPrimitive.has("type") &&
                jsonPrimitive.get("type").asString == "ad"
        ) {
            return context.deserialize<MediaItemDto.AdMediaItemDto>(jsonPrimitive,
                    MediaItemDto.AdMediaItemDto::class.java)
        }
        return context.deserialize<MediaItemDto.GeneralMediaItemDto>(jsonPrimitive,
                MediaItemDto.GeneralMediaItemDto::class.java)
    }
}
