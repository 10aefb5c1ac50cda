package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.data.model.CoachStatusBean;
import com.obrivex.www.taiji.data.model.VersionBean;
import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * The main screen (ui.activity.MainActivity) and its presenter (CoachPresenter).
 */
public interface MainContract {

    interface MainView2 extends BaseView {
        /**
         * The user's coach application; audit "2" (refused) offers to apply again.
         */
        void onCoachStatus(CoachStatusBean data);

        /**
         * The server's newest app version; a higher version code offers the update.
         */
        void onVersionUpdate(VersionBean versionBean);
    }
}
