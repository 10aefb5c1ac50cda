/*
 * Shows the moments feed: a RecyclerView driven by MomentAdapter, a pull-to-refresh layout exposed
 * through getRefreshLayout, and a comment bar with a text field. Taps on item children are routed
 * by view id to profile, share, like, delete or coach-invite actions. Like toggles call TopicApi
 * on the io scheduler and update the moment's local like list on the main thread. Callers push
 * data through addMoments, replaceMoments, updateMoment and removeMomentById, and read input
 * through getCommentText and getReplyComment. The adapter and repository are created in
 * setupViews, so every other method depends on it having run first.
 */
package com.obrivex.www.taiji.view;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MomentAdapter;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.KeyboardUtils;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.common.UserManager;
import com.obrivex.www.taiji.common.ErrorHandler;
import com.obrivex.www.taiji.data.event.OnItemClickEvent;
import com.obrivex.www.taiji.data.model.CircleComment;
import com.obrivex.www.taiji.data.model.CircleMomentDetail;
import com.obrivex.www.taiji.data.model.TopicZanPoList;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.TopicApi;
import com.obrivex.www.taiji.presenter.activity.AddFriendActivity;
import com.obrivex.www.taiji.ui.activity.CoachCategroyListActivity;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.KeyboardLayout;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FriendCircleView extends BaseFragment{

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.comment_bar)
    LinearLayout commentBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.lay_keyboard)
    KeyboardLayout layKeyboard;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Log tag used when a like state changes.
     */
    private String tag="FriendCircle";
    private MomentAdapter momentAdapter;
    private TopicApi repository;

    @Override
    public void setupViews(LayoutInflater inflater, LifecycleProvider lifecycle) {
        super.setupViews(inflater, lifecycle);
        repository = ApiClient.getInstance().getTopicApi(getHostActivity());
        initRecyclerView();
        layKeyboard.setKeyboardListener((open, parentHeight) -> setCommentBarVisible(open, parentHeight));
        bindClick(btSend);
    }

    // The comment bar is only shown while the soft keyboard is open
    private void setCommentBarVisible(boolean open, int parentHeight) {
        if (open)
            commentBar.setVisibility(View.VISIBLE);
        else
            commentBar.setVisibility(View.GONE);
    }

    public SmartRefreshLayout getRefreshLayout() {
        return smartRefreshLayout;
    }

    private void initRecyclerView() {
        LinearLayoutManager manager=new LinearLayoutManager(getHostActivity(),LinearLayoutManager.VERTICAL,false);
        recycleView.setLayoutManager(manager);
        SpaceItemDecoration decoration=new SpaceItemDecoration(getHostActivity(),10);
        recycleView.addItemDecoration(decoration);
        // The adapter receives etContent, and getReplyComment later reads a CircleComment from
        // that field's tag under R.id.commemt.
        momentAdapter=new MomentAdapter(-1,null,getHostActivity(),etContent);
        momentAdapter.bindToRecyclerView(recycleView);
        momentAdapter.setOnItemChildClickListener((adapter, view, position) ->

                onItemChildClick(adapter, view, position));

        momentAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // The adapter's comment callback ends in toggleZan through onCommentClick.
        momentAdapter.setCommentListener(detail -> onCommentClick(detail));


    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<CircleMomentDetail> momentDetails = (ArrayList<CircleMomentDetail>) adapter.getData();
        switch (view.getId()) {

            // Tapping the moment body clears and opens the comment field. Whole-row taps go to
            // onItemClick instead.
            case R.id.lay_moment:
                showCommentInput();
                break;
            case R.id.avatar:
                // The avatar's tag is cast to String and passed on to AddFriendActivity.
                AddFriendActivity.start(null, getHostActivity(),(String) view.getTag());
                break;
            case R.id.lay_share:
                String url = momentDetails.get(position).getUrl();
                Navigator.share(getHostActivity(),url,momentDetails.get(position).getTitle());
                break;
            case R.id.ll_zan:
                toggleZan(momentDetails.get(position));
                break;
            case R.id.tv_delete_moment:
                // The delete runs only after the user confirms in the dialog.
                showConfirmDialog(
                      "删除说说后无法恢复，确定删除吗？",
                        () -> deleteMoment(adapter,position)
                      );
                break;
            case R.id.tv_invite_coach:
                // Only the publisher may invite a coach: the moment's tjd must equal the current
                // user id as a string. For example, tjd "15" with user id 15 passes.
                if (!momentDetails.get(position).getTjd().equals(""+ UserManager.getUserId())){
                    ToastUtils.show("只有发布人才可以邀请教练评论哦");
                }else {
                    CoachCategroyListActivity.start(getHostActivity(),momentDetails.get(position).getTopicId(),"",
                            momentDetails.get(position).getTjd());
                }

                break;
        }
    }

    private void deleteMoment(BaseQuickAdapter adapter, int position) {
        // The deletion is announced on EventBus with this view and the topic id, and the row is
        // removed locally at once without waiting for any reply.
        OnItemClickEvent event = new OnItemClickEvent<>(this, ((CircleMomentDetail) adapter.getData().get(position)).getTopicId());
        EventBus.getDefault().post(event);
        momentAdapter.remove(position);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<CircleMomentDetail> momentDetails = (ArrayList<CircleMomentDetail>) adapter.getData();
        // Whole-row taps open the detail screen for that moment's topic id.
        Navigator.toMomentDetail(getHostActivity(),momentDetails.get(position).getTopicId());
    }

    private void onCommentClick(CircleMomentDetail detail) {
        toggleZan(detail);
    }

    /**
     * The Disposable returned by subscribe is not kept, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    private void toggleZan(CircleMomentDetail detail) {
        // The request asks for the opposite of the current state: "NO" when the moment is already
        // liked, "YES" otherwise. Errors go to ErrorHandler.handle and leave local state
        // untouched.
        repository.zanTopic(detail.getTopicId(),detail.isHaveZan()?"NO":"YES")
                .compose(schedulerTransformer())
                .subscribe(model -> handleZanResult(detail, model),
                        ErrorHandler::handle);
    }

    private void handleZanResult(CircleMomentDetail detail, BaseBean model) throws Exception {
        // Only statusCode 1 changes local state; any other code is ignored without a message.
        // isHaveZan is read before updateZanState flips it, so the branch matches the state the
        // request was sent from.
        if (model.getStatusCode() ==1 ){
            if (detail.isHaveZan()){
                showToast("取消点赞成功");
                updateZanState(false, detail);
            }else {
                showToast("点赞成功");
                updateZanState(true, detail);
            }
        }
    }

    private void updateZanState(boolean isZan, CircleMomentDetail detail) {
        detail.setHaveZan(isZan);
        // The like list is edited in place on the same detail object the adapter holds, so the
        // refresh below shows the change.
        ArrayList<TopicZanPoList> list=detail.getTopicZanPoList();
        User user= BaseApp.getInstance().getCurrentUser();
        // The current user's tjd is turned into a string so it can be compared with each entry's
        // tjd string.
        String name="" +user.getTjd();

        if (isZan){
            String nickname=user.getNickName();
            TopicZanPoList zanPoList=new TopicZanPoList();
            // The new entry takes the moment's own createTime, not the current time.
            zanPoList.setCreateTime(detail.getCreateTime());
            zanPoList.setNote("");
            zanPoList.setNickName(nickname);
            zanPoList.setTjd(name);
            list.add(zanPoList);
        }else {
           // Matches are collected first and removed after the loop, because removing from an
           // ArrayList inside a for-each throws ConcurrentModificationException. Every entry with
           // this user's tjd is removed, so duplicates are cleared as well.
           List<TopicZanPoList> removeList=new ArrayList<>();
            for (TopicZanPoList zan:list){
                if (zan.getTjd().equals(""+name)){
                   removeList.add(zan);
                }
            }
           list.removeAll(removeList);
        }
        LogUtils.debug(tag,"ZAN=="+isZan);
        momentAdapter.notifyDataSetChanged();

    }

    /**
     * Raw Observable types let one static helper serve every element type. Work is subscribed on
     * the io pool and results are delivered on the Android main thread.
     */
    private static ObservableSource applySchedulers(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Used with compose so that each request gets the same threading.
     */
    public <T> ObservableTransformer<T, T> schedulerTransformer() {
        return upstream -> applySchedulers((Observable) upstream);
    }


    /**
     * Appends the given items after the ones already shown.
     */
    public void addMoments(ArrayList<CircleMomentDetail> data) {
        momentAdapter.addData(data);
        momentAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the whole list with the given items.
     */
    public void replaceMoments(ArrayList<CircleMomentDetail> data) {
        momentAdapter.replaceData(data);
        momentAdapter.notifyDataSetChanged();
    }

    public String getCommentText(){
        // Empty text shows a toast and returns null, so callers must check for null before
        // sending.
        if (StringUtils.isNotEmpty(etContent.getText().toString()))
        return etContent.getText().toString();
        else {
            showToast("先说点什么吧");
            return null;
        }
    }

    /**
     * Returns null when nothing is stored on the field under that tag key.
     */
    public CircleComment getReplyComment(){
      return (CircleComment) etContent.getTag(R.id.commemt);
    }

    public void updateMoment(CircleMomentDetail detail) {
        // Builds a new list with the moment of the same topic id swapped for detail. For example,
        // [A, B, C] with B' sharing B's id gives [A, B', C]. No scheduler is applied, so the
        // subscription runs synchronously and newList is complete before replaceMoments.
        ArrayList<CircleMomentDetail> newList=new ArrayList<>();
        Observable.fromIterable(momentAdapter.getData())
                .subscribe(circleMomentDetail -> {
                    if (circleMomentDetail.getTopicId().equals(detail.getTopicId())){
                        newList.add(detail);
                    }else {
                        newList.add(circleMomentDetail);
                    }
                });
        replaceMoments(newList);
    }

    public void removeMomentById(String id) {
        // Keeps every moment whose topic id differs from id. All matches are dropped, and an
        // unknown id leaves the contents unchanged.
        ArrayList<CircleMomentDetail> newList=new ArrayList<>();
        Observable.fromIterable(momentAdapter.getData())
                .subscribe(circleMomentDetail -> {
                    if (!circleMomentDetail.getTopicId().equals(id)){
                        newList.add(circleMomentDetail);
                    }
                });
        replaceMoments(newList);
    }

    public void showCommentInput() {
        etContent.getText().clear();
        // The field is cleared first, and the keyboard is requested 90 ms later through a delayed
        // post on the field.
        etContent.postDelayed(() -> this.showKeyboard(),90);
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(etContent,getHostActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.friend_circle;
    }

    public MomentAdapter getMomentAdapter() {
        return momentAdapter;
    }
}
