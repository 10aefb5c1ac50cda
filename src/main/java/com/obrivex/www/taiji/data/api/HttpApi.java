/*
 * Declares, through Retrofit annotations, the backend calls for coach invitations, the mall,
 * offline and online matches, votes, pavilions, music, the wallet and topics. Each method's
 * arguments are encoded into a form body (@Field) or a URL query (@Query) and sent to a path
 * relative to the Retrofit base URL. The reply is converted into the declared bean type. Most
 * replies arrive inside the BaseBean envelope, while the Alipay calls and a few others map the
 * body straight onto their own bean. The interface holds no state of its own.
 */
package com.obrivex.www.taiji.data.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Retrofit builds the implementation at runtime via create(HttpApi.class). Each returned
 * Observable is cold, so nothing is sent until subscription, and every new subscriber triggers a
 * fresh request. Returning io.reactivex.Observable needs an RxJava 2 call adapter registered on
 * the Retrofit instance, or Retrofit rejects the method.
 */
public interface HttpApi {

    //获取全部邀约
    @POST("coach/coachInvited")
    Observable<BaseBean<List<CoachInvitedBean>>> coachInvited();

    //教练邀约完成评价
    @FormUrlEncoded
    @POST("coach/commentCompleted")
    Observable<BaseBean<Object>> commentCompleted(@Field("inviteId") String inviteId,
                                              @Field("type") String type);

    /**
     * age is a String field, and pageNo is an int that Retrofit writes as decimal text, so page 2
     * is sent as pageNo=2. A null age is dropped from the body entirely rather than sent as an
     * empty value.
     */
    @FormUrlEncoded
    @POST("coach/findCoach")
    Observable<BaseBean<List<CoachListBean>>> findCoach(@Field("age") String age,
                                                    @Field("pageNo") int pageNo);//模糊查找

    /**
     * Pays an entry order through WeChat. Unlike its Alipay twin below, the reply is wrapped in
     * BaseBean, so callers unwrap the WechatPayBean from the envelope.
     */
    @FormUrlEncoded
    @POST("order/entryMatchWeChat")
    Observable<BaseBean<WechatPayBean>> orderMatchWeChat(@Field("orderId") String orderId);

    /**
     * Takes the same orderId form as the WeChat call above, but the reply body maps directly onto
     * PayBean with no BaseBean envelope, a pattern shared by every Alipay method in this
     * interface.
     */
    @FormUrlEncoded
    @POST("order/entryMatchAliPay")
    Observable<PayBean> orderMatchAliPay(@Field("orderId") String orderId);

    //微信支付购买录像邀约
    @FormUrlEncoded
    @POST("video/wechat_buy_invite")
    Observable<WechatBean> wechatVideoInvite(@Field("coachTjd") String coachTjd, @Field("videoId") String videoId);

    //支付宝支付购买录像邀约
    @FormUrlEncoded
    @POST("video/ali_buy_invite")
    Observable<PayBean> aliVideoInvite(@Field("coachTjd") String coachTjd, @Field("videoId") String videoId);

    //微信支付购买话题邀约
    @FormUrlEncoded
    @POST("topic/wechat_buy_invite")
    Observable<WechatBean> wechatBuyInvite(@Field("coachTjd") String coachTjd, @Field("topicId") String topicId);

    //支付宝支付购买话题邀约
    @FormUrlEncoded
    @POST("topic/ali_buy_invite")
    Observable<PayBean> aliBuyInvite(@Field("coachTjd") String coachTjd, @Field("topicId") String topicId);

    /**
     * state is sent as its decimal text, for example state=1 or state=0. The meaning of each state
     * value is not fixed by this interface.
     */
    @FormUrlEncoded
    @POST("mall/collect")
    Observable<BaseBean<Object>> collect(@Field("wareId") String wareId, @Field("state") int state);

    /**
     * Uses the same wareId plus int state layout as collect and differs only in path, so mixing
     * the two up still compiles and sends a well-formed request.
     */
    @FormUrlEncoded
    @POST("mall/cart")
    Observable<BaseBean<Object>> cart(@Field("wareId") String wareId, @Field("state") int state);

    /**
     * Only wareId is sent. The Object payload type means callers can inspect the BaseBean envelope
     * but get no typed result.
     */
    @FormUrlEncoded
    @POST("mall/delMall")
    Observable<BaseBean<Object>> delMall(@Field("wareId") String wareId);

    //请求获取教练信息
    @POST("coach/application")
    Observable<BaseBean<CoachStatusBean>> application();

    /**
     * Both ids travel as form fields. A null addrId is left out of the body by Retrofit rather
     * than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("mall/buyWareAlipay")
    Observable<PayBean> buyWareAlipay(@Field("wareId") String wareId, @Field("addrId") String addrId);

    /**
     * Takes the same two fields as buyWareAlipay, so a purchase screen can switch payment channel
     * without changing arguments. Only this variant wraps its WechatPayBean in BaseBean.
     */
    @FormUrlEncoded
    @POST("mall/buyWareWeChat")
    Observable<BaseBean<WechatPayBean>> buyWareWeChat(@Field("wareId") String wareId, @Field("addrId") String addrId);

    /**
     * Submits ten String fields in one form. The return type is the raw BaseBean with no type
     * argument, so callers get no compile-time type for its payload.
     */
    @FormUrlEncoded
    @POST("coach/aduitCoach")
    Observable<BaseBean> aduitCoach(@Field("coachLevel") String coachLevel, @Field("name") String name,
                             @Field("age") String age, @Field("boxAge") String boxAge,
                             @Field("achievements") String achievements, @Field("rank") String rank,
                             @Field("pubBooks") String pubBooks, @Field("inherit") String inherit,
                             @Field("awardImg") String awardImg, @Field("perStyle") String perStyle);

    /**
     * Fetches one order by recordId, using the same MallOrderBean model that selOwnList and
     * selBuyerList return in pages.
     */
    @FormUrlEncoded
    @POST("mall/selOrderDetail")
    Observable<BaseBean<MallOrderBean>> orderDetailBean(@Field("recordId") String recordId);

    @POST("mall/selAdvert")
    Observable<BaseBean<MallAdvertList>> selAdvert();

    /**
     * Also a parameterless POST. It yields a single AddressBean, whereas selAddressList returns a
     * list of the same model.
     */
    @POST("mall/selDefAddr")
    Observable<BaseBean<AddressBean>> selDefAddress();

    /**
     * Sends five fields and gets back an AddressBean. Passing null for addrId leaves that key out
     * of the body altogether, while state, being an int, is always present.
     */
    @FormUrlEncoded
    @POST("mall/addr")
    Observable<BaseBean<AddressBean>> addAddress(@Field("name") String name,
                                          @Field("phone") String phone,
                                          @Field("addr") String addr,
                                          @Field("addrId") String addrId,
                                          @Field("state") int state);

    /**
     * Parameterless POST returning a List<AddressBean>; no paging field is sent.
     */
    @POST("mall/selAddrs")
    Observable<BaseBean<List<AddressBean>>> selAddressList();

    /**
     * Sends the order record id and the address id as two plain string fields, passed through
     * unchanged.
     */
    @FormUrlEncoded
    @POST("mall/updRecordAddr")
    Observable<BaseBean<Object>> updRecordAddress(@Field("recordId") String recordId,
                                           @Field("addrId") String addrId);

    /**
     * Carries company and waybill next to the int state. Any String argument passed as null is
     * absent from the body, while state is always sent.
     */
    @FormUrlEncoded
    @POST("mall/updWareState")
    Observable<BaseBean<Object>> updWareState(@Field("wareId") String wareId,
                                       @Field("state") int state,
                                       @Field("recordId") String recordId,
                                       @Field("company") String company,
                                       @Field("waybill") String waybill);

    /**
     * level is a long written in decimal, so 3L becomes level=3.
     */
    @FormUrlEncoded
    @POST("mall/releaseAdvert")
    Observable<BaseBean<Object>> releaseAdvert(@Field("level") long level,
                                        @Field("wareId") String wareId);

    /**
     * Sends twelve fields in one form. The double prices go through String.valueOf, so 19.9 is
     * sent as 19.9 and a whole 20 as 20.0. type goes as a long and stock as an int. If wareId is
     * null, its key is dropped.
     */
    @FormUrlEncoded
    @POST("mall/releaseWare")
    Observable<BaseBean<Object>> releaseWare(@Field("name") String name,
                                      @Field("phone") String phone,
                                      @Field("image") String image,
                                      @Field("price") double price,
                                      @Field("expressPrice") double expressPrice,
                                      @Field("size") String size,
                                      @Field("addr") String addr,
                                      @Field("type") long type,
                                      @Field("desc") String desc,
                                      @Field("descImg") String descImg,
                                      @Field("stock") int stock,
                                      @Field("wareId") String wareId);

    /**
     * Loads one ware as a single MallListBean, the same model the list endpoints below return in
     * pages.
     */
    @FormUrlEncoded
    @POST("mall/selMall")
    Observable<BaseBean<MallListBean>> selMall(@Field("wareId") String wareId);

    @FormUrlEncoded
    @POST("mall/selWare")
    Observable<BaseBean<List<MallListBean>>> selWare(@Field("pageNo") int pageNo,
                                              @Field("keyword") String keyword,
                                              @Field("type") int type,
                                              @Field("sort") String price_desc);

    /**
     * Only pageNo is sent in the body, and the items come back as MallListBean, the same model as
     * the ware search.
     */
    @FormUrlEncoded
    @POST("mall/selCart")
    Observable<BaseBean<List<MallListBean>>> selCart(@Field("pageNo") int pageNo);

    /**
     * Has the same single-field paging shape as selCart and differs only in path.
     */
    @FormUrlEncoded
    @POST("mall/selCollect")
    Observable<BaseBean<List<MallListBean>>> selCollect(@Field("pageNo") int pageNo);

    /**
     * Sends sort, state, keyword and type filters with pageNo. selBuyerList declares an identical
     * parameter list, so the two calls differ only in path.
     */
    @FormUrlEncoded
    @POST("mall/selOwnList")
    Observable<BaseBean<List<MallOrderBean>>> selOwnList(@Field("pageNo") int pageNo,
                                                  @Field("sort") String sort,
                                                  @Field("state") int state,
                                                  @Field("keyword") String keyword,
                                                  @Field("type") int type);

    /**
     * Mirrors selOwnList: the argument order is pageNo, sort, state, keyword, type in both, so
     * callers can switch between them without reordering.
     */
    @FormUrlEncoded
    @POST("mall/selBuyerList")
    Observable<BaseBean<List<MallOrderBean>>> selBuyerList(@Field("pageNo") int pageNo,
                                                    @Field("sort") String sort,
                                                    @Field("state") int state,
                                                    @Field("keyword") String keyword,
                                                    @Field("type") int type);

    /**
     * A null parentId drops that key from the form, while recordId and content are sent as given.
     * The path segment is spelled as it stands and must match the server route character for
     * character.
     */
    @FormUrlEncoded
    @POST("mall/commnet")
    Observable<BaseBean<Object>> mallComment(@Field("recordId") String recordId,
                                      @Field("parentId") String parentId,
                                      @Field("content") String content);

    /**
     * Pages comments with an explicit limit, so the caller chooses the page size, for example
     * pageNo=2 with limit=10.
     */
    @FormUrlEncoded
    @POST("mall/selCommnet")
    Observable<BaseBean<List<MallCommentBean>>> mallCommentList(@Field("wareId") String wareId,
                                                         @Field("pageNo") int pageNo,
                                                         @Field("limit") int limit);

    //显示擂台
    @FormUrlEncoded
    @POST("above/match/organizing")
    Observable<BaseBean<List<MatchBoardBean>>> organizing(@Field("type") int type,
                                                   @Field("pageNo") int pageNo);

    //选级擂台
    @FormUrlEncoded
    @POST("above/match/ladder")
    Observable<BaseBean<List<LadderBean>>> ladder(@Field("matchId") String matchId,
                                           @Field("sects") String sects,
                                           @Field("item") String item,
                                           @Field("group") String group,
                                           @Field("type") int type,
                                           @Field("desc") int desc,
                                           @Field("pageNo") int pageNo);

    //赛事详情
    @FormUrlEncoded
    @POST("above/match/selMatchDetail")
    Observable<BaseBean<NetMatchInfoBean>> selNetMatchDetail(@Field("matchId") String matchId);

    //赛事视频详情
    @FormUrlEncoded
    @POST("above/match/selVideoDetail")
    Observable<BaseBean<NetVideoInfoBean>> selVideoDetail(@Field("entryId") String entryId);

    //赛事视频评分列表
    @FormUrlEncoded
    @POST("above/match/selVideoGrades")
    Observable<BaseBean<List<MatchGradeBean>>> selVideoGrades(@Field("entryId") String entryId);

    //支付
    @FormUrlEncoded
    @POST("above/match/popularityWeChat")
    Observable<BaseBean<WechatPayBean>> popularityWeChat(@Field("entryId") String entryId,
                                                  @Field("popularity") int popularity,
                                                  @Field("num") int num);

    //支付
    @FormUrlEncoded
    @POST("above/match/popularityAliPay")
    Observable<PayBean> popularityAliPay(@Field("entryId") String entryId,
                                  @Field("popularity") int popularity,
                                  @Field("num") int num);

    //视频点赞
    @FormUrlEncoded
    @POST("above/match/videoZan")
    Observable<BaseBean<Object>> videoZan(@Field("entryId") String entryId,
                                   @Field("zan") int popularity);

    //评论点赞
    @FormUrlEncoded
    @POST("above/match/commentZan")
    Observable<BaseBean<Object>> commentZan(@Field("commentId") String commentId,
                                     @Field("zan") int popularity);

    //视频评分
    @FormUrlEncoded
    @POST("above/match/videoGrade")
    Observable<BaseBean<Object>> videoGrade(@Field("entryId") String entryId,
                                     @Field("grade") String grade);

    //联盟
    @FormUrlEncoded
    @POST("above/match/union")
    Observable<BaseBean<List<MediaPartnersBean>>> union(@Field("matchId") String matchId,
                                                 @Field("pageNo") int pageNo);

    //赛事视频报名
    @FormUrlEncoded
    @POST("above/match/matchEntryWeChat")
    Observable<BaseBean<WechatPayBean>> matchEntryWeChat(@Field("type") int type,
                                                  @Field("matchId") String matchId,
                                                  @Field("name") String name,
                                                  @Field("sex") int sex,
                                                  @Field("birthday") String birthday,
                                                  @Field("addr") String addr,
                                                  @Field("phone") String phone,
                                                  @Field("sects") String sects,
                                                  @Field("item") String item,
                                                  @Field("group") String group,
                                                  @Field("title") String title,
                                                  @Field("content") String content,
                                                  @Field("cover") String cover,
                                                  @Field("video") String video,
                                                  @Field("num") int num,
                                                  @Field("card") String card);

    //赛事视频报名
    @FormUrlEncoded
    @POST("above/match/matchEntryAliPay")
    Observable<PayBean> matchEntryAliPay(@Field("type") int type,
                                  @Field("matchId") String matchId,
                                  @Field("name") String name,
                                  @Field("sex") int sex,
                                  @Field("birthday") String birthday,
                                  @Field("addr") String addr,
                                  @Field("phone") String phone,
                                  @Field("sects") String sects,
                                  @Field("item") String item,
                                  @Field("group") String group,
                                  @Field("title") String title,
                                  @Field("content") String content,
                                  @Field("cover") String cover,
                                  @Field("video") String video,
                                  @Field("num") int num,
                                  @Field("card") String card);

    //评论赛事视频
    @FormUrlEncoded
    @POST("above/match/comment")
    Observable<BaseBean<NetCommentBean>> commentMatch(@Field("entryId") String entryId,
                                               @Field("content") String content);

    /**
     * commentMatch above returns a single NetCommentBean, the same type this call lists, so a
     * newly posted comment can join the loaded list without conversion.
     */
    @FormUrlEncoded
    @POST("above/match/selComment")
    Observable<BaseBean<List<NetCommentBean>>> selCommentMatch(@Field("entryId") String entryId,
                                                        @Field("pageNo") int pageNo);

    //筛选视频列表
    @FormUrlEncoded
    @POST("above/match/selVideoList")
    Observable<BaseBean<List<NetMatchVideoBean>>> selVideoList(@Field("matchId") String matchId,
                                                      @Field("sects") String sects,
                                                      @Field("item") String item,
                                                      @Field("group") String group,
                                                      @Field("pageNo") int pageNo,
                                                      @Field("type") int type,
                                                      @Field("keyword") String keyword);

    //获取全部视频
    @FormUrlEncoded
    @POST("above/match/selVideos")
    Observable<BaseBean<List<NetMatchVideoBean>>> selNetMatchVideos(@Field("matchId") String matchId);

    //赛事列表
    @FormUrlEncoded
    @POST("above/match/selMatch")
    Observable<BaseBean<List<NetMatchBean>>> selNetMatch(@Field("pageNo") int pageNo);

    //发布赛事
    @FormUrlEncoded
    @POST("above/match/releaseMatch")
    Observable<BaseBean<Object>> releaseNetMatch(@Field("matchId") String matchId,
                                                @Field("title") String title,
                                                @Field("desc") String desc,
                                                @Field("cover") String cover,
                                                @Field("contributeStart") String contributeStart,
                                                @Field("contributeEnd") String contributeEnd,
                                                @Field("gradeStart") String gradeStart,
                                                @Field("gradeEnd") String gradeEnd,
                                                @Field("voteStart") String voteStart,
                                                @Field("voteEnd") String voteEnd,
                                                @Field("publish") String publish);

    //获取全部回顾
    @GET("match/viewMatchVideo")
    Observable<BaseBean<List<ViewMatchVideoBean>>> viewMatchVideo(@Query("pageNo") int pageNo,
                                                           @Query("matchId") String matchId);

    //获取全部新闻
    @GET("match/show_news")
    Observable<BaseBean<List<MatchNewsBean>>> showNews(@Query("pageNo") int pageNo,
                                                @Query("matchId") String matchId);

    /**
     * items, groups, chargeDetail and chargeList are single strings, so any list structure must
     * already be serialised by the caller before this call.
     */
    @FormUrlEncoded
    @POST("match/releaseMatch")
    Observable<BaseBean<Object>> releaseMatch(@Field("title") String title,
                                       @Field("desc") String desc,
                                       @Field("coverImg") String coverImg,
                                       @Field("entryImg") String entryImg,
                                       @Field("gradesImg") String gradesImg,
                                       @Field("entryStartTime") String entryStartTime,
                                       @Field("entryEndTime") String entryEndTime,
                                       @Field("startTime") String startTime,
                                       @Field("endTime") String endTime,
                                       @Field("items") String items,
                                       @Field("groups") String groups,
                                       @Field("chargeDetail") String chargeDetail,
                                       @Field("chargeList") String chargeList);//赛事发布

    //选择赛事
    @FormUrlEncoded
    @POST("match/selMatch")
    Observable<BaseBean<List<MatchBean>>> selMatch(@Field("pageNo") int pageNo);

    /**
     * pavImage and busImage are strings. This URL-encoded form carries no file parts, so images
     * must already be turned into a text reference by the caller.
     */
    @FormUrlEncoded
    @POST("pavilion/pavApply")
    Observable<BaseBean<Object>> pavApply(@Field("pavilionName") String pavilionName,
                                    @Field("addr") String addr,
                                    @Field("contactName") String contactName,
                                    @Field("pavilionPhone") String pavilionPhone,
                                    @Field("message") String message,
                                    @Field("pavImage") String pavImage,
                                    @Field("busImage") String busImage);

    /**
     * GET on pavilion/pavFind with a province query. A null province is omitted, which makes the
     * request identical to pavFindAll.
     */
    @GET("pavilion/pavFind")
    Observable<BaseBean<List<MapCityBean>>> pavFind(@Query("province") String province);

    /**
     * Uses the same path as pavFind without any query, so the server sees the bare
     * pavilion/pavFind URL.
     */
    @GET("pavilion/pavFind")
    Observable<BaseBean<List<MapCityBean>>> pavFindAll();

    /**
     * Loads one match under the match/ route. The above/match counterpart, selNetMatchDetail,
     * returns NetMatchInfoBean instead.
     */
    @FormUrlEncoded
    @POST("match/selMatchDetail")
    Observable<BaseBean<MatchInfoBean>> selMatchDetail(@Field("matchId") String matchId);//赛事详情

    /**
     * Keyed by videoId, unlike the above/match calls, which use entryId.
     */
    @FormUrlEncoded
    @POST("match/matchVideoZanList")
    Observable<BaseBean<List<MatchVideoZanListBean>>> matchVideoZanList(@Field("videoId") String videoId);//赛事视频点赞人


    /**
     * Sends the int zan flag for one video and receives a single MatchVideoZanListBean, the same
     * type as the entries listed by matchVideoZanList.
     */
    @FormUrlEncoded
    @POST("match/matchVideoZan")
    Observable<BaseBean<MatchVideoZanListBean>> matchVideoZan(@Field("videoId") String videoId,
                                                       @Field("zan") int zan);//视频点赞

    /**
     * assistance is a String here, so the caller formats any numeric value before the call.
     */
    @FormUrlEncoded
    @POST("match/assistance")
    Observable<BaseBean<Object>> assistance(@Field("videoId") String videoId,
                                     @Field("assistance") String assistance);

    /**
     * Pages by pageNo. selMatchVideoRecom below returns the same MatchVideoBean type without
     * paging.
     */
    @FormUrlEncoded
    @POST("match/selMatchVideo")
    Observable<BaseBean<List<MatchVideoBean>>> selMatchVideo(@Field("matchId") String matchId,
                                                      @Field("pageNo") int pageNo);//赛事视频


    /**
     * Fetches one record by videoId as MatchVideoInfoBean.
     */
    @FormUrlEncoded
    @POST("match/selMatchVideoDetail")
    Observable<BaseBean<MatchVideoInfoBean>> selMatchVideoDetail(@Field("videoId") String videoId);//赛事视频

    /**
     * Sends eighteen fields in one WeChat payment request. age and weight are strings, while sex
     * and teamNum are ints sent as decimal text. The ID card and photo fields are strings, not
     * file uploads.
     */
    @FormUrlEncoded
    @POST("match/entryMatchWeChat")
    Observable<BaseBean<WechatPayBean>> entryMatchWeChat(@Field("matchId") String matchId,
                                                  @Field("name") String name,
                                                  @Field("cardId") String cardId,
                                                  @Field("age") String age,
                                                  @Field("sex") int sex,
                                                  @Field("phone") String phone,
                                                  @Field("addr") String addr,
                                                  @Field("weight") String weight,
                                                  @Field("item") String item,
                                                  @Field("group") String group,
                                                  @Field("chargeList") String chargeList,
                                                  @Field("IDCardFrond") String IDCardFrond,
                                                  @Field("IDCardBack") String IDCardBack,
                                                  @Field("IDPhoto") String IDPhoto,
                                                  @Field("team") String team,
                                                  @Field("teamNum") int teamNum,
                                                  @Field("teamIdentity") String teamIdentity,
                                                  @Field("tricks") String tricks);

    /**
     * coverImg and videoUrl are sent as text references, not uploaded bytes.
     */
    @FormUrlEncoded
    @POST("match/matchVideoRelease")
    Observable<BaseBean<Object>> matchVideoRelease(@Field("matchId") String matchId,
                                                  @Field("title") String title,
                                                  @Field("coverImg") String coverImg,
                                                  @Field("videoUrl") String videoUrl,
                                                  @Field("name") String name,
                                                  @Field("team") String team);//赛事视频

    /**
     * Takes exactly the field list of entryMatchWeChat in the same order, so switching payment
     * channel needs no argument changes. The reply is the unwrapped PayBean.
     */
    @FormUrlEncoded
    @POST("match/entryMatchAliPay")
    Observable<PayBean> entryMatchAliPay(@Field("matchId") String matchId,
                                             @Field("name") String name,
                                             @Field("cardId") String cardId,
                                             @Field("age") String age,
                                             @Field("sex") int sex,
                                             @Field("phone") String phone,
                                             @Field("addr") String addr,
                                             @Field("weight") String weight,
                                             @Field("item") String item,
                                             @Field("group") String group,
                                             @Field("chargeList") String chargeList,
                                             @Field("IDCardFrond") String IDCardFrond,
                                             @Field("IDCardBack") String IDCardBack,
                                             @Field("IDPhoto") String IDPhoto,
                                             @Field("team") String team,
                                             @Field("teamNum") int teamNum,
                                             @Field("teamIdentity") String teamIdentity,
                                             @Field("tricks") String tricks);

    /**
     * Only matchId is sent, with no page field, so the whole list arrives in one reply.
     */
    @FormUrlEncoded
    @POST("match/selMatchVideoRecom")
    Observable<BaseBean<List<MatchVideoBean>>> selMatchVideoRecom(@Field("matchId") String matchId);//赛事视频推荐


    /**
     * When voteId is null it is left out of the form. The start and end times are sent as strings
     * formatted by the caller.
     */
    @FormUrlEncoded
    @POST("vote/addVote")
    Observable<BaseBean<Object>> addVote(@Field("voteId") String voteId,
                                  @Field("title") String title,
                                  @Field("image") String image,
                                  @Field("startTime") String startTime,
                                  @Field("endTime") String endTime,
                                  @Field("rule") String rule,
                                  @Field("desc") String desc);

    /**
     * The image is sent as a string reference along with the other four text fields.
     */
    @FormUrlEncoded
    @POST("vote/enroll")
    Observable<BaseBean<Object>> enroll(@Field("voteId") String voteId,
                                  @Field("name") String name,
                                  @Field("image") String image,
                                  @Field("identity") String identity,
                                  @Field("desc") String desc);//报名投票赛事

    /**
     * Sends only voteId and receives a VoteDetailBean inside BaseBean.
     */
    @FormUrlEncoded
    @POST("vote/voteDetail")
    Observable<BaseBean<VoteDetailBean>> voteDetail(@Field("voteId") String voteId);


    /**
     * A null keyword drops that key from the form. It returns VoteBean, the same model as selRank.
     */
    @FormUrlEncoded
    @POST("vote/selEnrolls")
    Observable<BaseBean<List<VoteBean>>> selEnrolls(@Field("voteId") String voteId,
                                             @Field("keyword") String keyword,
                                             @Field("pageNo") int pageNo);

    /**
     * Pages by voteId and pageNo; unlike selEnrolls, there is no keyword field.
     */
    @FormUrlEncoded
    @POST("vote/selRank")
    Observable<BaseBean<List<VoteBean>>> selRank(@Field("voteId") String voteId,
                                          @Field("pageNo") int pageNo);

    /**
     * The Java name deleteVote differs from the delVote path, and only the path reaches the
     * server.
     */
    @FormUrlEncoded
    @POST("vote/delVote")
    Observable<BaseBean<Object>> deleteVote(@Field("voteId") String voteId);

    /**
     * enrollId is an int although voteId is a String, so callers holding the entrant id as text
     * must parse it first.
     */
    @FormUrlEncoded
    @POST("vote/vote")
    Observable<BaseBean<Object>> vote(@Field("voteId") String voteId,
                                @Field("enrollId") int enrollId);//投票赛事

    //发音乐
    @FormUrlEncoded
    @POST("music/release")
    Observable<BaseBean<Object>> releaseMusic(@Field("name") String name,
                                         @Field("music") String music);

    //音乐列表
    @FormUrlEncoded
    @POST("music/music")
    Observable<BaseBean<List<MusicBean>>> music(@Field("pageNo") int pageNo);

    /**
     * GET with pageNo as the only query, so page 1 yields order/selEntryOrders?pageNo=1.
     */
    @GET("order/selEntryOrders")
    Observable<BaseBean<List<ApplyGameOrderBean>>> selEntryOrders(@Query("pageNo") int pageNo);

    /**
     * Has the same query shape as selEntryOrders but returns PayVideoBean items.
     */
    @GET("order/selVideoOrders")
    Observable<BaseBean<List<PayVideoBean>>> selVideoOrders(@Query("pageNo") int pageNo);

    /**
     * A null keyword is omitted from the form. selPavilionCollect returns the same QGVideoBean
     * type.
     */
    @FormUrlEncoded
    @POST("pavilionVideo/selVideos")
    Observable<BaseBean<List<QGVideoBean>>> selVideos(@Field("pavilionId") String pavilionId,
                                               @Field("keyword") String keyword,
                                               @Field("pageNo") int pageNo);

    /**
     * students is one string, so any list of students must be joined by the caller into the form
     * the server expects.
     */
    @FormUrlEncoded
    @POST("pavilionVideo/publish")
    Observable<BaseBean<Object>> qgPublish(@Field("pavilionId") String pavilionId,
                                                     @Field("title") String title,
                                                     @Field("content") String content,
                                                     @Field("videoImage") String videoImage,
                                                     @Field("videoUrl") String videoUrl,
                                                     @Field("students") String students);

    /**
     * Only pageNo is sent, and the items come back as QGVideoBean.
     */
    @FormUrlEncoded
    @POST("pavilionVideo/selCollect")
    Observable<BaseBean<List<QGVideoBean>>> selPavilionCollect(@Field("pageNo") int pageNo);

    /**
     * Sends pavilionId as the only form field.
     */
    @FormUrlEncoded
    @POST("pavilion/studentAudit")
    Observable<BaseBean<Object>> studentAudit(@Field("pavilionId") String pavilionId);

    /**
     * passiveTjd and the int state are sent alongside pavilionId. The values state may take are
     * not fixed by this interface.
     */
    @FormUrlEncoded
    @POST("pavilion/studentAuditAgree")
    Observable<BaseBean<Object>> studentAuditAgree(@Field("pavilionId") String pavilionId,
                                            @Field("passiveTjd") String passiveTjd,
                                            @Field("state") int state);

    /**
     * Sends the fields in the order pavilionId, keyword, pageNo, type. A null keyword is dropped,
     * while the two ints are always present.
     */
    @FormUrlEncoded
    @POST("pavilion/studentList")
    Observable<BaseBean<List<QGStudentBean>>> studentList(@Field("pavilionId") String pavilionId,
                                                   @Field("keyword") String keyword,
                                                   @Field("pageNo") int pageNo,
                                                   @Field("type") int type);

    /**
     * Parameterless POST with an empty body that returns a list of PayInvitedBean.
     */
    @POST("user/userInvited")
    Observable<BaseBean<List<PayInvitedBean>>> userInvited();

    /**
     * Sends name, idno and alipay as form fields to wallet/info/add; the Java method name differs
     * from that path.
     */
    @FormUrlEncoded
    @POST("wallet/info/add")
    Observable<BaseBean<Object>> setAliNumber(@Field("name") String name,
                                                   @Field("idno") String idno,
                                                   @Field("alipay") String alipay);

    /**
     * password travels as a form field in the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("wallet/password/set")
    Observable<BaseBean<Object>> setPayPassword(@Field("password") String password);

    /**
     * money is a String, so the amount is sent exactly as the caller formatted it; "12.50" stays
     * 12.50 rather than being converted to a number.
     */
    @FormUrlEncoded
    @POST("wallet/withdraw")
    Observable<BaseBean<Object>> withdraw(@Field("money") String money,
                                               @Field("password") String password);

    /**
     * GET with videoId and pageNo as queries. The reply maps straight onto VideoDetailBean with no
     * BaseBean envelope.
     */
    @GET("video/view_video_detail")
    Observable<VideoDetailBean> getVideoDetail(@Query("videoId") String videoId,
                                        @Query("pageNo") int pageNo);

    /**
     * Sends pageNo and passiveTjd as URL queries; a null passiveTjd is omitted from the URL.
     */
    @GET("topic/selectOwn")
    Observable<BaseBean<OneAboutBean>> selectOwn(@Query("pageNo") int pageNo, @Query("passiveTjd") String passiveTjd);

    /**
     * Declared to return ArrayList rather than List, so the converter must build that concrete
     * class. keyword and pageNo go into the URL query.
     */
    @GET("topic/selectKey")
    Observable<BaseBean<ArrayList<CircleMomentDetail>>> searchCircle(@Query("keyword") String keyword, @Query("pageNo") int pageNo);

    /**
     * Sends title, content, url, image and an int type in one form. Null strings are dropped,
     * while type is always sent.
     */
    @FormUrlEncoded
    @POST("topic/share")
    Observable<BaseBean<Object>> share(@Field("title") String title,
                                                @Field("content") String content,
                                                @Field("url") String url,
                                                @Field("type") int type,
                                                @Field("image") String image);

    /**
     * orderId is sent as a URL query on a GET, and the reply carries only the BaseBean envelope
     * with an untyped payload.
     */
    @GET("order/invalidOrder")
    Observable<BaseBean<Object>> invalidOrder(@Query("orderId") String orderId);

    /**
     * Parameterless GET whose reply maps directly onto AggerFriendBean with no BaseBean wrapper.
     */
    @GET("newFriend/request_agree")
    Observable<AggerFriendBean> getAddFriendCount();
}
