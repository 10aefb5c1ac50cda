/*
 * Gson adapter for java.sql.Date with the same rules as DateAdapter: an empty string gives null,
 * digits are epoch seconds, and anything else must parse with the pattern. deserialize and
 * serialize only forward to the typed helpers.
 */
package com.obrivex.www.taiji.json;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obrivex.www.taiji.common.AccountValidator;

import java.lang.reflect.Type;
import java.sql.Date;
import java.text.SimpleDateFormat;

// reads unix timestamps in seconds or "yyyy-MM-dd HH:mm:ss" strings as java.sql.Date and writes milliseconds.
public class SqlDateAdapter implements JsonDeserializer,JsonSerializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeSqlDate(json, typeOfT, context);
    }
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeSqlDate((Date) src, typeOfSrc, context);
    }

    public Date deserializeSqlDate(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String jsonstr=json.getAsString();

        if(TextUtils.isEmpty(jsonstr)){
            return  null;
        }
            if (AccountValidator.isNumeric(jsonstr)) { // if parsing as integer succeeds
                // Seconds are scaled to the milliseconds java.sql.Date takes, so "86400" becomes
                // 86400000 ms, one day after the epoch.
                long dateInLong = Long.parseLong(jsonstr) * 1000;
                return new Date(dateInLong);
            }
        // if parsing as integer fails, try to parse as str

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A fresh SimpleDateFormat per call keeps its mutable parse state unshared. Parsing
            // uses the default time zone, and the resulting millis are copied into a
            // java.sql.Date.
            try {
                java.util.Date dateTime = simpleDateFormat.parse(jsonstr);
                return new Date(dateTime.getTime());
            } catch (Exception e) {
               e.printStackTrace();
                // Unparseable text prints its stack trace and maps to null, so a bad value leaves
                // the field null rather than failing the whole parse.
                return null;
            }
    }

    public JsonElement serializeSqlDate(Date src, Type typeOfSrc, JsonSerializationContext context) {
        if(src==null){
            // A null date is written as 0, not JSON null.
            return new JsonPrimitive(0);
        }
        return new JsonPrimitive(src.getTime());
    }

}
