/*
 * Declares the Retrofit calls for circle topics: paged feeds, publishing and deleting topics,
 * comments and invited comments, likes and their notices, coach purchase orders and cached image
 * fetches. Each returns a cold Observable that sends its request on subscription. Most replies
 * come wrapped in BaseBean, but the two purchase calls and downloadImage are parsed straight into
 * their own types.
 */
package com.obrivex.www.taiji.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import com.obrivex.www.taiji.data.model.CircleMomentDetail;
import com.obrivex.www.taiji.data.model.ImageInfo;
import com.obrivex.www.taiji.data.model.MessageOneBean;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.data.model.UnFriendCommentBean;
import com.obrivex.www.taiji.data.model.WechatBean;
import com.obrivex.www.taiji.data.model.BaseBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface TopicApi {

    @POST("topic/select_all")
    @FormUrlEncoded
    Observable<BaseBean<ArrayList<CircleMomentDetail>>> listAllTopics(@Field("pageNo") String pageNo);

    /**
     * images is varargs, and Retrofit sends one image field per element, so two images go out as
     * image=a&image=b, and no images send no image field.
     */
    @POST("topic/publish_topic")
    @FormUrlEncoded
    Observable<BaseBean<Object>> publishTopic(@Field("content") String content, @Field("type") int type, @Field("videoUrl") String videoUrl, @Field("image") String... images);

    /**
     * Both deleteComment and commentTopic reply with a CircleMomentDetail payload.
     */
    @POST("topic_comment/delete_comment")
    @FormUrlEncoded
    Observable<BaseBean<CircleMomentDetail>> deleteComment(@Field("topicId") String topicId, @Field("commentId") String commentId);

    @POST("topic_comment/comment_topic")
    @FormUrlEncoded
    Observable<BaseBean<CircleMomentDetail>> commentTopic(@Field("topicId") String topicId, @Field("passiveTjd") String passiveTjd, @Field("parentId") String parentId, @Field("content") String content);

    @POST("topic_comment/inviteCommentTopic")
    @FormUrlEncoded
    Observable<BaseBean<CircleMomentDetail>> inviteCommentTopic(@Field("topicId") String topicId, @Field("passiveTjd") String passiveTjd, @Field("parentId") String parentId, @Field("inviteId") String inviteId, @Field("content") String content);

    @POST("interactive_topic/select_interactive")
    @FormUrlEncoded
    Observable<BaseBean<ArrayList<CircleMomentDetail>>> listInteractiveTopics(@Field("pageNo") String pageNo);

    @POST("topic_comment/zan_topic")
    @FormUrlEncoded
    Observable<BaseBean<Object>> zanTopic(@Field("topicId") String topicId, @Field("type") String type);

    /**
     * This call and aliBuyCoachComment return WechatBean and PayBean directly, not wrapped in
     * BaseBean like the rest.
     */
    @POST("coach/wechat_buy_invite")
    @FormUrlEncoded
    Observable<WechatBean> buyWechatInvite(@Field("coachTjd") String coachTjd, @Field("passiveTjd") String passiveTjd, @Field("type") String type, @Field("goodsId") String goodsId);

    @GET
    @Headers("Cache-control:max-stale=2419200")
    Observable<ImageInfo> downloadImage(@Url String imageUrl);

    @POST("coach/ali_buy_coachComment")
    @FormUrlEncoded
    Observable<PayBean> aliBuyCoachComment(@Field("coachTjd") String coachTjd, @Field("passiveTjd") String passiveTjd, @Field("type") String type, @Field("goodsId") String goodsId);

    @POST("topic/deleteTopic")
    @FormUrlEncoded
    Observable<BaseBean<Object>> deleteTopic(@Field("topicId") String topicId);

    @POST("topic/select_one")
    @FormUrlEncoded
    Observable<BaseBean<MessageOneBean>> getTopic(@Field("topicId") String topicId);

    @GET("topic/clearComZan")
    Observable<BaseBean<Object>> clearCommentZan();

    /**
     * Pages with an int pageNo, whereas listAllTopics and listInteractiveTopics send pageNo as a
     * String field.
     */
    @POST("topic/comZan")
    @FormUrlEncoded
    Observable<BaseBean<List<UnFriendCommentBean>>> listComZan(@Field("pageNo") int pageNo);

}
