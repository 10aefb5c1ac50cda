package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.QGStudentBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of a hall's paged student list (picking students to tag, or the coach's list).
 */
public interface SimpleStudentListContract {

    interface SimpleStudentListView extends BaseView {

        /**
         * One page of students; refresh is true for page 1, which replaces the rows.
         */
        void showQGStudentList(boolean refresh, List<QGStudentBean> students);

        /**
         * A page request ended; the screens finish their refresh or load-more with it.
         */
        default void finishLoad(boolean refresh, boolean success) {
            toggleLoading(refresh, success);
        }

        default void setData(boolean refresh, List<QGStudentBean> students) {
            showQGStudentList(refresh, students);
        }

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}
