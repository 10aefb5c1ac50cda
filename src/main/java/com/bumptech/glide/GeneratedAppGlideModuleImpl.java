/*
 * Adapts the app's MyAppGlideModule to Glide's generated-module hook. The constructor creates one
 * delegate and logs its discovery. applyOptions, registerComponents and isManifestParsingEnabled
 * pass their arguments to that delegate and return its results unchanged. getRequestManagerFactory
 * supplies the factory whose managers are AppRequestManager instances.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import com.obrivex.www.taiji.ui.util.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule myAppGlideModule;

    GeneratedAppGlideModuleImpl() {
        myAppGlideModule = new MyAppGlideModule();
        // The discovery message is written only when DEBUG logging is enabled for the "Glide" tag.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.obrivex.www.taiji.ui.util.MyAppGlideModule");
        }
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        myAppGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        myAppGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return myAppGlideModule.isManifestParsingEnabled();
    }

    /**
     * 返回RequestManager工厂。
     * Supplies GeneratedRequestManagerFactory so that built managers are AppRequestManager
     * instances.
     */
    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return createRequestManagerFactory();
    }

    /**
     * 返回模块类的集合。
     * Empty set: no further module classes are reported.
     */
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    /**
     * Each call builds a new factory, and no instance is cached here.
     */
    GeneratedRequestManagerFactory createRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
