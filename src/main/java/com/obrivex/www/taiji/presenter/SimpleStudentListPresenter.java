/*
 * Requests one page of a coach's students, filtered by item name and state. The observer uses the
 * page number to tell the view whether this is the first page.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.SimpleStudentListContract.SimpleStudentListView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class SimpleStudentListPresenter extends BasePresenter<SimpleStudentListView> {
    public void loadStudents(String coachId, String itemName, int pageNum, int state) {
        subscribe(httpHelper.studentList(coachId, itemName, pageNum, state),
                new SimpleStudentListObserver(this, view, pageNum));
    }
}
