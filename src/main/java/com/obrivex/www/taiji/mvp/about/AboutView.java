package com.obrivex.www.taiji.mvp.about;

import com.obrivex.www.taiji.data.model.OneAboutBean;
import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * A paged list of one user's moments under a profile header (OwnMatchPresenter's view).
 * {@link BaseView#toggleLoading(boolean, boolean)} is told (page == 1, success) when a page ends.
 */
public interface AboutView extends BaseView {
    /**
     * Page {@code page} arrived; page 1 also carries the header (avatar, background, name, sign).
     */
    void showOneAbout(int page, OneAboutBean response);
}
