/*
 * Stand-in for PersistentCookieJar 1.0.x (com.franmontiel.persistentcookiejar), which no
 * registry serves: the lasting store of a PersistentCookieJar.
 */
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public interface CookiePersistor {

    List<Cookie> loadAll();

    /** Stores cookies, each replacing a stored one with the same name, domain and path. */
    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
