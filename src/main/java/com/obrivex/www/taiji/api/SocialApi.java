/*
 * Declares the Retrofit endpoints for the social side of the app: chat token, registration and
 * login codes, captcha, profile, OSS token, and friends and friend requests. Each method returns
 * an RxJava Observable built by Retrofit. Form-encoded methods send their @Field values as the
 * POST body, and @Query values go into the GET URL. Most responses are wrapped in BaseBean with a
 * typed payload.
 */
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
import com.obrivex.www.taiji.data.model.registModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface SocialApi {
    @GET("rong/user/getToken")
    Observable<BaseBean<RongTocken>> fetchRongToken();

    /**
     * friendTjd is a long here but a String in addFriend, dealFriendRequest and updateFriendNote.
     * Retrofit sends it as its decimal text in the form body either way.
     */
    @FormUrlEncoded
    @POST("friend/delete_friend")
    Observable<BaseBean<Object>> deleteFriend(@Field("friendTjd") long friendTjd);

    @GET("user/find")
    Observable<BaseBean<SearchFriendOrGroup>> findUser(@Query("username") String name);

    @FormUrlEncoded
    @POST("user/register_code")
    Observable<BaseBean<String>> requestRegisterCode(@Field("mode") String mode,
                                         @Field("username") String phone);
    @FormUrlEncoded
    @POST("user/back_captcha")
    Observable<BaseBean<String>> backCaptcha(@Field("mode") String mode,
                                                 @Field("username") String username,
                                                 @Field("password") String password);

    @FormUrlEncoded
    @POST("user/user_register")
    Observable<BaseBean<registModel>> userRegister(@Field("mode") String mode,
                                                                   @Field("username") String phone,
                                                                   @Field("password") String password,
                                                       @Field("nickName") String nickName);

    @FormUrlEncoded
    @POST("user/update_user_info")
    Observable<BaseBean<Object>> updateUserInfo(@Field("headImage") String headImage,
                                                 @Field("birthday") String birthday,
                                                 @Field("sex") String sex,
                                                 @Field("home") String home,
                                                 @Field("job") String job,
                                                 @Field("signature") String signature,
                                                 @Field("nickName") String nickName);

    /**
     * This is a POST with no parameters and no form encoding, so Retrofit sends it with an empty
     * body.
     */
    @POST("user/get_user_info")
    Observable<BaseBean<User>> fetchUserInfo();

    /**
     * content travels as a query parameter, and the token comes back as the BaseBean string
     * payload.
     */
    @GET("oss/token")
    Observable<BaseBean<String>> fetchOssToken(@Query("content") String content);

    @FormUrlEncoded
    @POST("user/check_captcha")
    Observable<BaseBean<String>> checkCaptcha(@Field("mode") String mode,
                                                  @Field("captchaClient") String captchaClient);

    @FormUrlEncoded
    @POST("user/user_login")
    Observable<BaseBean<User>> userLogin(@Field("mode") String mode,
                                                 @Field("username") String username,
                                                 @Field("password") String password);

    @FormUrlEncoded
    @POST("newFriend/add_friend")
    Observable<BaseBean<Object>> addFriend(@Field("friendTjd") String friendTjd,
                                                 @Field("note") String note,
                                                 @Field("reamrk") String remark,
                                                 @Field("addWay") String addWay);

    /**
     * The payload is declared as ArrayList rather than List, so the converter must build that
     * concrete type.
     */
    @GET("friend/friend_list")
    Observable<BaseBean<ArrayList<Friend>>> fetchFriendList();

    /**
     * phoneNos is a single string, so joining several numbers into it is left to the caller.
     */
    @FormUrlEncoded
    @POST("newFriend/matchPhone")
    Observable<BaseBean<List<ContactsInfoBean>>> matchPhoneContacts(@Field("phoneNos") String phoneNos);

    @FormUrlEncoded
    @POST("user/forget_code")
    Observable<BaseBean<String>> forgetCode(@Field("mode") String mode,
                                                @Field("username") String phone);

    @GET("newFriend/request_list")
    Observable<BaseBean<List<FriendAddApply>>> fetchRequestList();

    @FormUrlEncoded
    @POST("newFriend/deal_request")
    Observable<BaseBean<Object>> dealFriendRequest(@Field("friendTjd") String friendTjd,
                                                     @Field("agree") String agree);

    /**
     * Unlike the other endpoints here, the body maps straight to AggerFriendBean with no BaseBean
     * wrapper.
     */
    @GET("newFriend/request_agree")
    Observable<AggerFriendBean> fetchRequestAgree();

    @FormUrlEncoded
    @POST("friend/update_note")
    Observable<BaseBean<Object>> updateFriendNote(@Field("friendTjd") String friendTjd,
                                                  @Field("note") String note);

    /**
     * This is another POST with no parameters, so it too is sent with an empty body.
     */
    @POST("wallet/info/judge")
    Observable<BaseBean<Object>> judgeWallet();
}
