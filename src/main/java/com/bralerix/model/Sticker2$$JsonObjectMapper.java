package com.bralerix.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare's mapper for {@link Sticker2} (the recent stickers and each group's stickers):
 * key, name, type and the three images under their field names.
 */
public final class Sticker2$$JsonObjectMapper extends JsonMapper<Sticker2> {

    private static JsonMapper<Sticker2.Image> imageMapper() {
        return LoganSquare.mapperFor(Sticker2.Image.class);
    }

    @Override
    public Sticker2 parse(JsonParser jsonParser) throws IOException {
        Sticker2 instance = new Sticker2();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Sticker2 instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("key".equals(fieldName)) {
            instance.key = jsonParser.getValueAsString(null);
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null);
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.getValueAsInt();
        } else if ("image".equals(fieldName)) {
            instance.image = imageMapper().parse(jsonParser);
        } else if ("im_webp".equals(fieldName)) {
            instance.im_webp = imageMapper().parse(jsonParser);
        } else if ("preview".equals(fieldName)) {
            instance.preview = imageMapper().parse(jsonParser);
        }
    }

    @Override
    public void serialize(Sticker2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.key != null) {
            jsonGenerator.writeStringField("key", object.key);
        }
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        jsonGenerator.writeNumberField("type", object.type);
        writeImage("image", object.image, jsonGenerator);
        writeImage("im_webp", object.im_webp, jsonGenerator);
        writeImage("preview", object.preview, jsonGenerator);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    private static void writeImage(String name, Sticker2.Image image, JsonGenerator jsonGenerator) throws IOException {
        if (image != null) {
            jsonGenerator.writeFieldName(name);
            imageMapper().serialize(image, jsonGenerator, true);
        }
    }
}
