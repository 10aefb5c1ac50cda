/*
 * Supplies app-wide bindings from a Context given at construction; provideHttpHelper hands out the
 * concrete HttpImpl under the HttpHelper interface.
 */
package com.obrivex.www.taiji.di.module;

import android.content.Context;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.data.api.HttpImpl;

public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    public HttpHelper provideHttpHelper(HttpImpl http) {
        return http;
    }


}
