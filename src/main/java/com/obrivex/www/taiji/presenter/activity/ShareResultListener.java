package com.obrivex.www.taiji.presenter.activity;

import android.content.Context;

import com.obrivex.www.taiji.common.ShareUtils;

/** Tells the user of the news screen how sharing the news went, as a toast. */
class ShareResultListener extends ShareUtils.ResultToast {

    ShareResultListener(Context context) {
        super(context);
    }
}
