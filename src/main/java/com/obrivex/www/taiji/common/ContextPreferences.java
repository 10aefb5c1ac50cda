package com.obrivex.www.taiji.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.obrivex.www.taiji.applicatiom.BaseApp;

/**
 * The app's single SharedPreferences file, used for the login state ("tjd" as a Long, "token",
 * "password", "role", "nickName"), the cookie, consent flags and similar small settings.
 *
 * <p>{@link #get(Context, String, Object)} returns the stored value as the type of the default
 * (Long, String, Boolean, Integer or Float), so callers can cast it, e.g.
 * {@code (Long) get(ctx, "tjd", 0L)}. A value stored under another type is converted when that is
 * possible and otherwise the default is returned. The context-less methods use the application
 * context from {@code BaseApp.getAppContext()}; before the app is created they read the default
 * and write nothing.
 */
public final class ContextPreferences {

    private static final String FILE_NAME = "taiji_prefs";

    private ContextPreferences() {
    }

    /**
     * The application context as published by {@code BaseApp.getAppContext()}, or null before the
     * application has been created.
     */
    static Context appContext() {
        return BaseApp.getAppContext();
    }

    private static SharedPreferences prefs(Context context) {
        Context c = context != null ? context : appContext();
        if (c == null) {
            return null;
        }
        Context app = c.getApplicationContext();
        return (app != null ? app : c).getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    // ----- with a context -----

    /**
     * Stores value under key with its own type. Null removes the key. Types other than
     * String, Long, Integer, Boolean, Float and Double are stored as their toString().
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences sp = prefs(context);
        if (sp == null || key == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            editor.putFloat(key, ((Double) value).floatValue());
        } else if (value instanceof Short || value instanceof Byte) {
            editor.putInt(key, ((Number) value).intValue());
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** Same as {@link #put(Context, String, Object)}. */
    public static void save(Context context, String key, Object value) {
        put(context, key, value);
    }

    /**
     * Returns the value stored under key as the type of defaultValue, or defaultValue when the key
     * is absent or cannot be converted. With a null default the raw stored value (or null) is
     * returned.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (sp == null || key == null) {
            return defaultValue;
        }
        Object stored = sp.getAll().get(key);
        if (stored == null) {
            return defaultValue;
        }
        if (defaultValue == null) {
            return stored;
        }
        return convert(stored, defaultValue);
    }

    // ----- without a context (application context) -----

    public static void put(String key, Object value) {
        put(null, key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return (Boolean) get(null, key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        put(null, key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return (Long) get(null, key, defaultValue);
    }

    private static Object convert(Object stored, Object defaultValue) {
        if (defaultValue.getClass().isInstance(stored)) {
            return stored;
        }
        try {
            if (defaultValue instanceof String) {
                return String.valueOf(stored);
            }
            if (defaultValue instanceof Long) {
                return stored instanceof Number ? ((Number) stored).longValue()
                        : Long.valueOf(Long.parseLong(stored.toString().trim()));
            }
            if (defaultValue instanceof Integer) {
                return stored instanceof Number ? ((Number) stored).intValue()
                        : Integer.valueOf(Integer.parseInt(stored.toString().trim()));
            }
            if (defaultValue instanceof Float) {
                return stored instanceof Number ? ((Number) stored).floatValue()
                        : Float.valueOf(Float.parseFloat(stored.toString().trim()));
            }
            if (defaultValue instanceof Double) {
                return stored instanceof Number ? ((Number) stored).doubleValue()
                        : Double.valueOf(Double.parseDouble(stored.toString().trim()));
            }
            if (defaultValue instanceof Boolean) {
                String s = stored.toString().trim();
                if ("true".equalsIgnoreCase(s)) {
                    return Boolean.TRUE;
                }
                if ("false".equalsIgnoreCase(s)) {
                    return Boolean.FALSE;
                }
            }
        } catch (NumberFormatException ignored) {
            // falls through to the default
        }
        return defaultValue;
    }
}
