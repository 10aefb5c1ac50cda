package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.CoachStatusBean;
import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Contract of the coach application form.
 */
public interface CoachApplyContract {

    interface CoachApplyView extends BaseView {

        /**
         * The state of the user's earlier application (audit "0" = still waiting).
         */
        void showAuditStatus(CoachStatusBean bean);

        /**
         * Empties the form after an application was sent.
         */
        void resetForm();

        default void showCoachStatus(CoachStatusBean bean) {
            showAuditStatus(bean);
        }

        /**
         * The application was answered; the form is emptied.
         */
        default void closePage() {
            resetForm();
        }

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}
