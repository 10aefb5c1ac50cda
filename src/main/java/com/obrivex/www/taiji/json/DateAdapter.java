/*
 * Gson adapter for java.util.Date that accepts either epoch seconds or a formatted local date-time
 * string; deserialize and serialize only forward to the typed helpers.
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
import java.text.SimpleDateFormat;
import java.util.Date;

// reads unix timestamps in seconds or "yyyy-MM-dd HH:mm:ss" strings as java.util.Date and writes milliseconds.
public class DateAdapter implements JsonDeserializer,JsonSerializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeDate(json, typeOfT, context);
    }
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeDate((Date) src, typeOfSrc, context);
    }

    public Date deserializeDate(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String jsonstr=json.getAsString();


            if (TextUtils.isEmpty(jsonstr)) {
                return null;
            }

            if (AccountValidator.isNumeric(jsonstr)) { // if parsing as integer succeeds
                // Seconds become milliseconds, so "1500000000" gives 1500000000000 ms. The product
                // is a long and overflows only for inputs beyond about 9.2e15 seconds.
                long dateInLong = Long.parseLong(jsonstr) * 1000;
                return new Date(dateInLong);
            }
            // A new formatter per call keeps the mutable state of SimpleDateFormat unshared. It
            // parses in the default time zone, and parse(String) accepts a matching prefix, so
            // trailing text is ignored.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date dateTime = simpleDateFormat.parse(jsonstr);
                return new Date(dateTime.getTime());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }


    }

    public JsonElement serializeDate(Date src, Type typeOfSrc, JsonSerializationContext context) {
        if(src==null){
            // A null Date is written as the number 0 rather than JSON null.
            return new JsonPrimitive(0);
        }
        return new JsonPrimitive(src.getTime());
    }

}
