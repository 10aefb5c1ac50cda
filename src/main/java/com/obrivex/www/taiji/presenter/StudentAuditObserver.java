/*
 * Handles the reply to approving a student's application. The message is always shown. On status
 * 1, the student object passed in is set to state 1 before the view is told, so any holder of that
 * same object sees the approval. Other statuses go to handleInvalidCode.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.QGStudentBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class StudentAuditObserver extends HttpObserver {
    final QGStudentBean student;
    final StudentListPresenter presenter;

    StudentAuditObserver(StudentListPresenter presenter, BaseView baseView, QGStudentBean student) {
        super(baseView);
        this.presenter = presenter;
        this.student = student;
    }

    @Override
    public void onSuccess(Object data) {
        handleAuditResult((BaseBean<Object>) data);
    }

    public void handleAuditResult(BaseBean<Object> bean) {
        this.presenter.view.showMessage(bean.getMsg());
        if (bean.getStatusCode() == 1) {
            this.student.setState(1);
            this.presenter.view.onAuditSuccess();
            return;
        }
        this.presenter.handleInvalidCode(bean.getCode());
    }
}
