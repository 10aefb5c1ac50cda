/*
 * Gson adapter that reads numbers from JSON strings or numbers by parsing their text into the
 * primitive type Gson asks for, and writes numbers back as JSON numbers.
 */
package com.obrivex.www.taiji.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

// parses strings into the requested primitive number type, -1 if that fails.
public class NumberAdapter implements JsonDeserializer,JsonSerializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeNumber(json, typeOfT, context);
    }
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeNumber((Number) src, typeOfSrc, context);
    }

    public Number deserializeNumber(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String jsonstr=json.getAsString();

        try {
            // Only the primitive classes are matched, so a boxed target such as Integer.class
            // skips every branch and falls to -1 without parsing. For example, "42" as int gives
            // 42, "4.5" as int throws and gives -1, and "70000" as short is out of range and gives
            // (short) -1.
            if(typeOfT.equals(double.class)){
                return Double.parseDouble(jsonstr);
            }else  if(typeOfT.equals(int.class)){
                return Integer.parseInt(jsonstr);
            }else     if(typeOfT.equals(long.class)){
                return Long.parseLong(jsonstr);
            }else   if(typeOfT.equals(float.class)){
                return   Float.parseFloat(jsonstr);
            }else   if(typeOfT.equals(short.class)){
                return    Short.parseShort(jsonstr);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        if(typeOfT.equals(short.class)){
            return (short) -1;
        }
        // For every type but short, the fallback is an Integer -1, whatever type was requested.
        return  -1;
    }

    public JsonElement serializeNumber(Number src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }

}
