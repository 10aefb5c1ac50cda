package com.obrivex.www.taiji.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.obrivex.www.taiji.data.model.AggerFriendBean;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.ContactsInfoBean;
import com.obrivex.www.taiji.data.model.Friend;
import com.obrivex.www.taiji.data.model.FriendAddApply;
import com.obrivex.www.taiji.data.model.RongTocken;
import com.obrivex.www.taiji.data.model.SearchFriendOrGroup;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.data.model.networkModel;
import com.obrivex.www.taiji.data.model.registModel;

import io.reactivex.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Retrofit endpoints relative to the client's base URL. Responses come in three shapes:
 * networkModel, BaseBean, or a bare bean such as AggerFriendBean. Callers unwrap each one
 * differently.
 */
public interface SocialApi {
    @GET("rong/user/getToken")
    g_2<networkModel<RongTocken>> fetchRongToken();

    @FormUrlEncoded
    @POST("friend/delete_friend")
    g_2<BaseBean<Object>> deleteFriend(@Field("friendTjd") long friendTjd);

    @GET("user/find")
    g_2<networkModel<SearchFriendOrGroup>> findUser(@Query("username") String name);

    @FormUrlEncoded
    @POST("user/register_code")
    g_2<networkModel<String>> requestRegisterCode(@Field("mode") String mode,
                                         @Field("username") String phone);
    @FormUrlEncoded
    @POST("user/back_captcha")
    g_2<networkModel<String>> backCaptcha(@Field("mode") String mode,
                                                 @Field("username") String username,
                                                 @Field("password") String password);

    @FormUrlEncoded
    @POST("user/user_register")
    g_2<networkModel<registModel>> userRegister(@Field("mode") String mode,
                                                                   @Field("username") String phone,
                                                                   @Field("password") String password,
                                                       @Field("nickName") String nickName);

    @FormUrlEncoded
    @POST("user/update_user_info")
    g_2<networkModel<Object>> updateUserInfo(@Field("headImage") String headImage,
                                                 @Field("birthday") String birthday,
                                                 @Field("sex") String sex,
                                                 @Field("home") String home,
                                                 @Field("job") String job,
                                                 @Field("signature") String signature,
                                                 @Field("nickName") String nickName);

    @POST("user/get_user_info")
    g_2<networkModel<User>> fetchUserInfo();

    @GET("oss/token")
    g_2<networkModel<String>> fetchOssToken(@Query("content") String content);

    @FormUrlEncoded
    @POST("user/check_captcha")
    g_2<networkModel<String>> checkCaptcha(@Field("mode") String mode,
                                                  @Field("captchaClient") String captchaClient);

    @FormUrlEncoded
    @POST("user/user_login")
    g_2<networkModel<User>> userLogin(@Field("mode") String mode,
                                                 @Field("username") String username,
                                                 @Field("password") String password);

    /**
     * The form key "reamrk" goes out exactly as spelled, and the server receives that key.
     */
    @FormUrlEncoded
    @POST("newFriend/add_friend")
    g_2<networkModel<Object>> addFriend(@Field("friendTjd") String friendTjd,
                                                 @Field("note") String note,
                                                 @Field("reamrk") String remark,
                                                 @Field("addWay") String addWay);

    @GET("friend/friend_list")
    g_2<networkModel<ArrayList<Friend>>> fetchFriendList();

    @FormUrlEncoded
    @POST("newFriend/matchPhone")
    g_2<BaseBean<List<ContactsInfoBean>>> matchPhoneContacts(@Field("phoneNos") String phoneNos);

    @FormUrlEncoded
    @POST("user/forget_code")
    g_2<networkModel<String>> forgetCode(@Field("mode") String mode,
                                                @Field("username") String phone);

    @GET("newFriend/request_list")
    g_2<networkModel<List<FriendAddApply>>> fetchRequestList();

    @FormUrlEncoded
    @POST("newFriend/deal_request")
    g_2<networkModel<Object>> dealFriendRequest(@Field("friendTjd") String friendTjd,
                                                     @Field("agree") String agree);

    @GET("newFriend/request_agree")
    g_2<AggerFriendBean> fetchRequestAgree();

    @FormUrlEncoded
    @POST("friend/update_note")
    g_2<BaseBean<Object>> updateFriendNote(@Field("friendTjd") String friendTjd,
                                                  @Field("note") String note);

    @POST("wallet/info/judge")
    g_2<BaseBean<Object>> judgeWallet();
}
