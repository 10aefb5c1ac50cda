package com.obrivex.www.taiji.common;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON conversion with one shared Gson instance.
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    /** The JSON text of an object, e.g. a list of strings gives ["a","b"]; null gives "null". */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Reads a JSON array into a list of the given element type. Empty text, the JSON literal null
     * and malformed JSON all give an empty list, never null.
     */
    public static <T> List<T> jsonToList(String json, Class<T> elementType) {
        List<T> result = null;
        if (!TextUtils.isEmpty(json)) {
            Type type = TypeToken.getParameterized(ArrayList.class, elementType).getType();
            try {
                result = GSON.fromJson(json, type);
            } catch (JsonParseException e) {
                result = null;
            }
        }
        return result != null ? result : new ArrayList<T>();
    }

    /** Same as {@link #jsonToList(String, Class)}. */
    public static <T> List<T> fromJsonList(String json, Class<T> elementType) {
        return jsonToList(json, elementType);
    }
}
