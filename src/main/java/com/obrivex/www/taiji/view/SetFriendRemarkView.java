package com.obrivex.www.taiji.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * 设置好友备注: the user to be asked, a remark (the name they will have in the contacts) and a
 * verification message. The toolbar's send button (tv_title_right) is a click for the presenter,
 * which sends the friend request.
 */
public class SetFriendRemarkView extends BaseFragment {

    SmartToolbar toolbar;
    ImageView ivHead;
    TextView tvNickname;
    EditText etRemark;
    EditText etVerifyMessage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_friend_remark;
    }

    @Override
    public void onViewCreated(LayoutInflater inflater, LifecycleProvider provider) {
        super.onViewCreated(inflater, provider);
        toolbar = rootView.findViewById(R.id.toolbar);
        ivHead = rootView.findViewById(R.id.iv_head);
        tvNickname = rootView.findViewById(R.id.tv_nickname);
        etRemark = rootView.findViewById(R.id.et_remark);
        etVerifyMessage = rootView.findViewById(R.id.et_verify_message);
        toolbar.setNavigationIcon(R.mipmap.pic_back);
        toolbar.post(this::setupToolbar);
        bindClick(rootView.findViewById(R.id.tv_title_right));
    }

    private void setupToolbar() {
        toolbar.setTitle(getString(R.string.set_friend_remark));
        initBaseView();
        toolbar.setNavigationOnClickListener(v -> getHostActivity().onBackPressed());
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    /**
     * Shows the user and offers the nickname as the remark. A null user shows nothing.
     */
    public void showUser(User user) {
        if (user == null) {
            return;
        }
        GlideImageLoader.getInstance().loadRounded(getHostActivity(), user.getHeadImage(), ivHead, 8);
        String name = user.getNickName() == null ? "" : user.getNickName();
        tvNickname.setText(name);
        etRemark.setText(name);
    }

    public String getRemark() {
        return etRemark.getText().toString().trim();
    }

    public String getVerifyMessage() {
        return etVerifyMessage.getText().toString().trim();
    }

    public void showSuccess(String message) {
        showMessage(message);
    }
}
