package com.obrivex.www.taiji.common;

/**
 * The signed-in user's session: tjd (the numeric user id), token, role and password.
 *
 * <p>Everything is kept in {@link ContextPreferences} under the same keys that the request
 * interceptors and the login screens read and write directly: "tjd" (a Long), "token" (a String),
 * "password" and "role". So {@code network.CommonParamsInterceptor} and
 * {@code di.inter.TokenInterceptor} always see the same login. Nothing is cached here; a value
 * written through ContextPreferences is visible at once.
 */
public final class UserManager {

    static final String KEY_TJD = "tjd";
    static final String KEY_TOKEN = "token";
    static final String KEY_PASSWORD = "password";
    static final String KEY_ROLE = "role";

    private UserManager() {
    }

    // ----- token -----

    /** The stored token, or "" when nobody is signed in. */
    public static String getToken() {
        return (String) ContextPreferences.get(null, KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        ContextPreferences.put(null, KEY_TOKEN, token);
    }

    /** Saves the token; same as {@link #setToken(String)}. */
    public static void save(String token) {
        setToken(token);
    }

    // ----- tjd (user id) -----

    /** The signed-in user's tjd, or 0 when nobody is signed in. */
    public static long getTjd() {
        return (Long) ContextPreferences.get(null, KEY_TJD, 0L);
    }

    public static void setTjd(long tjd) {
        ContextPreferences.put(null, KEY_TJD, tjd);
    }

    /** Saves the tjd; same as {@link #setTjd(long)}. */
    public static void save(long tjd) {
        setTjd(tjd);
    }

    /** The user id is the tjd. */
    public static long getUserId() {
        return getTjd();
    }

    /** The tjd of the current user; same as {@link #getTjd()}. */
    public static long getCurrentTjd() {
        return getTjd();
    }

    // ----- password -----

    public static void savePassword(String password) {
        ContextPreferences.put(null, KEY_PASSWORD, password);
    }

    // ----- role -----

    public static void saveRole(String role) {
        ContextPreferences.put(null, KEY_ROLE, role);
    }

    /** The stored role, e.g. "user" or "administrator"; "" when unknown, never null. */
    public static String getRole() {
        return (String) ContextPreferences.get(null, KEY_ROLE, "");
    }

    /** The user type is the role; same as {@link #getRole()}. */
    public static String getUserType() {
        return getRole();
    }
}
