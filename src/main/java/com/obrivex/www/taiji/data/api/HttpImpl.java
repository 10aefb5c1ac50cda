/*
 * Gives callers one HttpHelper object backed by HttpApi. The constructor stores the HttpApi in the
 * only field, and every method reads that field once and returns its Observable. The calls cover
 * map location lookups, coach invitations, match publishing, entry and videos, mall goods, carts,
 * addresses and orders, voting, student audits, rankings, comments and music. Payments come in
 * Alipay and WeChat pairs that take identical arguments but differ in result type. No state
 * besides httpApi is kept, so the methods can be called in any order.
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
 * Implements HttpHelper by passing each call to HttpApi with the same arguments in the same order.
 * Nothing here caches, retries, switches threads or maps errors, so each returned Observable is
 * exactly what HttpApi returns. Most parameters are Strings, so swapping two of them still
 * compiles but sends each value under the wrong field.
 */
public class HttpImpl implements HttpHelper {

    /**
     * Set once in the constructor and never replaced. No method checks it for null, so an instance
     * built with null throws NullPointerException on its first call rather than at construction.
     */
    private final HttpApi httpApi;

    /**
     * Accepts the HttpApi as given. HttpImpl_Factory builds instances either from a Provider or
     * directly through newHttpImpl.
     */
    public HttpImpl(HttpApi httpApi) {
        this.httpApi = httpApi;
    }

    /**
     * Coordinates travel as Strings, so lng and lat reach HttpApi exactly as the caller formatted
     * them, with no parsing or range check here.
     */
    @Override
    public Observable<BaseBean<Object>> pavApply(String openid, String trueName, String madePhone, String lng, String lat, String city, String province) {
        return httpApi.pavApply(openid,trueName,madePhone,lng,lat,city,province);
    }

    /**
     * Only the latitude is forwarded; unlike pavApply above, there is no longitude parameter.
     */
    @Override
    public Observable<BaseBean<List<MapCityBean>>> pavFind(String lat) {
        return httpApi.pavFind(lat);
    }

    @Override
    public Observable<BaseBean<List<MapCityBean>>> pavFindAll() {
        return httpApi.pavFindAll();
    }

    /**
     * Ten String arguments in a row, with money passed as text rather than a number, so any amount
     * formatting happens before this call.
     */
    @Override
    public Observable<BaseBean> aduitCoach(String name, String inviteType, String userIntro, String courseIds, String certificateUrl,
                                    String trip, String video, String money, String address, String sign) {
        return httpApi.aduitCoach(name,inviteType,userIntro,courseIds,certificateUrl,trip,video,money,address,sign);
    }

    /**
     * page is an int while inviterId stays a String; whatever page numbering HttpApi expects is
     * passed through unchanged.
     */
    @Override
    public Observable<BaseBean<List<CoachListBean>>> findCoach(String inviterId, int page) {
        return httpApi.findCoach(inviterId,page);
    }

    /**
     * The buy and video invite calls form two Alipay/WeChat pairs on the same (sign,
     * videoInviteId) arguments. The WeChat side yields WechatBean and the Alipay side PayBean, and
     * neither is wrapped in BaseBean.
     */
    @Override
    public Observable<WechatBean> wechatBuyInvite(String sign, String videoInviteId) {
        return httpApi.wechatBuyInvite(sign,videoInviteId);
    }

    @Override
    public Observable<PayBean> aliBuyInvite(String sign, String videoInviteId) {
        return httpApi.aliBuyInvite(sign,videoInviteId);
    }

    @Override
    public Observable<WechatBean> wechatVideoInvite(String sign, String videoInviteId) {
        return httpApi.wechatVideoInvite(sign,videoInviteId);
    }

    @Override
    public Observable<PayBean> aliVideoInvite(String sign, String videoInviteId) {
        return httpApi.aliVideoInvite(sign,videoInviteId);
    }

    @Override
    public Observable<BaseBean<CoachStatusBean>> application() {
        return httpApi.application();
    }

    @Override
    public Observable<BaseBean<List<CoachInvitedBean>>> coachInvited() {
        return httpApi.coachInvited();
    }

    /**
     * Returns VideoDetailBean directly rather than inside BaseBean; isPay is an int flag forwarded
     * as is.
     */
    @Override
    public Observable<VideoDetailBean> getVideoDetail(String inviteId, int isPay) {
        return httpApi.getVideoDetail(inviteId,isPay);
    }

    @Override
    public Observable<BaseBean<List<PayInvitedBean>>> userInvited() {
        return httpApi.userInvited();
    }

    @Override
    public Observable<BaseBean<Object>> commentCompleted(String inviteId, String content) {
        return httpApi.commentCompleted(inviteId,content);
    }

    @Override
    public Observable<BaseBean<Object>> setPayPassword(String payPassword) {
        return httpApi.setPayPassword(payPassword);
    }

    /**
     * Like setPayPassword, this method carries secrets as plain String arguments. The class keeps
     * no copy of them and only hands them on.
     */
    @Override
    public Observable<BaseBean<Object>> setAliNumber(String aliNumber, String aliPayPassword, String trueName) {
        return httpApi.setAliNumber(aliNumber,aliPayPassword,trueName);
    }

    /**
     * amount is a String, so the caller decides how a withdrawal amount is formatted.
     */
    @Override
    public Observable<BaseBean<Object>> withdraw(String account, String amount) {
        return httpApi.withdraw(account,amount);
    }

    /**
     * num is the only numeric argument; friendId, realmId and matchVideoId are all String ids.
     */
    @Override
    public Observable<BaseBean<Object>> share(String friendId, String realmId, String matchVideoId, int num, String sign) {
        return httpApi.share(friendId,realmId,matchVideoId,num,sign);
    }

    /**
     * Takes thirteen String arguments. releaseNetMatch below takes an overlapping set in a
     * different order, so arguments copied between the two calls must be reordered.
     */
    @Override
    public Observable<BaseBean<Object>> releaseMatch(String originId, String wxFriendId, String matchName, String price, String bonus,
                                              String matchInfo, String video, String picture, String timing, String peopleMaxNumber,
                                              String classification,String matchType, String joinRule) {
        return httpApi.releaseMatch(originId,wxFriendId,matchName,price,bonus,matchInfo,video,picture,timing,peopleMaxNumber,classification,matchType,joinRule);
    }

    /**
     * Unlike releaseMatch, this call has no wxFriendId or video. timing and peopleMaxNumber come
     * before picture and matchInfo, and classification comes last instead of before matchType.
     */
    @Override
    public Observable<BaseBean<Object>> releaseNetMatch(String originId, String matchName, String price, String bonus, String timing,
                                                 String peopleMaxNumber, String picture, String matchInfo, String matchType, String joinRule,String classification) {
        return httpApi.releaseNetMatch(originId,matchName,price,bonus,timing,peopleMaxNumber,picture,matchInfo,matchType,joinRule,classification);
    }

    @Override
    public Observable<BaseBean<List<MatchBean>>> selMatch(int page) {
        return httpApi.selMatch(page);
    }

    @Override
    public Observable<BaseBean<List<NetMatchBean>>> selNetMatch(int page) {
        return httpApi.selNetMatch(page);
    }

    @Override
    public Observable<BaseBean<MatchInfoBean>> selMatchDetail(String matchId) {
        return httpApi.selMatchDetail(matchId);
    }

    @Override
    public Observable<BaseBean<NetMatchInfoBean>> selNetMatchDetail(String matchId) {
        return httpApi.selNetMatchDetail(matchId);
    }

    /**
     * Takes eighteen arguments, with age and isAvail as ints and matchId twelfth, after project.
     * entryMatchAliPay below takes the identical list in the identical order, so one argument set
     * can feed either payment route.
     */
    @Override
    public Observable<BaseBean<WechatPayBean>> entryMatchWeChat(String name, String contact, String club, String address, int age, String idCard,
                                                         String width, String weight, String group, String estimate, String project,String matchId,String studentId,
                                                         String parentsName,String parentsPhone,int isAvail,String keepPal,String remarks) {
        return httpApi.entryMatchWeChat(name,contact,club,address,age,idCard,width,weight,group,estimate,project,matchId,studentId,
                parentsName,parentsPhone,isAvail,keepPal,remarks);
    }

    /**
     * Takes the same arguments as entryMatchWeChat, but the result is a bare PayBean instead of
     * BaseBean<WechatPayBean>, so callers unwrap the two routes differently.
     */
    @Override
    public Observable<PayBean> entryMatchAliPay(String name, String contact, String club, String address, int age, String idCard,
                                         String width, String weight, String group, String estimate, String project,String matchId,String studentId,
                                         String parentsName,String parentsPhone,int isAvail,String keepPal,String remarks) {
        return httpApi.entryMatchAliPay(name,contact,club,address,age,idCard,width,weight,group,estimate,project,matchId,studentId,
                parentsName,parentsPhone,isAvail,keepPal,remarks);
    }

    /**
     * Six String arguments, with matchId first and matchType last.
     */
    @Override
    public Observable<BaseBean<Object>> matchVideoRelease(String matchId, String wxFriendId, String videoUrl, String title, String abstractStr,
                                                   String matchType) {
        return httpApi.matchVideoRelease(matchId,wxFriendId,videoUrl,title,abstractStr,matchType);
    }

    /**
     * Shares the MatchVideoBean list result with selMatchVideo below; only that one takes a page.
     */
    @Override
    public Observable<BaseBean<List<MatchVideoBean>>> selMatchVideoRecom(String matchId) {
        return httpApi.selMatchVideoRecom(matchId);
    }

    @Override
    public Observable<BaseBean<List<MatchVideoBean>>> selMatchVideo(String matchId, int page) {
        return httpApi.selMatchVideo(matchId,page);
    }

    @Override
    public Observable<BaseBean<MatchVideoInfoBean>> selMatchVideoDetail(String matchVideoId) {
        return httpApi.selMatchVideoDetail(matchVideoId);
    }

    /**
     * Returns a single MatchVideoZanListBean, whereas matchVideoZanList returns a list of them;
     * flag is forwarded untouched.
     */
    @Override
    public Observable<BaseBean<MatchVideoZanListBean>> matchVideoZan(String matchVideoId, int flag) {
        return httpApi.matchVideoZan(matchVideoId,flag);
    }

    @Override
    public Observable<BaseBean<Object>> assistance(String sourceId, String shareType) {
        return httpApi.assistance(sourceId,shareType);
    }

    @Override
    public Observable<BaseBean<List<MatchVideoZanListBean>>> matchVideoZanList(String matchVideoId) {
        return httpApi.matchVideoZanList(matchVideoId);
    }

    /**
     * platform is an int here but a String in viewMatchVideo below, so the same value needs
     * converting between the two calls.
     */
    @Override
    public Observable<BaseBean<List<MatchNewsBean>>> showNews(int platform,String type) {
        return httpApi.showNews(platform,type);
    }

    @Override
    public Observable<BaseBean<List<ViewMatchVideoBean>>> viewMatchVideo(int page,String platform) {
        return httpApi.viewMatchVideo(page,platform);
    }

    /**
     * Takes no arguments and returns AggerFriendBean without a BaseBean wrapper.
     */
    @Override
    public Observable<AggerFriendBean> getAddFriendCount() {
        return httpApi.getAddFriendCount();
    }

    @Override
    public Observable<BaseBean<List<ApplyGameOrderBean>>> selEntryOrders(int page) {
        return httpApi.selEntryOrders(page);
    }

    /**
     * This method and the one-argument entryMatchAliPay below pay by orderId alone, in contrast
     * with the long entry forms above.
     */
    @Override
    public Observable<BaseBean<WechatPayBean>> orderMatchWeChat(String orderId) {
        return httpApi.orderMatchWeChat(orderId);
    }

    /**
     * This overload of entryMatchAliPay forwards to httpApi.orderMatchAliPay, not
     * httpApi.entryMatchAliPay. Overload resolution picks it whenever only one String orderId is
     * passed.
     */
    @Override
    public Observable<PayBean> entryMatchAliPay(String orderId) {
        return httpApi.orderMatchAliPay(orderId);
    }

    @Override
    public Observable<BaseBean<Object>> invalidOrder(String orderId) {
        return httpApi.invalidOrder(orderId);
    }

    /**
     * onOff and sign are also the last two arguments of selWare, in the same order.
     */
    @Override
    public Observable<BaseBean<OneAboutBean>> selectOwn(int onOff,String sign) {
        return httpApi.selectOwn(onOff,sign);
    }

    @Override
    public Observable<BaseBean<List<PayVideoBean>>> selVideoOrders(int page) {
        return httpApi.selVideoOrders(page);
    }

    /**
     * This is the only method whose result is an ArrayList rather than a List.
     */
    @Override
    public Observable<BaseBean<ArrayList<CircleMomentDetail>>> searchCircle(String input, int pageNum) {
        return httpApi.searchCircle(input,pageNum);
    }

    /**
     * price and freight are doubles and repertory is a long, so a price such as 0.1 reaches
     * HttpApi as a double with its rounding. This differs from the String prices of releaseMatch.
     * isCustomized is an int flag.
     */
    @Override
    public Observable<BaseBean<Object>> releaseWare(String openId, String name, String desc, double price, double freight,
                                             String picture, String video, long repertory, String type, String discount,
                                             int isCustomized, String qualifications) {
        return httpApi.releaseWare(openId,name,desc,price,freight,picture,video,repertory,type,discount,isCustomized,qualifications);
    }

    @Override
    public Observable<BaseBean<List<MallListBean>>> selWare(int page, String type, int onOff, String sign) {
        return httpApi.selWare(page,type,onOff,sign);
    }

    /**
     * projectId is a long here, while selMall and collect take projectId as a String.
     */
    @Override
    public Observable<BaseBean<Object>> releaseAdvert(long projectId, String url) {
        return httpApi.releaseAdvert(projectId,url);
    }

    @Override
    public Observable<BaseBean<MallAdvertList>> selAdvert() {
        return httpApi.selAdvert();
    }

    @Override
    public Observable<BaseBean<MallListBean>> selMall(String projectId) {
        return httpApi.selMall(projectId);
    }

    @Override
    public Observable<BaseBean<Object>> collect(String projectId, int onOff) {
        return httpApi.collect(projectId,onOff);
    }

    @Override
    public Observable<BaseBean<List<MallListBean>>> selCollect(int page) {
        return httpApi.selCollect(page);
    }

    /**
     * The first argument is named deliveryAddressId, as in buyWareAlipay, and is forwarded
     * unchanged together with onOff.
     */
    @Override
    public Observable<BaseBean<Object>> cart(String deliveryAddressId, int onOff) {
        return httpApi.cart(deliveryAddressId,onOff);
    }

    @Override
    public Observable<BaseBean<List<MallListBean>>> selCart(int page) {
        return httpApi.selCart(page);
    }

    @Override
    public Observable<BaseBean<AddressBean>> selDefAddress() {
        return httpApi.selDefAddress();
    }

    /**
     * Yields a single AddressBean, while selAddressList returns a list; onOff is the int flag
     * forwarded last.
     */
    @Override
    public Observable<BaseBean<AddressBean>> addAddress(String contacts, String contactweypar, String address, String postcode, int onOff) {
        return httpApi.addAddress(contacts,contactweypar,address,postcode,onOff);
    }

    /**
     * buyWareAlipay and buyWareWeChat take the same (deliveryAddressId, purchaseRecordId) pair, as
     * does updRecordAddress below.
     */
    @Override
    public Observable<PayBean> buyWareAlipay(String deliveryAddressId, String purchaseRecordId) {
        return httpApi.buyWareAlipay(deliveryAddressId,purchaseRecordId);
    }

    @Override
    public Observable<BaseBean<WechatPayBean>> buyWareWeChat(String deliveryAddressId, String purchaseRecordId) {
        return httpApi.buyWareWeChat(deliveryAddressId,purchaseRecordId);
    }

    @Override
    public Observable<BaseBean<List<AddressBean>>> selAddressList() {
        return httpApi.selAddressList();
    }

    /**
     * page, payType and id are ints, while type and style are Strings.
     */
    @Override
    public Observable<BaseBean<List<MallOrderBean>>> selBuyerList(int page, String type, int payType, String style, int id) {
        return httpApi.selBuyerList(page,type,payType,style,id);
    }

    /**
     * id is a String here but an int in selBuyerList; status is the only numeric argument.
     */
    @Override
    public Observable<BaseBean<Object>> updWareState(String id, int status, String trackingNo, String trackingType, String deliveryRemarks) {
        return httpApi.updWareState(id,status,trackingNo,trackingType,deliveryRemarks);
    }

    /**
     * Arguments run page, id, type, sign, flag, with id a String and type an int. This is the
     * reverse of selBuyerList, where type is a String and id an int.
     */
    @Override
    public Observable<BaseBean<List<MallOrderBean>>> selOwnList(int page, String id, int type, String sign, int flag) {
        return httpApi.selOwnList(page,id,type,sign,flag);
    }

    @Override
    public Observable<BaseBean<Object>> mallComment(String projectId, String json,String name) {
        return httpApi.mallComment(projectId,json,name);
    }

    @Override
    public Observable<BaseBean<List<MallCommentBean>>> mallCommentList(String projectId, int page, int type) {
        return httpApi.mallCommentList(projectId,page,type);
    }

    /**
     * Takes a single json String; its structure is built entirely by the caller.
     */
    @Override
    public Observable<BaseBean<Object>> delMall(String json) {
        return httpApi.delMall(json);
    }

    @Override
    public Observable<BaseBean<MallOrderBean>> orderDetailBean(String id) {
        return httpApi.orderDetailBean(id);
    }

    @Override
    public Observable<BaseBean<Object>> updRecordAddress(String deliveryAddressId, String purchaseRecordId) {
        return httpApi.updRecordAddress(deliveryAddressId,purchaseRecordId);
    }

    /**
     * startTime and endTime are Strings, so no date parsing or start-before-end check happens
     * here.
     */
    @Override
    public Observable<BaseBean<Object>> addVote(String openId, String title, String description, String picture, String video,
                                         String startTime, String endTime) {
        return httpApi.addVote(openId,title,description,picture,video,startTime,endTime);
    }

    @Override
    public Observable<BaseBean<Object>> enroll(String openId, String telephone, String introduce, String voteId, String video) {
        return httpApi.enroll(openId,telephone,introduce,voteId,video);
    }

    @Override
    public Observable<BaseBean<VoteDetailBean>> voteDetail(String id) {
        return httpApi.voteDetail(id);
    }

    @Override
    public Observable<BaseBean<List<VoteBean>>> selEnrolls(String telephone, String openId, int onOff) {
        return httpApi.selEnrolls(telephone,openId,onOff);
    }

    /**
     * stateOfVotes is forwarded as one String, with awardFlag as an int.
     */
    @Override
    public Observable<BaseBean<Object>> vote(String stateOfVotes, int awardFlag) {
        return httpApi.vote(stateOfVotes,awardFlag);
    }

    @Override
    public Observable<BaseBean<List<VoteBean>>> selRank(String voteId, int page) {
        return httpApi.selRank(voteId,page);
    }

    @Override
    public Observable<BaseBean<Object>> deleteVote(String voteId) {
        return httpApi.deleteVote(voteId);
    }

    @Override
    public Observable<BaseBean<List<QGVideoBean>>> selVideos(String openId, String videoType, int page) {
        return httpApi.selVideos(openId,videoType,page);
    }

    @Override
    public Observable<BaseBean<Object>> qgPublish(String openId, String video, String videoType, String previewPicture,
                                           String videoLabel, String des) {
        return httpApi.qgPublish(openId,video,videoType,previewPicture,videoLabel,des);
    }

    @Override
    public Observable<BaseBean<List<QGVideoBean>>> selPavilionCollect(int pageNum) {
        return httpApi.selPavilionCollect(pageNum);
    }

    @Override
    public Observable<BaseBean<Object>> studentAudit(String orderId) {
        return httpApi.studentAudit(orderId);
    }

    /**
     * cybInviteId comes before orderId here, while studentAuditAgree takes orderId first, so the
     * two calls order the same ids differently.
     */
    @Override
    public Observable<BaseBean<List<QGStudentBean>>> studentList(String cybInviteId, String orderId, int auditStatus, int pageNum) {
        return httpApi.studentList(cybInviteId,orderId,auditStatus,pageNum);
    }

    @Override
    public Observable<BaseBean<Object>> studentAuditAgree(String orderId, String cybInviteId, int auditStatus) {
        return httpApi.studentAuditAgree(orderId,cybInviteId,auditStatus);
    }

    @Override
    public Observable<BaseBean<List<NetMatchVideoBean>>> selNetMatchVideos(String matchId) {
        return httpApi.selNetMatchVideos(matchId);
    }

    /**
     * Takes sixteen arguments with an int matchId first, unlike the String matchId in twelfth
     * place in entryMatchAliPay; both club and club2 are forwarded.
     */
    @Override
    public Observable<PayBean> matchEntryAliPay(int matchId, String name, String contact, int age, String idCard, String estimate, String group, String club,
                                         String address, String parent, String parentTelephone, String studentNum, String keepPal, String remarks, int isAvail, String club2) {
        return httpApi.matchEntryAliPay(matchId,name,contact,age,idCard,estimate,group,club,address,parent,parentTelephone,
                studentNum,keepPal,remarks,isAvail,club2);
    }

    /**
     * Takes the same list and order as matchEntryAliPay; the result is BaseBean<WechatPayBean>
     * instead of that method's bare PayBean.
     */
    @Override
    public Observable<BaseBean<WechatPayBean>> matchEntryWeChat(int matchId, String name, String contact, int age, String idCard, String estimate, String group, String club,
                                                         String address, String parent, String parentTelephone, String studentNum, String keepPal, String remarks, int isAvail, String club2) {
        return httpApi.matchEntryWeChat(matchId,name,contact,age,idCard,estimate,group,club,address,parent,parentTelephone,
                studentNum,keepPal,remarks,isAvail,club2);
    }

    /**
     * status and pageNum are ints placed between String filters, and name comes last.
     */
    @Override
    public Observable<BaseBean<List<NetMatchVideoBean>>> selVideoList(String matchId, String videoType, String league, String phone,
                                                               int status, int pageNum, String name) {
        return httpApi.selVideoList(matchId,videoType,league,phone,status,pageNum,name);
    }

    /**
     * pageNum, flag and isGroup are the three trailing ints after four String filters.
     */
    @Override
    public Observable<BaseBean<List<LadderBean>>> ladder(String township, String phone, String unitId, String unitName, int pageNum,
                                                  int flag,int isGroup) {
        return httpApi.ladder(township,phone,unitId,unitName,pageNum,flag,isGroup);
    }

    @Override
    public Observable<BaseBean<List<MatchBoardBean>>> organizing(int pageNum, int flag) {
        return httpApi.organizing(pageNum,flag);
    }

    @Override
    public Observable<BaseBean<List<MediaPartnersBean>>> union(String phone, int pageNum) {
        return httpApi.union(phone,pageNum);
    }

    @Override
    public Observable<BaseBean<NetVideoInfoBean>> selVideoDetail(String id) {
        return httpApi.selVideoDetail(id);
    }

    /**
     * video here, and discuss in commentZan below, are ints while the ids are Strings.
     */
    @Override
    public Observable<BaseBean<Object>> videoZan(String wxFriendId, int video) {
        return httpApi.videoZan(wxFriendId,video);
    }

    @Override
    public Observable<BaseBean<Object>> commentZan(String id, int discuss) {
        return httpApi.commentZan(id,discuss);
    }

    /**
     * Returns a single NetCommentBean, while selCommentMatch returns pages of them.
     */
    @Override
    public Observable<BaseBean<NetCommentBean>> commentMatch(String openId, String json) {
        return httpApi.commentMatch(openId,json);
    }

    @Override
    public Observable<BaseBean<List<NetCommentBean>>> selCommentMatch(String videoId,int pageNum) {
        return httpApi.selCommentMatch(videoId,pageNum);
    }

    /**
     * grade is forwarded as a String, not a number.
     */
    @Override
    public Observable<BaseBean<Object>> videoGrade(String videoid, String grade) {
        return httpApi.videoGrade(videoid,grade);
    }

    @Override
    public Observable<BaseBean<List<MatchGradeBean>>> selVideoGrades(String phone) {
        return httpApi.selVideoGrades(phone);
    }

    /**
     * The content travels as a caller-built json String, with wxFriendId first.
     */
    @Override
    public Observable<BaseBean<Object>> releaseMusic(String wxFriendId, String json) {
        return httpApi.releaseMusic(wxFriendId,json);
    }

    /**
     * Its items are MusicBean from the player package, the only model here from outside
     * data.model.
     */
    @Override
    public Observable<BaseBean<List<MusicBean>>> music(int flag) {
        return httpApi.music(flag);
    }

    /**
     * popularityAliPay and popularityWeChat take identical (phone, matchId, num) arguments;
     * matchId is an int, as in matchEntryAliPay.
     */
    @Override
    public Observable<PayBean> popularityAliPay(String phone, int matchId, int num) {
        return httpApi.popularityAliPay(phone,matchId,num);
    }

    @Override
    public Observable<BaseBean<WechatPayBean>> popularityWeChat(String phone, int matchId, int num) {
        return httpApi.popularityWeChat(phone,matchId,num);
    }
}
