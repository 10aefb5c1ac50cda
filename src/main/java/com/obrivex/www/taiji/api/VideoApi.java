/*
 * Declares the Retrofit endpoints for videos: listing and search, details, likes, comments and
 * invited comments, publishing, paid orders, and pavilion video comments, likes and collection.
 * Form-encoded POSTs carry @Field values in the body, while GETs put @Query values in the URL. The
 * video/ endpoints return their own bean types directly, whereas all pavilionVideo ones wrap their
 * payloads in BaseBean.
 */
package com.obrivex.www.taiji.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.CommentVideoBean;
import com.obrivex.www.taiji.data.model.HomeVideoBean;
import com.obrivex.www.taiji.data.model.PavilionCommentBean;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.data.model.QGVideoInfoBean;
import com.obrivex.www.taiji.data.model.UploadVideoBean;
import com.obrivex.www.taiji.data.model.VideoDetailBean;
import com.obrivex.www.taiji.data.model.VideoZanBean;
import com.obrivex.www.taiji.data.model.WechatBean;

import io.reactivex.Observable;

import java.util.List;

public interface VideoApi {
    /**
     * deleteComment uses UploadVideoBean as its response type, the same as publishVideo.
     */
    @FormUrlEncoded
    @POST("video/delete_comment")
    Observable<UploadVideoBean> deleteComment(@Field("commentId") String commentId);

    /**
     * pageNo is a primitive int, so it is always sent. A null videoId makes Retrofit leave that
     * query key out.
     */
    @GET("video/view_video_detail")
    Observable<VideoDetailBean> fetchVideoDetail(@Query("videoId") String videoId,
                                                 @Query("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("video/zan_video")
    Observable<VideoZanBean> zanVideo(@Field("videoId") String videoId,
                                      @Field("zan") String zan);

    /**
     * searchVideos below calls the same path with title and pageNo instead. The two differ only in
     * which query keys are sent and share HomeVideoBean as the response.
     */
    @GET("video/view_video")
    Observable<HomeVideoBean> fetchVideoList(@Query("videoType") String videoType,
                                             @Query("videoLevel") String videoLevel, @Query("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("video/comment_video")
    Observable<CommentVideoBean> commentVideo(@Field("videoId") String videoId,
                                                  @Field("parentId") String parentId,
                                                  @Field("comment") String comment);

    /**
     * This has the same response type as commentVideo, with one extra inviteId form field.
     */
    @FormUrlEncoded
    @POST("video/inviteVideoComment")
    Observable<CommentVideoBean> inviteVideoComment(@Field("videoId") String videoId,
                                              @Field("parentId") String parentId,
                                              @Field("inviteId") String inviteId,
                                              @Field("comment") String comment);

    /**
     * No file content is sent here; only these six strings go into the form body.
     */
    @FormUrlEncoded
    @POST("video/publish_video")
    Observable<UploadVideoBean> publishVideo(@Field("videoImage") String videoImage,
                                             @Field("videoUrl") String videoUrl,
                                             @Field("title") String title,
                                             @Field("content") String content,
                                             @Field("videoType") String videoType,
                                             @Field("gameId") String gameId);

    /**
     * orderAlipay and orderWechat, further down, take the same videoId field but map their
     * responses to PayBean and WechatBean respectively.
     */
    @FormUrlEncoded
    @POST("video/order_alipay")
    Observable<PayBean> orderAlipay(@Field("videoId") String videoId);
    // 搜索视频
    @GET("video/view_video")
    Observable<HomeVideoBean> searchVideos(@Query("title") String title, @Query("pageNo") int pageNo);
    // 点赞评论
    @FormUrlEncoded
    @POST("video/zan_comment")
    Observable<VideoZanBean> zanComment(@Field("videoId") String videoId,
                                        @Field("zan") String zan,
                                        @Field("commentId") String commentId);

    /**
     * The pavilion like and collect methods below send state as an int form field alongside the
     * id.
     */
    @FormUrlEncoded
    @POST("video/order_wechat")
    Observable<WechatBean> orderWechat(@Field("videoId") String videoId);


    // 获取更多太极阁评论
    @FormUrlEncoded
    @POST("pavilionVideo/moreComment")
    Observable<BaseBean<List<PavilionCommentBean>>> fetchMoreComments(@Field("parentId") String parentId,
                                                                     @Field("pageNo") int pageNo);

    /**
     * Posting a pavilion comment returns a list of PavilionCommentBean, the same payload as
     * fetchMoreComments. fetchMoreComments pages by an int pageNo sent in the form body rather
     * than in the query.
     */
    @FormUrlEncoded
    @POST("pavilionVideo/comment")
    Observable<BaseBean<List<PavilionCommentBean>>> commentPavilionVideo(@Field("videoId") String videoId,
                                                                      @Field("parentId") String parentId,
                                                                      @Field("comment") String comment);
    // 获取太极阁视频详情
    @FormUrlEncoded
    @POST("pavilionVideo/selVideoDetail")
    Observable<BaseBean<QGVideoInfoBean>> fetchPavilionVideoDetail(@Field("videoId") String videoId);
    // 点赞太极阁评论
    @FormUrlEncoded
    @POST("pavilionVideo/commentZan")
    Observable<BaseBean<Object>> zanPavilionComment(@Field("commentId") String commentId,
                                                    @Field("state") int state);
    // 收藏太极阁视频
    @FormUrlEncoded
    @POST("pavilionVideo/collect")
    Observable<BaseBean<Object>> collectPavilionVideo(@Field("videoId") String videoId,
                                                    @Field("state") int state);
}
