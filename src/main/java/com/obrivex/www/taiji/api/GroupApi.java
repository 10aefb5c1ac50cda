package com.obrivex.www.taiji.api;

import b.b.c;
import b.b.e;
import b.b.f;
import b.b.o;
import b.b.t;

import com.obrivex.www.taiji.data.model.AddGroupAply;
import com.obrivex.www.taiji.data.model.Group;
import com.obrivex.www.taiji.data.model.GroupDetail;
import com.obrivex.www.taiji.data.model.networkModel;

import io.reactivex.g_2;

import java.util.ArrayList;

public interface GroupApi {

    @f(a = "group_notice/list_group_notice")
    g_2<networkModel<ArrayList<AddGroupAply>>> listGroupNotices();

    @f(a = "group/list_group")
    g_2<networkModel<ArrayList<Group>>> listGroups(@t(a = "groupId") String groupId);

    @o(a = "group/over_master")
    @e
    g_2<networkModel<Object>> overMaster(@c(a = "friendTjd") String friendTjd, @c(a = "groupId") String groupId);

    @f(a = "group_notice/deal_group_notice")
    g_2<networkModel<Object>> dealGroupNotice(@t(a = "friendTjd") String friendTjd, @t(a = "groupId") String groupId, @t(a = "operation") String operation);

    /**
     * avatar is sent as "logo" and groupName as "name"; createGroup uses the same names.
     */
    @o(a = "group/update_group")
    @e
    g_2<networkModel<Object>> updateGroup(@c(a = "logo") String avatar, @c(a = "name") String groupName, @c(a = "remark") String remark, @c(a = "groupId") String groupId);

    /**
     * The member list goes under the singular name "groupMember"; the other three fields match
     * updateGroup.
     */
    @o(a = "group/createGroup")
    @e
    g_2<networkModel<Object>> createGroup(@c(a = "logo") String avatar, @c(a = "name") String groupName, @c(a = "remark") String remark, @c(a = "groupMember") ArrayList<String> groupMembers);

    @f(a = "group/details_group")
    g_2<networkModel<GroupDetail>> getGroupDetails(@t(a = "groupId") String groupId);

    /**
     * The member being removed is passed as tjdId but sent as "friendTjd".
     */
    @o(a = "group/remove_group")
    @e
    g_2<networkModel<Object>> removeGroup(@c(a = "friendTjd") String tjdId, @c(a = "groupId") String groupId);

    @o(a = "group/delete_group")
    @e
    g_2<networkModel<Object>> deleteGroup(@c(a = "groupId") String groupId);

    @o(a = "group_notice/invite_group_notice")
    @e
    g_2<networkModel<Object>> inviteGroupNotice(@c(a = "friendTjd") String friendTjd, @c(a = "groupId") String groupId);

    @o(a = "group/exit_group")
    @e
    g_2<networkModel<Object>> exitGroup(@c(a = "groupId") String groupId);

    @o(a = "group/update_card")
    @e
    g_2<networkModel<Object>> updateCard(@c(a = "card") String card, @c(a = "groupId") String groupId);

    @o(a = "group_notice/request_group_notice")
    @e
    g_2<networkModel<Object>> requestGroupNotice(@c(a = "groupId") String groupId);

}
