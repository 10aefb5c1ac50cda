package com.bumptech.glide;

import java.util.Set;

abstract class BaseAppGlideModule extends GeneratedAppGlideModule {
    /**
     * 返回模块类的集合。
     */
   abstract Set<Class<?>> getModuleClasses();

    /**
     * 返回RequestManager工厂，默认为null。
     */
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory createFactory() {
        // Stays null unless a subclass overrides it with its own factory.
        return null;
    }

    /**
     * Glide asks its generated module under these names.
     */
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return getModuleClasses();
    }

    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return createFactory();
    }
}
