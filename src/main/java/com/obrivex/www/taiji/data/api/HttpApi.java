package com.obrivex.www.taiji.data.api;

import b.b.c;
import b.b.e;
import b.b.f;
import b.b.o;
import b.b.t;

import com.obrivex.www.taiji.data.model.AddressBean;
import com.obrivex.www.taiji.data.model.AggerFriendBean;
import com.obrivex.www.taiji.data.model.ApplyGameOrderBean;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.CircleMomentDetail;
import com.obrivex.www.taiji.data.model.CoachInvitedBean;
import com.obrivex.www.taiji.data.model.CoachListBean;
import com.obrivex.www.taiji.data.model.CoachStatusBean;
import com.obrivex.www.taiji.data.model.LadderBean;
import com.obrivex.www.taiji.data.model.MallAdvertList;
import com.obrivex.www.taiji.data.model.MallCommentBean;
import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.data.model.MapCityBean;
import com.obrivex.www.taiji.data.model.MatchBean;
import com.obrivex.www.taiji.data.model.MatchBoardBean;
import com.obrivex.www.taiji.data.model.MatchGradeBean;
import com.obrivex.www.taiji.data.model.MatchInfoBean;
import com.obrivex.www.taiji.data.model.MatchNewsBean;
import com.obrivex.www.taiji.data.model.MatchVideoBean;
import com.obrivex.www.taiji.data.model.MatchVideoInfoBean;
import com.obrivex.www.taiji.data.model.MatchVideoZanListBean;
import com.obrivex.www.taiji.data.model.MediaPartnersBean;
import com.obrivex.www.taiji.data.model.NetCommentBean;
import com.obrivex.www.taiji.data.model.NetMatchBean;
import com.obrivex.www.taiji.data.model.NetMatchInfoBean;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.obrivex.www.taiji.data.model.NetVideoInfoBean;
import com.obrivex.www.taiji.data.model.OneAboutBean;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.data.model.PayInvitedBean;
import com.obrivex.www.taiji.data.model.PayVideoBean;
import com.obrivex.www.taiji.data.model.QGStudentBean;
import com.obrivex.www.taiji.data.model.QGVideoBean;
import com.obrivex.www.taiji.data.model.VideoDetailBean;
import com.obrivex.www.taiji.data.model.ViewMatchVideoBean;
import com.obrivex.www.taiji.data.model.VoteBean;
import com.obrivex.www.taiji.data.model.VoteDetailBean;
import com.obrivex.www.taiji.data.model.WechatBean;
import com.obrivex.www.taiji.data.model.WechatPayBean;
import com.obrivex.www.taiji.player.MusicBean;

import io.reactivex.g_2;

import java.util.ArrayList;
import java.util.List;

public interface HttpApi {

    //获取全部邀约
    @o(a = "coach/coachInvited")
    g_2<BaseBean<List<CoachInvitedBean>>> coachInvited();

    //教练邀约完成评价
    @e
    @o(a = "coach/commentCompleted")
    g_2<BaseBean<Object>> commentCompleted(@c(a = "inviteId") String inviteId,
                                              @c(a = "type") String type);

    /**
     * Age is sent as text and pageNo as an int, the same split used by the other paged lists here.
     */
    @e
    @o(a = "coach/findCoach")
    g_2<BaseBean<List<CoachListBean>>> findCoach(@c(a = "age") String age,
                                                    @c(a = "pageNo") int pageNo);//模糊查找

    /**
     * This is the WeChat half of the entry-order payment pair. It wraps WechatPayBean in BaseBean,
     * while the video and topic invite purchases below return a bare WechatBean.
     */
    @e
    @o(a = "order/entryMatchWeChat")
    g_2<BaseBean<WechatPayBean>> orderMatchWeChat(@c(a = "orderId") String orderId);

    /**
     * This is the Alipay half of the same order. It takes the same orderId but returns a bare
     * PayBean, unlike its WeChat partner.
     */
    @e
    @o(a = "order/entryMatchAliPay")
    g_2<PayBean> orderMatchAliPay(@c(a = "orderId") String orderId);

    //微信支付购买录像邀约
    @e
    @o(a = "video/wechat_buy_invite")
    g_2<WechatBean> wechatVideoInvite(@c(a = "coachTjd") String coachTjd, @c(a = "videoId") String videoId);

    //支付宝支付购买录像邀约
    @e
    @o(a = "video/ali_buy_invite")
    g_2<PayBean> aliVideoInvite(@c(a = "coachTjd") String coachTjd, @c(a = "videoId") String videoId);

    //微信支付购买话题邀约
    @e
    @o(a = "topic/wechat_buy_invite")
    g_2<WechatBean> wechatBuyInvite(@c(a = "coachTjd") String coachTjd, @c(a = "topicId") String topicId);

    //支付宝支付购买话题邀约
    @e
    @o(a = "topic/ali_buy_invite")
    g_2<PayBean> aliBuyInvite(@c(a = "coachTjd") String coachTjd, @c(a = "topicId") String topicId);

    /**
     * Collect sends the same two keys as cart, wareId and an int state. Only the path tells the
     * two calls apart.
     */
    @e
    @o(a = "mall/collect")
    g_2<BaseBean<Object>> collect(@c(a = "wareId") String wareId, @c(a = "state") int state);

    /**
     * Cart has the same shape as collect. Keep the two signatures alike so callers can swap
     * between them.
     */
    @e
    @o(a = "mall/cart")
    g_2<BaseBean<Object>> cart(@c(a = "wareId") String wareId, @c(a = "state") int state);

    /**
     * Only the ware id is sent, so whatever the server deletes is decided by that id alone.
     */
    @e
    @o(a = "mall/delMall")
    g_2<BaseBean<Object>> delMall(@c(a = "wareId") String wareId);

    //请求获取教练信息
    @o(a = "coach/application")
    g_2<BaseBean<CoachStatusBean>> application();

    /**
     * This is the Alipay half of a purchase pair. It sends the same wareId and addrId as
     * buyWareWeChat, so a field added to one should be added to the other.
     */
    @e
    @o(a = "mall/buyWareAlipay")
    g_2<PayBean> buyWareAlipay(@c(a = "wareId") String wareId, @c(a = "addrId") String addrId);

    /**
     * This is the WeChat half of the purchase pair. Unlike the Alipay call, it wraps its result in
     * BaseBean.
     */
    @e
    @o(a = "mall/buyWareWeChat")
    g_2<BaseBean<WechatPayBean>> buyWareWeChat(@c(a = "wareId") String wareId, @c(a = "addrId") String addrId);

    /**
     * The result is a raw BaseBean with no type argument, so callers get no typed payload. All ten
     * fields go as strings, including age and boxAge.
     */
    @e
    @o(a = "coach/aduitCoach")
    g_2<BaseBean> aduitCoach(@c(a = "coachLevel") String coachLevel, @c(a = "name") String name,
                             @c(a = "age") String age, @c(a = "boxAge") String boxAge,
                             @c(a = "achievements") String achievements, @c(a = "rank") String rank,
                             @c(a = "pubBooks") String pubBooks, @c(a = "inherit") String inherit,
                             @c(a = "awardImg") String awardImg, @c(a = "perStyle") String perStyle);

    /**
     * Order details are looked up by recordId, not by wareId.
     */
    @e
    @o(a = "mall/selOrderDetail")
    g_2<BaseBean<MallOrderBean>> orderDetailBean(@c(a = "recordId") String recordId);

    @o(a = "mall/selAdvert")
    g_2<BaseBean<MallAdvertList>> selAdvert();

    /**
     * This call takes no parameters and returns a single AddressBean rather than a list.
     */
    @o(a = "mall/selDefAddr")
    g_2<BaseBean<AddressBean>> selDefAddress();

    /**
     * addrId and an int state are sent alongside the address text on the same path.
     */
    @e
    @o(a = "mall/addr")
    g_2<BaseBean<AddressBean>> addAddress(@c(a = "name") String name,
                                          @c(a = "phone") String phone,
                                          @c(a = "addr") String addr,
                                          @c(a = "addrId") String addrId,
                                          @c(a = "state") int state);

    /**
     * This call takes no parameters and returns the full address list, with no pageNo.
     */
    @o(a = "mall/selAddrs")
    g_2<BaseBean<List<AddressBean>>> selAddressList();

    /**
     * This links an existing order record to an address id from the address list.
     */
    @e
    @o(a = "mall/updRecordAddr")
    g_2<BaseBean<Object>> updRecordAddress(@c(a = "recordId") String recordId,
                                           @c(a = "addrId") String addrId);

    /**
     * All five keys are sent on every call, including company and waybill.
     */
    @e
    @o(a = "mall/updWareState")
    g_2<BaseBean<Object>> updWareState(@c(a = "wareId") String wareId,
                                       @c(a = "state") int state,
                                       @c(a = "recordId") String recordId,
                                       @c(a = "company") String company,
                                       @c(a = "waybill") String waybill);

    /**
     * The level is sent as a long, not as an int like the state fields elsewhere.
     */
    @e
    @o(a = "mall/releaseAdvert")
    g_2<BaseBean<Object>> releaseAdvert(@c(a = "level") long level,
                                        @c(a = "wareId") String wareId);

    /**
     * Price and expressPrice are sent as doubles, type as a long and stock as an int. A wareId is
     * also sent on this release call.
     */
    @e
    @o(a = "mall/releaseWare")
    g_2<BaseBean<Object>> releaseWare(@c(a = "name") String name,
                                      @c(a = "phone") String phone,
                                      @c(a = "image") String image,
                                      @c(a = "price") double price,
                                      @c(a = "expressPrice") double expressPrice,
                                      @c(a = "size") String size,
                                      @c(a = "addr") String addr,
                                      @c(a = "type") long type,
                                      @c(a = "desc") String desc,
                                      @c(a = "descImg") String descImg,
                                      @c(a = "stock") int stock,
                                      @c(a = "wareId") String wareId);

    @e
    @o(a = "mall/selMall")
    g_2<BaseBean<MallListBean>> selMall(@c(a = "wareId") String wareId);

    /**
     * The Java parameter price_desc is sent under the key "sort", so the server only ever sees
     * "sort".
     */
    @e
    @o(a = "mall/selWare")
    g_2<BaseBean<List<MallListBean>>> selWare(@c(a = "pageNo") int pageNo,
                                              @c(a = "keyword") String keyword,
                                              @c(a = "type") int type,
                                              @c(a = "sort") String price_desc);

    /**
     * This is a paged list keyed only by pageNo.
     */
    @e
    @o(a = "mall/selCart")
    g_2<BaseBean<List<MallListBean>>> selCart(@c(a = "pageNo") int pageNo);

    /**
     * This has the same shape as selCart and also returns MallListBean items.
     */
    @e
    @o(a = "mall/selCollect")
    g_2<BaseBean<List<MallListBean>>> selCollect(@c(a = "pageNo") int pageNo);

    /**
     * This takes the same five keys as selBuyerList. Only the path decides which side's orders
     * come back.
     */
    @e
    @o(a = "mall/selOwnList")
    g_2<BaseBean<List<MallOrderBean>>> selOwnList(@c(a = "pageNo") int pageNo,
                                                  @c(a = "sort") String sort,
                                                  @c(a = "state") int state,
                                                  @c(a = "keyword") String keyword,
                                                  @c(a = "type") int type);

    /**
     * This has a field list identical to selOwnList, so keep the two in step when one changes.
     */
    @e
    @o(a = "mall/selBuyerList")
    g_2<BaseBean<List<MallOrderBean>>> selBuyerList(@c(a = "pageNo") int pageNo,
                                                    @c(a = "sort") String sort,
                                                    @c(a = "state") int state,
                                                    @c(a = "keyword") String keyword,
                                                    @c(a = "type") int type);

    /**
     * parentId is sent with every comment, next to recordId and the content.
     */
    @e
    @o(a = "mall/commnet")
    g_2<BaseBean<Object>> mallComment(@c(a = "recordId") String recordId,
                                      @c(a = "parentId") String parentId,
                                      @c(a = "content") String content);

    /**
     * This list sends an explicit limit along with pageNo, unlike the other paged calls here.
     */
    @e
    @o(a = "mall/selCommnet")
    g_2<BaseBean<List<MallCommentBean>>> mallCommentList(@c(a = "wareId") String wareId,
                                                         @c(a = "pageNo") int pageNo,
                                                         @c(a = "limit") int limit);

    //显示擂台
    @e
    @o(a = "above/match/organizing")
    g_2<BaseBean<List<MatchBoardBean>>> organizing(@c(a = "type") int type,
                                                   @c(a = "pageNo") int pageNo);

    //选级擂台
    @e
    @o(a = "above/match/ladder")
    g_2<BaseBean<List<LadderBean>>> ladder(@c(a = "matchId") String matchId,
                                           @c(a = "sects") String sects,
                                           @c(a = "item") String item,
                                           @c(a = "group") String group,
                                           @c(a = "type") int type,
                                           @c(a = "desc") int desc,
                                           @c(a = "pageNo") int pageNo);

    //赛事详情
    @e
    @o(a = "above/match/selMatchDetail")
    g_2<BaseBean<NetMatchInfoBean>> selNetMatchDetail(@c(a = "matchId") String matchId);

    //赛事视频详情
    @e
    @o(a = "above/match/selVideoDetail")
    g_2<BaseBean<NetVideoInfoBean>> selVideoDetail(@c(a = "entryId") String entryId);

    //赛事视频评分列表
    @e
    @o(a = "above/match/selVideoGrades")
    g_2<BaseBean<List<MatchGradeBean>>> selVideoGrades(@c(a = "entryId") String entryId);

    //支付
    @e
    @o(a = "above/match/popularityWeChat")
    g_2<BaseBean<WechatPayBean>> popularityWeChat(@c(a = "entryId") String entryId,
                                                  @c(a = "popularity") int popularity,
                                                  @c(a = "num") int num);

    //支付
    @e
    @o(a = "above/match/popularityAliPay")
    g_2<PayBean> popularityAliPay(@c(a = "entryId") String entryId,
                                  @c(a = "popularity") int popularity,
                                  @c(a = "num") int num);

    //视频点赞
    @e
    @o(a = "above/match/videoZan")
    g_2<BaseBean<Object>> videoZan(@c(a = "entryId") String entryId,
                                   @c(a = "zan") int popularity);

    //评论点赞
    @e
    @o(a = "above/match/commentZan")
    g_2<BaseBean<Object>> commentZan(@c(a = "commentId") String commentId,
                                     @c(a = "zan") int popularity);

    //视频评分
    @e
    @o(a = "above/match/videoGrade")
    g_2<BaseBean<Object>> videoGrade(@c(a = "entryId") String entryId,
                                     @c(a = "grade") String grade);

    //联盟
    @e
    @o(a = "above/match/union")
    g_2<BaseBean<List<MediaPartnersBean>>> union(@c(a = "matchId") String matchId,
                                                 @c(a = "pageNo") int pageNo);

    //赛事视频报名
    @e
    @o(a = "above/match/matchEntryWeChat")
    g_2<BaseBean<WechatPayBean>> matchEntryWeChat(@c(a = "type") int type,
                                                  @c(a = "matchId") String matchId,
                                                  @c(a = "name") String name,
                                                  @c(a = "sex") int sex,
                                                  @c(a = "birthday") String birthday,
                                                  @c(a = "addr") String addr,
                                                  @c(a = "phone") String phone,
                                                  @c(a = "sects") String sects,
                                                  @c(a = "item") String item,
                                                  @c(a = "group") String group,
                                                  @c(a = "title") String title,
                                                  @c(a = "content") String content,
                                                  @c(a = "cover") String cover,
                                                  @c(a = "video") String video,
                                                  @c(a = "num") int num,
                                                  @c(a = "card") String card);

    //赛事视频报名
    @e
    @o(a = "above/match/matchEntryAliPay")
    g_2<PayBean> matchEntryAliPay(@c(a = "type") int type,
                                  @c(a = "matchId") String matchId,
                                  @c(a = "name") String name,
                                  @c(a = "sex") int sex,
                                  @c(a = "birthday") String birthday,
                                  @c(a = "addr") String addr,
                                  @c(a = "phone") String phone,
                                  @c(a = "sects") String sects,
                                  @c(a = "item") String item,
                                  @c(a = "group") String group,
                                  @c(a = "title") String title,
                                  @c(a = "content") String content,
                                  @c(a = "cover") String cover,
                                  @c(a = "video") String video,
                                  @c(a = "num") int num,
                                  @c(a = "card") String card);

    //评论赛事视频
    @e
    @o(a = "above/match/comment")
    g_2<BaseBean<NetCommentBean>> commentMatch(@c(a = "entryId") String entryId,
                                               @c(a = "content") String content);

    /**
     * These are the pages of comments for an entry. commentMatch above returns the single
     * NetCommentBean it creates.
     */
    @e
    @o(a = "above/match/selComment")
    g_2<BaseBean<List<NetCommentBean>>> selCommentMatch(@c(a = "entryId") String entryId,
                                                        @c(a = "pageNo") int pageNo);

    //筛选视频列表
    @e
    @o(a = "above/match/selVideoList")
    g_2<BaseBean<List<NetMatchVideoBean>>> selVideoList(@c(a = "matchId") String matchId,
                                                      @c(a = "sects") String sects,
                                                      @c(a = "item") String item,
                                                      @c(a = "group") String group,
                                                      @c(a = "pageNo") int pageNo,
                                                      @c(a = "type") int type,
                                                      @c(a = "keyword") String keyword);

    //获取全部视频
    @e
    @o(a = "above/match/selVideos")
    g_2<BaseBean<List<NetMatchVideoBean>>> selNetMatchVideos(@c(a = "matchId") String matchId);

    //赛事列表
    @e
    @o(a = "above/match/selMatch")
    g_2<BaseBean<List<NetMatchBean>>> selNetMatch(@c(a = "pageNo") int pageNo);

    //发布赛事
    @e
    @o(a = "above/match/releaseMatch")
    g_2<BaseBean<Object>> releaseNetMatch(@c(a = "matchId") String matchId,
                                                @c(a = "title") String title,
                                                @c(a = "desc") String desc,
                                                @c(a = "cover") String cover,
                                                @c(a = "contributeStart") String contributeStart,
                                                @c(a = "contributeEnd") String contributeEnd,
                                                @c(a = "gradeStart") String gradeStart,
                                                @c(a = "gradeEnd") String gradeEnd,
                                                @c(a = "voteStart") String voteStart,
                                                @c(a = "voteEnd") String voteEnd,
                                                @c(a = "publish") String publish);

    //获取全部回顾
    @f(a = "match/viewMatchVideo")
    g_2<BaseBean<List<ViewMatchVideoBean>>> viewMatchVideo(@t(a = "pageNo") int pageNo,
                                                           @t(a = "matchId") String matchId);

    //获取全部新闻
    @f(a = "match/show_news")
    g_2<BaseBean<List<MatchNewsBean>>> showNews(@t(a = "pageNo") int pageNo,
                                                @t(a = "matchId") String matchId);

    /**
     * This belongs to the "match/..." family. It is separate from "above/match/releaseMatch": it
     * has no matchId, uses different time and image keys, and uses its own bean types (MatchBean,
     * MatchInfoBean) instead of the Net* ones.
     */
    @e
    @o(a = "match/releaseMatch")
    g_2<BaseBean<Object>> releaseMatch(@c(a = "title") String title,
                                       @c(a = "desc") String desc,
                                       @c(a = "coverImg") String coverImg,
                                       @c(a = "entryImg") String entryImg,
                                       @c(a = "gradesImg") String gradesImg,
                                       @c(a = "entryStartTime") String entryStartTime,
                                       @c(a = "entryEndTime") String entryEndTime,
                                       @c(a = "startTime") String startTime,
                                       @c(a = "endTime") String endTime,
                                       @c(a = "items") String items,
                                       @c(a = "groups") String groups,
                                       @c(a = "chargeDetail") String chargeDetail,
                                       @c(a = "chargeList") String chargeList);//赛事发布

    //选择赛事
    @e
    @o(a = "match/selMatch")
    g_2<BaseBean<List<MatchBean>>> selMatch(@c(a = "pageNo") int pageNo);

    /**
     * Both images are sent as strings, next to the pavilion's contact fields.
     */
    @e
    @o(a = "pavilion/pavApply")
    g_2<BaseBean<Object>> pavApply(@c(a = "pavilionName") String pavilionName,
                                    @c(a = "addr") String addr,
                                    @c(a = "contactName") String contactName,
                                    @c(a = "pavilionPhone") String pavilionPhone,
                                    @c(a = "message") String message,
                                    @c(a = "pavImage") String pavImage,
                                    @c(a = "busImage") String busImage);

    /**
     * This path is shared with pavFindAll. This call adds a province key to narrow the list.
     */
    @f(a = "pavilion/pavFind")
    g_2<BaseBean<List<MapCityBean>>> pavFind(@t(a = "province") String province);

    /**
     * This uses the same path as pavFind but sends no province. The server gets no filter key at
     * all.
     */
    @f(a = "pavilion/pavFind")
    g_2<BaseBean<List<MapCityBean>>> pavFindAll();

    /**
     * This is the "match/..." detail call returning MatchInfoBean. The
     * "above/match/selMatchDetail" call returns NetMatchInfoBean instead.
     */
    @e
    @o(a = "match/selMatchDetail")
    g_2<BaseBean<MatchInfoBean>> selMatchDetail(@c(a = "matchId") String matchId);//赛事详情

    /**
     * This returns the list of likers for one video. matchVideoZan below returns a single entry of
     * the same bean.
     */
    @e
    @o(a = "match/matchVideoZanList")
    g_2<BaseBean<List<MatchVideoZanListBean>>> matchVideoZanList(@c(a = "videoId") String videoId);//赛事视频点赞人


    /**
     * zan is an int sent with the videoId, and the reply carries one MatchVideoZanListBean.
     */
    @e
    @o(a = "match/matchVideoZan")
    g_2<BaseBean<MatchVideoZanListBean>> matchVideoZan(@c(a = "videoId") String videoId,
                                                       @c(a = "zan") int zan);//视频点赞

    /**
     * The assistance value is sent as a string.
     */
    @e
    @o(a = "match/assistance")
    g_2<BaseBean<Object>> assistance(@c(a = "videoId") String videoId,
                                     @c(a = "assistance") String assistance);

    /**
     * This is a paged video list for one match.
     */
    @e
    @o(a = "match/selMatchVideo")
    g_2<BaseBean<List<MatchVideoBean>>> selMatchVideo(@c(a = "matchId") String matchId,
                                                      @c(a = "pageNo") int pageNo);//赛事视频


    /**
     * Video details are looked up by videoId. The "above/match" calls use entryId for this
     * instead.
     */
    @e
    @o(a = "match/selMatchVideoDetail")
    g_2<BaseBean<MatchVideoInfoBean>> selMatchVideoDetail(@c(a = "videoId") String videoId);//赛事视频

    /**
     * This is the WeChat half of match entry. It has the same eighteen keys in the same order as
     * entryMatchAliPay, so change both together. age and weight go as strings, while sex and
     * teamNum go as ints.
     */
    @e
    @o(a = "match/entryMatchWeChat")
    g_2<BaseBean<WechatPayBean>> entryMatchWeChat(@c(a = "matchId") String matchId,
                                                  @c(a = "name") String name,
                                                  @c(a = "cardId") String cardId,
                                                  @c(a = "age") String age,
                                                  @c(a = "sex") int sex,
                                                  @c(a = "phone") String phone,
                                                  @c(a = "addr") String addr,
                                                  @c(a = "weight") String weight,
                                                  @c(a = "item") String item,
                                                  @c(a = "group") String group,
                                                  @c(a = "chargeList") String chargeList,
                                                  @c(a = "IDCardFrond") String IDCardFrond,
                                                  @c(a = "IDCardBack") String IDCardBack,
                                                  @c(a = "IDPhoto") String IDPhoto,
                                                  @c(a = "team") String team,
                                                  @c(a = "teamNum") int teamNum,
                                                  @c(a = "teamIdentity") String teamIdentity,
                                                  @c(a = "tricks") String tricks);

    /**
     * The video is sent as a URL string together with a cover image string.
     */
    @e
    @o(a = "match/matchVideoRelease")
    g_2<BaseBean<Object>> matchVideoRelease(@c(a = "matchId") String matchId,
                                                  @c(a = "title") String title,
                                                  @c(a = "coverImg") String coverImg,
                                                  @c(a = "videoUrl") String videoUrl,
                                                  @c(a = "name") String name,
                                                  @c(a = "team") String team);//赛事视频

    /**
     * This is the Alipay half of match entry. It has the same fields as entryMatchWeChat but
     * returns a bare PayBean.
     */
    @e
    @o(a = "match/entryMatchAliPay")
    g_2<PayBean> entryMatchAliPay(@c(a = "matchId") String matchId,
                                             @c(a = "name") String name,
                                             @c(a = "cardId") String cardId,
                                             @c(a = "age") String age,
                                             @c(a = "sex") int sex,
                                             @c(a = "phone") String phone,
                                             @c(a = "addr") String addr,
                                             @c(a = "weight") String weight,
                                             @c(a = "item") String item,
                                             @c(a = "group") String group,
                                             @c(a = "chargeList") String chargeList,
                                             @c(a = "IDCardFrond") String IDCardFrond,
                                             @c(a = "IDCardBack") String IDCardBack,
                                             @c(a = "IDPhoto") String IDPhoto,
                                             @c(a = "team") String team,
                                             @c(a = "teamNum") int teamNum,
                                             @c(a = "teamIdentity") String teamIdentity,
                                             @c(a = "tricks") String tricks);

    /**
     * Recommended videos for a match are fetched by matchId alone, with no paging.
     */
    @e
    @o(a = "match/selMatchVideoRecom")
    g_2<BaseBean<List<MatchVideoBean>>> selMatchVideoRecom(@c(a = "matchId") String matchId);//赛事视频推荐


    /**
     * voteId is sent on this add call, beside the title, image, time range, rule and description.
     */
    @e
    @o(a = "vote/addVote")
    g_2<BaseBean<Object>> addVote(@c(a = "voteId") String voteId,
                                  @c(a = "title") String title,
                                  @c(a = "image") String image,
                                  @c(a = "startTime") String startTime,
                                  @c(a = "endTime") String endTime,
                                  @c(a = "rule") String rule,
                                  @c(a = "desc") String desc);

    /**
     * An enrollment is tied to a voteId and carries the entrant's name, image, identity and
     * description.
     */
    @e
    @o(a = "vote/enroll")
    g_2<BaseBean<Object>> enroll(@c(a = "voteId") String voteId,
                                  @c(a = "name") String name,
                                  @c(a = "image") String image,
                                  @c(a = "identity") String identity,
                                  @c(a = "desc") String desc);//报名投票赛事

    /**
     * Vote details are looked up by voteId alone.
     */
    @e
    @o(a = "vote/voteDetail")
    g_2<BaseBean<VoteDetailBean>> voteDetail(@c(a = "voteId") String voteId);


    /**
     * This is a keyword-filtered paged list of entrants for one vote.
     */
    @e
    @o(a = "vote/selEnrolls")
    g_2<BaseBean<List<VoteBean>>> selEnrolls(@c(a = "voteId") String voteId,
                                             @c(a = "keyword") String keyword,
                                             @c(a = "pageNo") int pageNo);

    /**
     * This is a paged ranking for one vote, with no keyword.
     */
    @e
    @o(a = "vote/selRank")
    g_2<BaseBean<List<VoteBean>>> selRank(@c(a = "voteId") String voteId,
                                          @c(a = "pageNo") int pageNo);

    /**
     * The vote is deleted by its voteId alone.
     */
    @e
    @o(a = "vote/delVote")
    g_2<BaseBean<Object>> deleteVote(@c(a = "voteId") String voteId);

    /**
     * enrollId is an int here, while voteId is a string.
     */
    @e
    @o(a = "vote/vote")
    g_2<BaseBean<Object>> vote(@c(a = "voteId") String voteId,
                                @c(a = "enrollId") int enrollId);//投票赛事

    //发音乐
    @e
    @o(a = "music/release")
    g_2<BaseBean<Object>> releaseMusic(@c(a = "name") String name,
                                         @c(a = "music") String music);

    //音乐列表
    @e
    @o(a = "music/music")
    g_2<BaseBean<List<MusicBean>>> music(@c(a = "pageNo") int pageNo);

    @f(a = "order/selEntryOrders")
    g_2<BaseBean<List<ApplyGameOrderBean>>> selEntryOrders(@t(a = "pageNo") int pageNo);

    /**
     * This has the same shape as selEntryOrders but returns PayVideoBean items.
     */
    @f(a = "order/selVideoOrders")
    g_2<BaseBean<List<PayVideoBean>>> selVideoOrders(@t(a = "pageNo") int pageNo);

    /**
     * Pavilion videos are filtered by pavilionId and keyword, one page at a time.
     */
    @e
    @o(a = "pavilionVideo/selVideos")
    g_2<BaseBean<List<QGVideoBean>>> selVideos(@c(a = "pavilionId") String pavilionId,
                                               @c(a = "keyword") String keyword,
                                               @c(a = "pageNo") int pageNo);

    /**
     * students is a single string, so any list of students has to be packed into it before the
     * call.
     */
    @e
    @o(a = "pavilionVideo/publish")
    g_2<BaseBean<Object>> qgPublish(@c(a = "pavilionId") String pavilionId,
                                                     @c(a = "title") String title,
                                                     @c(a = "content") String content,
                                                     @c(a = "videoImage") String videoImage,
                                                     @c(a = "videoUrl") String videoUrl,
                                                     @c(a = "students") String students);

    /**
     * This is a paged list keyed only by pageNo, with no pavilionId.
     */
    @e
    @o(a = "pavilionVideo/selCollect")
    g_2<BaseBean<List<QGVideoBean>>> selPavilionCollect(@c(a = "pageNo") int pageNo);

    /**
     * Only the pavilion id is sent.
     */
    @e
    @o(a = "pavilion/studentAudit")
    g_2<BaseBean<Object>> studentAudit(@c(a = "pavilionId") String pavilionId);

    /**
     * passiveTjd names the student, and the int state carries the decision.
     */
    @e
    @o(a = "pavilion/studentAuditAgree")
    g_2<BaseBean<Object>> studentAuditAgree(@c(a = "pavilionId") String pavilionId,
                                            @c(a = "passiveTjd") String passiveTjd,
                                            @c(a = "state") int state);

    /**
     * The int type is sent with the keyword and page.
     */
    @e
    @o(a = "pavilion/studentList")
    g_2<BaseBean<List<QGStudentBean>>> studentList(@c(a = "pavilionId") String pavilionId,
                                                   @c(a = "keyword") String keyword,
                                                   @c(a = "pageNo") int pageNo,
                                                   @c(a = "type") int type);

    @o(a = "user/userInvited")
    g_2<BaseBean<List<PayInvitedBean>>> userInvited();

    /**
     * The name, idno and alipay account are all sent as strings.
     */
    @e
    @o(a = "wallet/info/add")
    g_2<BaseBean<Object>> setAliNumber(@c(a = "name") String name,
                                                   @c(a = "idno") String idno,
                                                   @c(a = "alipay") String alipay);

    /**
     * The password is sent as a plain form field.
     */
    @e
    @o(a = "wallet/password/set")
    g_2<BaseBean<Object>> setPayPassword(@c(a = "password") String password);

    /**
     * money is sent as a string, not a number, together with the password.
     */
    @e
    @o(a = "wallet/withdraw")
    g_2<BaseBean<Object>> withdraw(@c(a = "money") String money,
                                               @c(a = "password") String password);

    /**
     * This returns a bare VideoDetailBean with no BaseBean wrapper, and it is paged by pageNo.
     */
    @f(a = "video/view_video_detail")
    g_2<VideoDetailBean> getVideoDetail(@t(a = "videoId") String videoId,
                                        @t(a = "pageNo") int pageNo);

    /**
     * This returns a single OneAboutBean for the given passiveTjd and page.
     */
    @f(a = "topic/selectOwn")
    g_2<BaseBean<OneAboutBean>> selectOwn(@t(a = "pageNo") int pageNo, @t(a = "passiveTjd") String passiveTjd);

    /**
     * The payload is declared as ArrayList, not List, which is why java.util.ArrayList is
     * imported.
     */
    @f(a = "topic/selectKey")
    g_2<BaseBean<ArrayList<CircleMomentDetail>>> searchCircle(@t(a = "keyword") String keyword, @t(a = "pageNo") int pageNo);

    /**
     * The int type is sent with the shared title, content, url and image.
     */
    @e
    @o(a = "topic/share")
    g_2<BaseBean<Object>> share(@c(a = "title") String title,
                                                @c(a = "content") String content,
                                                @c(a = "url") String url,
                                                @c(a = "type") int type,
                                                @c(a = "image") String image);

    @f(a = "order/invalidOrder")
    g_2<BaseBean<Object>> invalidOrder(@t(a = "orderId") String orderId);

    /**
     * This takes no parameters and returns a bare AggerFriendBean.
     */
    @f(a = "newFriend/request_agree")
    g_2<AggerFriendBean> getAddFriendCount();
}
