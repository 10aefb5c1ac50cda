package com.obrivex.www.taiji.api;

import b.b.c;
import b.b.e;
import b.b.f;
import b.b.k;
import b.b.o;
import b.b.x;

import com.obrivex.www.taiji.data.model.CircleMomentDetail;
import com.obrivex.www.taiji.data.model.ImageInfo;
import com.obrivex.www.taiji.data.model.MessageOneBean;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.data.model.UnFriendCommentBean;
import com.obrivex.www.taiji.data.model.WechatBean;
import com.obrivex.www.taiji.data.model.networkModel;

import io.reactivex.g_2;

import java.util.ArrayList;
import java.util.List;

public interface TopicApi {

    @o(a = "topic/select_all")
    @e
    g_2<networkModel<ArrayList<CircleMomentDetail>>> listAllTopics(@c(a = "pageNo") String pageNo);

    /**
     * images is varargs and must stay the last parameter; the single name "image" covers all of
     * its elements.
     */
    @o(a = "topic/publish_topic")
    @e
    g_2<networkModel<Object>> publishTopic(@c(a = "content") String content, @c(a = "type") int type, @c(a = "videoUrl") String videoUrl, @c(a = "image") String... images);

    /**
     * Like commentTopic and inviteCommentTopic, this returns a CircleMomentDetail rather than
     * Object.
     */
    @o(a = "topic_comment/delete_comment")
    @e
    g_2<networkModel<CircleMomentDetail>> deleteComment(@c(a = "topicId") String topicId, @c(a = "commentId") String commentId);

    @o(a = "topic_comment/comment_topic")
    @e
    g_2<networkModel<CircleMomentDetail>> commentTopic(@c(a = "topicId") String topicId, @c(a = "passiveTjd") String passiveTjd, @c(a = "parentId") String parentId, @c(a = "content") String content);

    @o(a = "topic_comment/inviteCommentTopic")
    @e
    g_2<networkModel<CircleMomentDetail>> inviteCommentTopic(@c(a = "topicId") String topicId, @c(a = "passiveTjd") String passiveTjd, @c(a = "parentId") String parentId, @c(a = "inviteId") String inviteId, @c(a = "content") String content);

    @o(a = "interactive_topic/select_interactive")
    @e
    g_2<networkModel<ArrayList<CircleMomentDetail>>> listInteractiveTopics(@c(a = "pageNo") String pageNo);

    @o(a = "topic_comment/zan_topic")
    @e
    g_2<networkModel<Object>> zanTopic(@c(a = "topicId") String topicId, @c(a = "type") String type);

    /**
     * This call and aliBuyCoachComment return WechatBean and PayBean directly, not wrapped in
     * networkModel like the rest.
     */
    @o(a = "coach/wechat_buy_invite")
    @e
    g_2<WechatBean> buyWechatInvite(@c(a = "coachTjd") String coachTjd, @c(a = "passiveTjd") String passiveTjd, @c(a = "type") String type, @c(a = "goodsId") String goodsId);

    /**
     * max-stale=2419200 lets a stale cached copy be used for up to 28 days (2419200 / 86400). The
     * full target comes from imageUrl.
     */
    @f
    @k(a = "Cache-control:max-stale=2419200")
    g_2<ImageInfo> downloadImage(@x String imageUrl);

    @o(a = "coach/ali_buy_coachComment")
    @e
    g_2<PayBean> aliBuyCoachComment(@c(a = "coachTjd") String coachTjd, @c(a = "passiveTjd") String passiveTjd, @c(a = "type") String type, @c(a = "goodsId") String goodsId);

    @o(a = "topic/deleteTopic")
    @e
    g_2<networkModel<Object>> deleteTopic(@c(a = "topicId") String topicId);

    @o(a = "topic/select_one")
    @e
    g_2<networkModel<MessageOneBean>> getTopic(@c(a = "topicId") String topicId);

    @f(a = "topic/clearComZan")
    g_2<networkModel<Object>> clearCommentZan();

    /**
     * pageNo is an int here but a String in listAllTopics and listInteractiveTopics.
     */
    @o(a = "topic/comZan")
    @e
    g_2<networkModel<List<UnFriendCommentBean>>> listComZan(@c(a = "pageNo") int pageNo);

}
