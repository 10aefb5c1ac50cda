package com.obrivex.www.taiji.api;

import b.b.c;
import b.b.e;
import b.b.f;
import b.b.o;
import b.b.t;

import com.obrivex.www.taiji.data.model.NewsComment;
import com.obrivex.www.taiji.data.model.NewsDetail;
import com.obrivex.www.taiji.data.model.NewsWarp;
import com.obrivex.www.taiji.data.model.SimpleNews;
import com.obrivex.www.taiji.data.model.networkModel;

import io.reactivex.g_2;

import java.util.ArrayList;
import java.util.List;

public interface NewsApi {

    @f(a = "news/news_details")
    g_2<networkModel<NewsDetail>> getNewsDetails(@t(a = "newsId") String newsId);

    /**
     * pageNo is an int here but a String in listNewsComments.
     */
    @f(a = "news/show_news")
    g_2<networkModel<NewsWarp>> listNews(@t(a = "type") String type, @t(a = "pageNo") int pageNo);

    @f(a = "news/comment")
    g_2<networkModel<ArrayList<NewsComment>>> listNewsComments(@t(a = "newsId") String newsId, @t(a = "pageNo") String pageNo);

    /**
     * Uses the raw networkModel type, so the payload has no declared type; releaseNews,
     * updateNews, removeNews and zanNews share this.
     */
    @o(a = "news/comment_news")
    @e
    g_2<networkModel> commentNews(@c(a = "newsId") String newsId, @c(a = "partId") String partId, @c(a = "content") String commentContent);

    /**
     * content, imageUrl and videoUrl are arrays sent under their own names; gameId is sent only
     * here, not in updateNews.
     */
    @o(a = "news/release_news")
    @e
    g_2<networkModel> releaseNews(@c(a = "source") String source, @c(a = "type") String type, @c(a = "cover") String cover, @c(a = "title") String title, @c(a = "content") String[] content, @c(a = "imageUrl") String[] imageUrl, @c(a = "videoUrl") String[] videoUrl, @c(a = "push") int push, @c(a = "gameId") String gameId);

    /**
     * Takes the same fields as releaseNews except gameId; newsId names the item, and push comes
     * last.
     */
    @o(a = "news/update_news")
    @e
    g_2<networkModel> updateNews(@c(a = "source") String source, @c(a = "type") String type, @c(a = "cover") String cover, @c(a = "title") String title, @c(a = "content") String[] content, @c(a = "imageUrl") String[] imageUrl, @c(a = "videoUrl") String[] videoUrl, @c(a = "newsId") String newsId, @c(a = "push") int push);

    @o(a = "news/remove_news")
    @e
    g_2<networkModel> removeNews(@c(a = "newsId") String newsId);

    @f(a = "news/comment_details")
    g_2<networkModel<NewsComment>> getNewsComment(@t(a = "commentId") String commentId, @t(a = "pageNo") int pageNo);

    /**
     * zan is passed as a String, not as an int like push.
     */
    @f(a = "news/news_zan")
    g_2<networkModel> zanNews(@t(a = "newsId") String newsId, @t(a = "commentId") String commentId, @t(a = "zan") String zan);

    @f(a = "news/view_key")
    g_2<networkModel<List<SimpleNews>>> searchNews(@t(a = "key") String key, @t(a = "pageNo") int pageNo);
}
