package com.obrivex.www.taiji.weidget;

import android.util.LruCache;

/**
 * Cache of built like-list texts, keyed by the list's hash; each entry counts as one.
 */
public class PraiseLruCache extends LruCache<String, SpanBuilder> {

    public PraiseLruCache(int maxSize) {
        super(maxSize);
    }
}
