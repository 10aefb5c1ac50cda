package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MatchGradeBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contracts of judging an online-match entry: the judges' grade list (MatchGradeListActivity with
 * VideoGradePresenter) and giving one grade (SettingMatchGradeActivity with VideoGradeSubmitPresenter).
 */
public interface VideoGradeContract {

    interface View extends BaseView {

        /**
         * The grades given to one entry; each row also carries the average.
         */
        void showGrades(List<MatchGradeBean> grades);
    }

    interface VideoGradeView extends BaseView {

        /**
         * The server's answer to a grade; status 1 means it was stored.
         */
        void showVideoGrade(BaseBean<Object> result);
    }
}
