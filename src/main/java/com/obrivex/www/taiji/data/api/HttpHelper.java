/*
 * Declares the app's server operations as one interface: matches and voting, coach applications
 * and invitations, videos with comments and grades, mall wares, orders, carts, addresses, adverts,
 * music and payments. Callers pick a method, pass the whole request as arguments and get the
 * result through the returned stream. The interface keeps no state and requires no call order.
 * Payloads come either wrapped in BaseBean<T>, with BaseBean<Object> where the type leaves the
 * payload undescribed, or as bare beans such as AggerFriendBean and VideoDetailBean.
 * entryMatchAliPay is the only overloaded name, so every other name has exactly one signature.
 */
package com.obrivex.www.taiji.data.api;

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
 * Every call returns an Observable of a response bean. Alipay calls return a bare PayBean, while most
 * WeChat calls return BaseBean<WechatPayBean>. wechatBuyInvite and wechatVideoInvite return
 * WechatBean instead, so each payment path is unwrapped differently. Many calls take long runs of
 * String parameters. For example, releaseMatch takes thirteen, including both minute and
 * minuteString and both secondString and secondsString. A swapped argument still compiles, so keep
 * the declared order. Paging types also differ: showNews and viewMatchVideo take number as a
 * String, while organizing takes it as an int. aduitCoach returns a raw BaseBean, and searchCircle
 * returns an ArrayList rather than a List.
 */
public interface HttpHelper {

    //微信教练邀请
    Observable<WechatBean> wechatBuyInvite(String userId, String content);

    //支付宝教练邀请
    Observable<PayBean> aliBuyInvite(String userId, String content);

    //微信视频邀请
    Observable<WechatBean> wechatVideoInvite(String userId, String videoId);

    //支付宝视频邀请
    Observable<PayBean> aliVideoInvite(String userId, String videoId);

    //添加赛事投票
    Observable<BaseBean<Object>> addVote(String matchId, String name, String picture, String sex, String age, String motto, String relation);

    //选手投票
    Observable<BaseBean<Object>> vote(String contestantId, int surplus);

    //删除选手
    Observable<BaseBean<Object>> deleteVote(String contestantId);

    //赛事助力
    Observable<BaseBean<Object>> assistance(String userId, String matchId);

    //打赛事
    Observable<BaseBean<Object>> enroll(String matchId, String userName, String birthday, String address, String phone);

    //设置提现支付宝账号
    Observable<BaseBean<Object>> setAliNumber(String realname, String alipayAccount, String verifyCode);

    //转账
    Observable<BaseBean<Object>> withdraw(String alipayNumber, String money);

    //添加展播资格
    Observable<BaseBean<Object>> pavApply(String name, String phone, String provinceName, String cityName, String districtName, String school, String sex);

    //用户数据
    Observable<AggerFriendBean> getAddFriendCount();

    // 首页赛事通知
    Observable<BaseBean<List<MatchNewsBean>>> showNews(int page, String number);

    // 首页展风采
    Observable<BaseBean<List<ViewMatchVideoBean>>> viewMatchVideo(int page, String number);

    // 查询城市队
    Observable<BaseBean<List<MapCityBean>>> pavFind(String keyword);

    // 查询城市队
    Observable<BaseBean<List<MapCityBean>>> pavFindAll();

    // 联盟宣传
    Observable<BaseBean<List<MediaPartnersBean>>> union(String type, int state);

    // 点赞视频
    Observable<BaseBean<Object>> commentZan(String videoId, int type);

    // 评论赛事
    Observable<BaseBean<NetCommentBean>> commentMatch(String videoId, String content);

    // 获取评论列表
    Observable<BaseBean<List<NetCommentBean>>> selCommentMatch(String videoId, int state);

    // 获取展播视频
    Observable<BaseBean<List<QGVideoBean>>> selVideos(String name, String type, int state);

    // 获取分类视频
    Observable<BaseBean<List<QGVideoBean>>> selPavilionCollect(int state);

    // 展风采详情
    Observable<BaseBean<MatchVideoInfoBean>> selMatchVideoDetail(String videoId);

    // 视频评论点赞
    Observable<BaseBean<MatchVideoZanListBean>> matchVideoZan(String videoId, int type);

    // 视频评论列表
    Observable<BaseBean<List<MatchVideoZanListBean>>> matchVideoZanList(String videoId);

    // 展风采视频
    Observable<BaseBean<List<MatchVideoBean>>> selMatchVideo(String name, int state);

    // 展风采视频
    Observable<BaseBean<List<MatchVideoBean>>> selMatchVideoRecom(String matchId);

    // 申请教练
    Observable<BaseBean> aduitCoach(String idCard, String realname, String gender, String avator, String connection, String location,
                                  String experience, String photos, String champion, String type);

    // 查询教练申请状态
    Observable<BaseBean<CoachStatusBean>> application();

    // 查找教练
    Observable<BaseBean<List<CoachListBean>>> findCoach(String keyword, int page);

    // 推广下注
    Observable<PayBean> popularityAliPay(String matchId, int videoId, int amount);

    // 推广下注
    Observable<BaseBean<WechatPayBean>> popularityWeChat(String matchId, int videoId, int amount);

    // 视频详情
    Observable<VideoDetailBean> getVideoDetail(String userId, int state);

    // 查询消息中心
    Observable<BaseBean<OneAboutBean>> selectOwn(int state, String type);

    // 所有赛事
    Observable<BaseBean<List<MatchBean>>> selMatch(int state);

    // 赛事详情
    Observable<BaseBean<MatchInfoBean>> selMatchDetail(String videoId);

    //获取赛事排名
    Observable<BaseBean<List<VoteBean>>> selRank(String matchId, int state);

    //获取参赛名单
    Observable<BaseBean<List<VoteBean>>> selEnrolls(String matchId, String type, int state);

    //赛事举办
    Observable<BaseBean<Object>> releaseMatch(String minute, String secondString, String typeString, String illustrateString,
                                            String endTime, String areaString, String composeString, String candidateString,
                                            String awardsString, String minuteString, String secondsString, String signName, String signPhone);

    //发布网络赛事
    Observable<BaseBean<Object>> releaseNetMatch(String title, String content, String picture, String beginTime, String endTime, String rule,
                                               String awards, String organizer, String phone, String type, String remark);

    // 刷新赛事状态
    Observable<BaseBean<Object>> invalidOrder(String orderNo);

    // 发布商品
    Observable<BaseBean<Object>> releaseWare(String title, String content, String pictureString, double price, double originalPrice, String type, String ware,
                                           long quantity, String prop, String period, int state, String remark);

    // 购买报名费支付宝支付
    Observable<PayBean> buyWareAlipay(String wareId, String remark);

    // 微信小程序下单
    Observable<BaseBean<WechatPayBean>> buyWareWeChat(String wareId, String remark);

    /**
     * Changes a ware's status. Here type is an int while state is a String, so a numeric state
     * must be passed as text. The result is BaseBean<Object>, so no typed payload comes back.
     * wareId comes first, as in buyWareAlipay, buyWareWeChat, mallComment and commentCompleted.
     */
    Observable<BaseBean<Object>> updWareState(String wareId, int type, String remark, String state, String username);

    // 检索商品
    Observable<BaseBean<List<MallListBean>>> selWare(int state, String currentId, int limitNum, String prop);

    // 检索展播合伙人
    Observable<BaseBean<List<QGStudentBean>>> studentList(String name, String type, int state, int page);

    // 审核展播合伙人申请
    Observable<BaseBean<Object>> studentAudit(String name);

    // 审核展播合伙人申请
    Observable<BaseBean<Object>> studentAuditAgree(String reason, String phone, int state);

    // 查询相关赛事通告
    Observable<BaseBean<List<MatchBoardBean>>> organizing(int page, int number);

    // 添加轮播
    Observable<BaseBean<Object>> releaseAdvert(long size, String url);

    // 查询轮播
    Observable<BaseBean<MallAdvertList>> selAdvert();

    // 设置支付密码
    Observable<BaseBean<Object>> setPayPassword(String newpaypassword);

    /**
     * Sends id then record as two Strings and returns BaseBean<Object>, so only the wrapper comes
     * back. It is separate from addAddress, which takes recipient, contact, pca, address and an
     * int state and returns BaseBean<AddressBean>. It is also separate from selDefAddress, which
     * takes no arguments.
     */
    Observable<BaseBean<Object>> updRecordAddress(String id, String record);

    // 删除商品
    Observable<BaseBean<Object>> delMall(String id);

    // 查找梯队信息
    Observable<BaseBean<List<LadderBean>>> ladder(String matchId, String projectId, String type, String relation, int grade, int position, int state);

    // 微信支付
    Observable<BaseBean<WechatPayBean>> orderMatchWeChat(String orderNo);

    // 选手赛事报名
    Observable<PayBean> matchEntryAliPay(int match_id, String contestant_profile, String contestant_alias, int contestant_gender, String contestant_bust,
                                       String contestant_bottom, String team_name, String team_addr, String team_person, String team_phone, String team_folder,
                                       String team_mail, String team_linkman, String team_pass_ps, int order_price, String join_team_info);

    /**
     * WeChat twin of matchEntryAliPay: the same sixteen parameters in the same order, with
     * BaseBean<WechatPayBean> as the only difference in return type. Of the sixteen, only match_id
     * (first), contestant_gender (fourth) and order_price (fifteenth) are ints. Because
     * order_price is an int, a price with a fractional part cannot be passed unchanged, unlike
     * releaseWare, whose price and originalPrice are doubles.
     */
    Observable<BaseBean<WechatPayBean>> matchEntryWeChat(int match_id, String contestant_profile, String contestant_alias, int contestant_gender, String contestant_bust,
                                                       String contestant_bottom, String team_name, String team_addr, String team_person, String team_phone, String team_folder,
                                                       String team_mail, String team_linkman, String team_pass_ps, int order_price, String join_team_info);

    // 赛事订单支付宝支付
    Observable<PayBean> entryMatchAliPay(String orderNo);

    /**
     * Overload of the one-argument entryMatchAliPay above. Java picks between them by arity, so a
     * single String selects the order-number version and eighteen arguments select this one.
     * Compared with matchEntryAliPay, matchId is a String instead of an int, name is inserted
     * fourth after alias, every later field shifts one place, and remark is appended last. Only
     * gender (fifth) and orderPrice (sixteenth) are ints.
     */
    Observable<PayBean> entryMatchAliPay(String matchId, String profile, String alias, String name, int gender, String bust,
                                       String bottom, String teamName, String teamAddr, String teamPerson, String teamPhone, String teamFolder,
                                       String teamMail, String teamLinkman, String teamPass, int orderPrice, String joinTeamInfo, String remark);

    /**
     * WeChat counterpart of the eighteen-parameter entryMatchAliPay, with an identical parameter
     * list and a BaseBean<WechatPayBean> result. No one-argument overload exists under this name.
     * The order-number WeChat call is orderMatchWeChat, so Alipay and WeChat use different method
     * names for the order-number path.
     */
    Observable<BaseBean<WechatPayBean>> entryMatchWeChat(String matchId, String profile, String alias, String name, int gender, String bust,
                                                       String bottom, String teamName, String teamAddr, String teamPerson, String teamPhone, String teamFolder,
                                                       String teamMail, String teamLinkman, String teamPass, int orderPrice, String joinTeamInfo, String remark);

    // 获取赛事报名信息
    Observable<BaseBean<List<ApplyGameOrderBean>>> selEntryOrders(int state);

    //评论商品
    Observable<BaseBean<Object>> mallComment(String wareId, String orderNo, String content);

    //发布比赛视频
    Observable<BaseBean<Object>> matchVideoRelease(String theme, String describe, String matchId,
                                                 String groupId, String projectId, String playerId);

    //查询购买权益
    Observable<BaseBean<List<PayVideoBean>>> selVideoOrders(int state);

    /**
     * Takes no arguments, unlike most list queries here, which take a state, page, type or id. Any
     * scoping to a particular user therefore cannot come from the caller through this signature.
     * Its elements are CoachInvitedBean, while userInvited returns PayInvitedBean, so the two
     * lists need different element handling.
     */
    Observable<BaseBean<List<CoachInvitedBean>>> coachInvited();

    /**
     * Argument-free like coachInvited but typed with PayInvitedBean. A caller switching between
     * the two lists must switch the element type too. The list comes inside BaseBean, unlike the
     * invitation payment calls, which return bare PayBean or WechatBean.
     */
    Observable<BaseBean<List<PayInvitedBean>>> userInvited();

    //获取赛事列表
    Observable<BaseBean<List<NetMatchBean>>> selNetMatch(int type);

    //获取赛事详情
    Observable<BaseBean<NetMatchInfoBean>> selNetMatchDetail(String videoId);

    //获取赛事录像列表
    Observable<BaseBean<List<NetMatchVideoBean>>> selNetMatchVideos(String videoId);

    //赛事录像列表
    Observable<BaseBean<List<NetMatchVideoBean>>> selVideoList(String matchId, String groupId, String projectId, String player, int page, int size, String type);

    //录像评分、争宠
    Observable<BaseBean<Object>> videoZan(String videoId, int type);

    //录像评分
    Observable<BaseBean<List<MatchGradeBean>>> selVideoGrades(String videoId);

    //评分
    Observable<BaseBean<Object>> videoGrade(String videoId, String grade);

    //赛事录像详情
    Observable<BaseBean<NetVideoInfoBean>> selVideoDetail(String videoId);

    //播放音乐
    Observable<BaseBean<List<MusicBean>>> music(int type);

    //上传音乐
    Observable<BaseBean<Object>> releaseMusic(String url, String name);

    //助力详情
    Observable<BaseBean<VoteDetailBean>> voteDetail(String id);

    //根据id查询商品
    Observable<BaseBean<MallListBean>> selMall(String id);

    /**
     * Publishes using six String parameters. matchId, groupId and projectId appear in the same
     * relative order as in matchVideoRelease, but here they are the last three, after url,
     * describe and name, and there is no playerId. The result is BaseBean<Object>, so success
     * shows only in the wrapper.
     */
    Observable<BaseBean<Object>> qgPublish(String url, String describe, String name, String matchId, String groupId, String projectId);

    //完成评价
    Observable<BaseBean<Object>> commentCompleted(String wareId, String orderId);

    //通过订单号查找指定的订单详情
    Observable<BaseBean<MallOrderBean>> orderDetailBean(String orderNo);

    //加入购物车
    Observable<BaseBean<Object>> cart(String targetId, int state);

    //收藏
    Observable<BaseBean<Object>> collect(String targetId, int state);

    //分享到动态圈
    Observable<BaseBean<Object>> share(String targetId, String targetName, String logo, int pavilionId, String msg);

    //获取收货地址列表
    Observable<BaseBean<List<AddressBean>>> selAddressList();

    //获取默认收货地址
    Observable<BaseBean<AddressBean>> selDefAddress();

    //添加收货地址
    Observable<BaseBean<AddressBean>> addAddress(String recipient, String contact, String pca, String address, int state);

    /**
     * Order-list query taking int type, String prop, int status, String id and int num.
     * selBuyerList has exactly the same parameters and return type, so calling the wrong one still
     * compiles, and only the method name decides which list is requested. prop is second here,
     * whereas selWare takes prop last, after currentId and limitNum.
     */
    Observable<BaseBean<List<MallOrderBean>>> selOwnList(int type, String prop, int status, String id, int num);

    /**
     * Same parameters, order and return type as selOwnList. Here id is a String, while
     * mallCommentList takes an int id with num, so a value carried between these calls may need
     * converting.
     */
    Observable<BaseBean<List<MallOrderBean>>> selBuyerList(int type, String prop, int status, String id, int num);

    //获取商品评论列表
    Observable<BaseBean<List<MallCommentBean>>> mallCommentList(String wareId, int id, int num);

    //获取商品列表
    Observable<BaseBean<List<MallListBean>>> selCart(int type);

    //获取商品列表
    Observable<BaseBean<List<MallListBean>>> selCollect(int type);

    //搜索赛圈
    Observable<BaseBean<ArrayList<CircleMomentDetail>>> searchCircle(String keyword, int pavilionId);


}
