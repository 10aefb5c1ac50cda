/*
 * Stand-in for PersistentCookieJar 1.0.x (com.franmontiel.persistentcookiejar), which no
 * registry serves: the in-memory cookie store of a PersistentCookieJar.
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    /** Adds cookies, each replacing a cached one with the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
