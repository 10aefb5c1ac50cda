/*
 * Gson adapter for Joda DateTime that reads epoch seconds or a formatted string and writes epoch
 * milliseconds; deserialize and serialize only forward to the typed helpers.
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

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.lang.reflect.Type;

// reads unix timestamps in seconds or "yyyy-MM-dd HH:mm:ss" strings as date-times.
public class DateTimeAdapter implements JsonDeserializer,JsonSerializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeDateTime(json, typeOfT, context);
    }
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeDateTime((DateTime) src, typeOfSrc, context);
    }

    public DateTime deserializeDateTime(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String jsonstr=json.getAsString();

        // try to parse as unix timestamp
            if (AccountValidator.isNumeric(jsonstr)) { // if parsing as integer succeeds
                // Seconds times 1000 give Joda's millisecond instant, so "60" is 60000 ms after
                // the epoch, shown in the default zone.
                long dateInLong=Long.parseLong(jsonstr)*1000;
                return new DateTime(dateInLong);
            }
        // if parsing as integer fails, try to parse as date str
        try{
            // Joda needs the whole string to match the pattern and uses the default time zone. Any
            // mismatch, including trailing characters, throws, and the catch returns null.
            return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(jsonstr);
        }catch (Exception e){
            return null;
        }
    }

    public JsonElement serializeDateTime(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        if(src==null){
            // A null DateTime is written as 0, not JSON null.
            return new JsonPrimitive(0);
        }
        return new JsonPrimitive(src.getMillis());
    }

}
