package com.obrivex.www.taiji.common;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typefaces the app uses for titles, names and body text, created once and shared.
 *
 * <p>{@link #create(Context)} is called by the application as early as attachBaseContext and
 * makes the shared instance; {@link #getInstance()} returns it (creating one without a context
 * if create has not run yet).
 */
public final class FontManager {

    private static volatile FontManager instance;

    private final Context appContext;
    private final Typeface titleTypeface;
    private final Typeface nameTypeface;
    private final Typeface contentTypeface;

    private FontManager(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        this.appContext = app != null ? app : context;
        this.titleTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        this.nameTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        this.contentTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
    }

    /** Creates the shared instance for the application context and returns it. */
    public static FontManager create(Context context) {
        synchronized (FontManager.class) {
            instance = new FontManager(context);
            return instance;
        }
    }

    /** The shared instance. */
    public static FontManager getInstance() {
        if (instance == null) {
            synchronized (FontManager.class) {
                if (instance == null) {
                    instance = new FontManager(null);
                }
            }
        }
        return instance;
    }

    /** Typeface for headings (bold). */
    public Typeface getTitleTypeface() {
        return titleTypeface;
    }

    /** Typeface for user names (bold). */
    public Typeface getNameTypeface() {
        return nameTypeface;
    }

    /** Typeface for body text (regular). */
    public Typeface getContentTypeface() {
        return contentTypeface;
    }

    /** The general text typeface, the same as {@link #getContentTypeface()}. */
    public Typeface getTypeface() {
        return contentTypeface;
    }
}
