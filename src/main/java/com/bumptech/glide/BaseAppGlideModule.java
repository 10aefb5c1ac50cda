package com.bumptech.glide;

import com.bumptech.glide.module.AppGlideModule;

import java.util.Set;

abstract class BaseAppGlideModule extends AppGlideModule {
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
}
