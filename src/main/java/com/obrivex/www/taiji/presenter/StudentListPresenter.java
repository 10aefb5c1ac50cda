/*
 * Loads pages of student applications and approves them. Each loadStudents request is paired with
 * a StudentListObserver for that page. agreeStudentAudit sends the approval and gives the
 * StudentAuditObserver the list item, which the observer marks as state 1 on success.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.StudentApplyContract.StudentApplyView;
import com.obrivex.www.taiji.data.model.QGStudentBean;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class StudentListPresenter extends BasePresenter<StudentApplyView> {
    public void loadStudents(String itemName, String userId, int pageNum, int state) {
        subscribe(httpHelper.studentList(itemName, userId, pageNum, state),
                new StudentListObserver(this, view, pageNum));
    }

    public void agreeStudentAudit(String stuIdList, String itemCode, int userId, QGStudentBean item) {
        subscribe(httpHelper.studentAuditAgree(stuIdList, itemCode, userId),
                new StudentAuditObserver(this, view, item));
    }
}
