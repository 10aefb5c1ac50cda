package com.obrivex.www.taiji.ui.util;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; it keeps Glide's default options and components.
 */
public class MyAppGlideModule extends AppGlideModule {
}
