/*
 * Declares the Retrofit calls for news: details, paged lists, comments and comment threads,
 * publishing, editing, removal, likes and keyword search. Each is a cold Observable that issues
 * its request on subscription. GET arguments go into the query string, and FormUrlEncoded POST
 * arguments go into the form body.
 */
package com.obrivex.www.taiji.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.obrivex.www.taiji.data.model.NewsComment;
import com.obrivex.www.taiji.data.model.NewsDetail;
import com.obrivex.www.taiji.data.model.NewsWarp;
import com.obrivex.www.taiji.data.model.SimpleNews;
import com.obrivex.www.taiji.data.model.BaseBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface NewsApi {

    @GET("news/news_details")
    Observable<BaseBean<NewsDetail>> getNewsDetails(@Query("newsId") String newsId);

    /**
     * pageNo is an int here, while listNewsComments takes it as a String; both are written into
     * the query as text.
     */
    @GET("news/show_news")
    Observable<BaseBean<NewsWarp>> listNews(@Query("type") String type, @Query("pageNo") int pageNo);

    @GET("news/comment")
    Observable<BaseBean<ArrayList<NewsComment>>> listNewsComments(@Query("newsId") String newsId, @Query("pageNo") String pageNo);

    /**
     * Uses the raw BaseBean type, so the payload has no declared type; releaseNews,
     * updateNews, removeNews and zanNews share this.
     */
    @POST("news/comment_news")
    @FormUrlEncoded
    Observable<BaseBean> commentNews(@Field("newsId") String newsId, @Field("partId") String partId, @Field("content") String commentContent);

    /**
     * Each String[] field is repeated once per element, so content {"a","b"} is sent as
     * content=a&content=b. The three arrays are separate fields, and nothing in this call ties
     * their indexes together.
     */
    @POST("news/release_news")
    @FormUrlEncoded
    Observable<BaseBean> releaseNews(@Field("source") String source, @Field("type") String type, @Field("cover") String cover, @Field("title") String title, @Field("content") String[] content, @Field("imageUrl") String[] imageUrl, @Field("videoUrl") String[] videoUrl, @Field("push") int push, @Field("gameId") String gameId);

    /**
     * Takes the same fields as releaseNews except gameId, plus newsId to pick the article being
     * replaced.
     */
    @POST("news/update_news")
    @FormUrlEncoded
    Observable<BaseBean> updateNews(@Field("source") String source, @Field("type") String type, @Field("cover") String cover, @Field("title") String title, @Field("content") String[] content, @Field("imageUrl") String[] imageUrl, @Field("videoUrl") String[] videoUrl, @Field("newsId") String newsId, @Field("push") int push);

    @POST("news/remove_news")
    @FormUrlEncoded
    Observable<BaseBean> removeNews(@Field("newsId") String newsId);

    @GET("news/comment_details")
    Observable<BaseBean<NewsComment>> getNewsComment(@Query("commentId") String commentId, @Query("pageNo") int pageNo);

    /**
     * A GET whose newsId, commentId and zan arguments all go into the query string.
     */
    @GET("news/news_zan")
    Observable<BaseBean> zanNews(@Query("newsId") String newsId, @Query("commentId") String commentId, @Query("zan") String zan);

    @GET("news/view_key")
    Observable<BaseBean<List<SimpleNews>>> searchNews(@Query("key") String key, @Query("pageNo") int pageNo);
}
