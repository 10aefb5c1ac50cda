package com.obrivex.www.taiji.ui.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.e;
import com.obrivex.www.taiji.presenter.MusicPresenter;

class DownLoadMusicRefreshListener implements e {
    final DownLoadMusicFragment fragment;

    DownLoadMusicRefreshListener(DownLoadMusicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Calls loadMusic with no page number; a() does nothing.
     */
    @Override
    public void b(j refreshLayout) {
        ((MusicPresenter) fragment.presenter).loadMusic();
    }

    @Override
    public void a(j refreshLayout) {

    }
}
