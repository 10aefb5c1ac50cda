/*
 * Declares the Retrofit calls for group lists, details, membership, ownership, name cards and join
 * or invite notices. Each returns a cold Observable that sends its request only on subscription,
 * and each reply is wrapped in BaseBean. GET calls put their arguments in the query string, while
 * POST calls marked FormUrlEncoded send them as form fields in the body.
 */
package com.obrivex.www.taiji.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.obrivex.www.taiji.data.model.AddGroupAply;
import com.obrivex.www.taiji.data.model.Group;
import com.obrivex.www.taiji.data.model.GroupDetail;
import com.obrivex.www.taiji.data.model.BaseBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface GroupApi {

    @GET("group_notice/list_group_notice")
    Observable<BaseBean<ArrayList<AddGroupAply>>> listGroupNotices();

    @GET("group/list_group")
    Observable<BaseBean<ArrayList<Group>>> listGroups(@Query("groupId") String groupId);

    @POST("group/over_master")
    @FormUrlEncoded
    Observable<BaseBean<Object>> overMaster(@Field("friendTjd") String friendTjd, @Field("groupId") String groupId);

    /**
     * Unlike the other calls that change state, this one is a GET, so friendTjd, groupId and
     * operation travel in the URL query.
     */
    @GET("group_notice/deal_group_notice")
    Observable<BaseBean<Object>> dealGroupNotice(@Query("friendTjd") String friendTjd, @Query("groupId") String groupId, @Query("operation") String operation);

    /**
     * The avatar argument is sent under the field name logo and groupName under name; groupId
     * picks the group to change.
     */
    @POST("group/update_group")
    @FormUrlEncoded
    Observable<BaseBean<Object>> updateGroup(@Field("logo") String avatar, @Field("name") String groupName, @Field("remark") String remark, @Field("groupId") String groupId);

    /**
     * Retrofit repeats a Field once for each element of a list, so two members go out as
     * groupMember=a&groupMember=b.
     */
    @POST("group/createGroup")
    @FormUrlEncoded
    Observable<BaseBean<Object>> createGroup(@Field("logo") String avatar, @Field("name") String groupName, @Field("remark") String remark, @Field("groupMember") ArrayList<String> groupMembers);

    @GET("group/details_group")
    Observable<BaseBean<GroupDetail>> getGroupDetails(@Query("groupId") String groupId);

    /**
     * The tjdId argument is sent under the field name friendTjd.
     */
    @POST("group/remove_group")
    @FormUrlEncoded
    Observable<BaseBean<Object>> removeGroup(@Field("friendTjd") String tjdId, @Field("groupId") String groupId);

    @POST("group/delete_group")
    @FormUrlEncoded
    Observable<BaseBean<Object>> deleteGroup(@Field("groupId") String groupId);

    @POST("group_notice/invite_group_notice")
    @FormUrlEncoded
    Observable<BaseBean<Object>> inviteGroupNotice(@Field("friendTjd") String friendTjd, @Field("groupId") String groupId);

    @POST("group/exit_group")
    @FormUrlEncoded
    Observable<BaseBean<Object>> exitGroup(@Field("groupId") String groupId);

    @POST("group/update_card")
    @FormUrlEncoded
    Observable<BaseBean<Object>> updateCard(@Field("card") String card, @Field("groupId") String groupId);

    @POST("group_notice/request_group_notice")
    @FormUrlEncoded
    Observable<BaseBean<Object>> requestGroupNotice(@Field("groupId") String groupId);

}
