package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.QGStudentBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the hall coach's list of student applications, each accepted or refused.
 */
public interface StudentApplyContract {

    interface StudentApplyView extends BaseView {

        /**
         * One page of applications; isUp is true for page 1, which replaces the rows.
         */
        void updateData(boolean isUp, List<QGStudentBean> newData);

        /**
         * An application changed its state in place; the rows are drawn again.
         */
        void refreshAdapter();

        void finishLoading(boolean isUp, boolean isSuccess);

        default void finishLoad(boolean isUp, boolean isSuccess) {
            finishLoading(isUp, isSuccess);
        }

        default void setData(boolean isUp, List<QGStudentBean> newData) {
            updateData(isUp, newData);
        }

        default void showMessage(String msg) {
            showToast(msg);
        }

        default void onAuditSuccess() {
            refreshAdapter();
        }
    }
}
