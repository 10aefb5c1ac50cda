/*
 * Runs a search screen that finds either a user or a group by account and shows one of two result
 * panels. Typing in the search box hides both panels after a 300 ms pause, so stale results
 * disappear while the query changes. validateSearchInput screens the query, and showResult fills
 * the user or group panel from a SearchFriendOrGroup. showAlreadyMember marks the group join
 * button as done until the next result. The last user shown is kept for getUser, and the join
 * label is kept so it can be restored.
 */
package com.obrivex.www.taiji.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.AccountValidator;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.common.KeyboardUtils;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.model.Group;
import com.obrivex.www.taiji.data.model.SearchFriendOrGroup;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.concurrent.TimeUnit;

public class SearchFriendOrGroupView extends BaseFragment {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.toolbar)
    SmartToolbar smartToolbar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lay_add)
    RelativeLayout layAdd;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_group)
    ImageView ivGroup;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_message)
    TextView tvGroupMessage;
    @BindView(R.id.lay_group)
    LinearLayout layGroup;
    @BindView(R.id.bt_add_group)
    Button btAddGroup;

    @Override
    public void onViewCreated(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider lifecycle) {
        super.onViewCreated(inflater, lifecycle);

        // initBaseView and the back handler run from a post, after the toolbar has been attached.
        smartToolbar.post(() -> initToolbar());
        bindClick(layAdd);
        bindClick(tvSearch);

        // debounce emits only after typing pauses for 300 ms on the main thread. For example, keys
        // at 0, 100 and 200 ms cause one hide at 500 ms. bindToLifecycle ends the subscription
        // with the fragment.
        com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(etSearch)
                .debounce(300L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe((io.reactivex.functions.Consumer<com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent>) this::onSearchTextChanged);

    }

    private void initToolbar() {
        initBaseView();
        smartToolbar.setNavigationOnClickListener(view -> onBackClick(view));
    }


    private void onBackClick(View view) {
        getHostActivity().onBackPressed();
    }

    @Override
    public View getToolbar() {
        return smartToolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_friend_group;
    }

    private void onSearchTextChanged(com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
        layAdd.setVisibility(View.GONE);
        layGroup.setVisibility(View.GONE);
    }

    /**
     * Returns the input if it matches any of the e-mail, user, phone or group account formats.
     * Otherwise it shows a toast, opens the keyboard on the field and returns an empty string.
     */
    public String validateSearchInput() {
        String input = etSearch.getText().toString();

        if (!StringUtils.isNotEmpty(input)) {
            showToast("请输入账号");
        }

        if (AccountValidator.isEmail(input) || AccountValidator.isUserAccount(input)
                || AccountValidator.isPhoneNumber(input) || AccountValidator.isGroupAccount(input)) {
            return input;
        } else {
            showToast("请输入正确的账号格式");
            KeyboardUtils.showSoftInput(etSearch);
            return "";
        }

    }

    /**
     * Set only for user results, so after a group result getUser still returns the user shown
     * before, or null if no user has been shown.
     */
    User user;

    /**
     * The join button's label, captured the first time showAlreadyMember runs and null until then.
     */
    private CharSequence addGroupLabel;

    public User getUser() {
        return user;
    }

    public void showResult(SearchFriendOrGroup result) {
        // Each new result undoes showAlreadyMember: the button becomes clickable again and its
        // label is restored.
        btAddGroup.setClickable(true);
        if (addGroupLabel != null) {
            btAddGroup.setText(addGroupLabel);
        }
        if (result.getMode().equals("groupId")) {
            layAdd.setVisibility(View.GONE);
            layGroup.setVisibility(View.VISIBLE);
            Group group = result.getGroupPo();
            GlideImageLoader.getInstance().loadImage(getHostActivity(), group.getLogo(), ivGroup, 8);
            tvGroupName.setText(group.getName() == null ? "" : group.getName());
            // For example, a number of "12" shows (共12人), and a null number leaves the brackets
            // with no count.
            String memberCount = group.getNumber() == null ? "" : group.getNumber();
            tvGroupMessage.setText("(" + "共" + memberCount + "人" + ")");
            bindClick(btAddGroup);
        } else {//用户
            User user = result.getUserInfoPo();
            this.user = user;
            layAdd.setVisibility(View.VISIBLE);
            layGroup.setVisibility(View.GONE);

            GlideImageLoader.getInstance().loadImage(getHostActivity(), user.getHeadImage(), ivHead, 8);

            tvMessage.setText(user.getSignature() == null ? "" : user.getSignature());
            tvNickname.setText(user.getNickName() == null ? "" : user.getNickName());
        }
    }

    /**
     * Disables joining until the next showResult() makes the button clickable again. The changed
     * label is reset there to the original one.
     */
    public void showAlreadyMember() {
        // Captured only once, so a second call does not store the member text as the label to
        // restore.
        if (addGroupLabel == null) {
            addGroupLabel = btAddGroup.getText();
        }
        btAddGroup.setText("你已经是群成员了");
        btAddGroup.setClickable(false);
    }
}
