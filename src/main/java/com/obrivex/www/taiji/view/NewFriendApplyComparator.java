/*
 * Orders friend-add requests by their agree status in ascending order, so a request whose
 * getAgree() is lower sorts before one whose value is higher.
 */
package com.obrivex.www.taiji.view;

import com.obrivex.www.taiji.data.model.FriendAddApply;

import java.util.Comparator;

class NewFriendApplyComparator implements Comparator<FriendAddApply> {
    final NewFriendApplyView newFriendApplyView;

    NewFriendApplyComparator(NewFriendApplyView view) {
        newFriendApplyView = view;
    }

    @Override
    public int compare(FriendAddApply o1, FriendAddApply o2) {
        return compareByAgree(o1, o2);
    }

    /**
     * 根据申请状态决定顺序
     */
    public int compareByAgree(FriendAddApply o1, FriendAddApply o2) {
        // The sign of the difference decides the order. Statuses 0 and 1 give -1, so the first
        // request sorts earlier, and equal statuses give 0, which sets no preference between them.
        return o1.getAgree() - o2.getAgree();
    }
}
