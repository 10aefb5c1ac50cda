/*
 * Pairs a group with its member list. Both fields have getters only, so reflection fills them.
 */
package com.obrivex.www.taiji.data.model;

import java.util.ArrayList;

public class GroupDetail {

    private Group group;
    private ArrayList<GroupMember> memberPoList;

    public Group getGroup() {
        return group;
    }

    public ArrayList<GroupMember> getMemberPoList() {
        return memberPoList;
    }
}
