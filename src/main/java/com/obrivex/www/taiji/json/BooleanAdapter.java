/*
 * Gson adapter that turns loosely typed JSON values into Boolean and writes Booleans back as JSON
 * true or false; deserialize and serialize only forward to the typed helpers.
 */
package com.obrivex.www.taiji.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obrivex.www.taiji.common.AccountValidator;

import java.lang.reflect.Type;

// reads numeric strings (anything but "0" is true) or "true" as booleans.
public class BooleanAdapter implements JsonDeserializer,JsonSerializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeBoolean(json, typeOfT, context);
    }
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // The cast assumes the adapter is registered for Boolean; any other value type throws
        // ClassCastException here.
        return serializeBoolean((Boolean) src, typeOfSrc, context);
    }

    public Boolean deserializeBoolean(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString runs before the try, so a JSON object or JSON null that cannot be read as a
        // string throws instead of giving false.
        String jsonstr=json.getAsString();

        // true/false
        try {
            if (AccountValidator.isNumeric(jsonstr)) {
                return !"0".equals(jsonstr);
            }
            // The match is case-sensitive: "true" gives true, while "TRUE", "false" or "yes" fall
            // through to false. Any exception inside the try also gives false.
            if ("true".equals(jsonstr)) {
                return true;
            }
        } catch (Exception e){

        }
        return false;
    }

    public JsonElement serializeBoolean(Boolean src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }

}
