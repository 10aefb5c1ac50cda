/*
 * Application-level component that injects the app class and exposes HttpHelper.
 */
package com.obrivex.www.taiji.di.component;

import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.data.api.HttpHelper;

/**
 * desc: Application级别注解器.
 */
public interface AppComponent {


    void inject(BaseApp baseApp);

    /**
     * Lets other components obtain the same HttpHelper.
     */
    HttpHelper getHttpHelper();
}
