package com.obrivex.www.taiji.mvp.view;

import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * A publish form that closes once the server has taken the upload.
 */
public interface PublishView extends BaseView {

    void close();
}
