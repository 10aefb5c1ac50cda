/*
 * Friend-circle screen with two tabs, an unread-message banner and an add button. onViewCreated
 * builds two FriendCirclePresenter pages, with arguments 0 and 2, in the same order as tabTitles,
 * links the tabs to the pager and refreshes the banner. The banner is refreshed again on every
 * onResume. The add button opens a single reused ChooseCameraOrPhotoDialog with search shown; this
 * fragment is its listener, and onClick routes the tapped entry before dismissing the dialog.
 */
package com.obrivex.www.taiji.presenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.MessageHelper;
import com.obrivex.www.taiji.presenter.core.BaseDialogFragment;
import com.obrivex.www.taiji.presenter.core.BaseFragment;
import com.obrivex.www.taiji.presenter.activity.PublishMomentActivity;
import com.obrivex.www.taiji.presenter.activity.UnComZanActivity;
import com.obrivex.www.taiji.presenter.base.dialog.ChooseCameraOrPhotoDialog;

import java.util.ArrayList;
import java.util.List;

public class InteractiveTipicFragment extends BaseFragment implements BaseDialogFragment.MenuDialogListener {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<FriendCirclePresenter> fragments;
    /**
     * Title i labels fragments.get(i), so both must be changed together.
     */
    String[] tabTitles = new String[]{"看所有人", "只看好友"};
    private ChooseCameraOrPhotoDialog chooseDialog;


    @BindView(R.id.iv_unread_icon)
    ImageView ivUnreadIcon;
    @BindView(R.id.tv_unread_num)
    TextView tvUnreadNum;
    @BindView(R.id.ll_unread_num)
    LinearLayout llUnreadNum;
    @BindView(R.id.bt_add)
    ImageButton btAdd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_interactive_tipic, container, false);
        // The binder kept here is released in onDestroyView.
        binder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragments = new ArrayList<>();
        fragments.add(FriendCirclePresenter.newInstance(0));
        fragments.add(FriendCirclePresenter.newInstance(2));
        // The child fragment manager keeps the pages scoped to this fragment.
        viewpager.setAdapter(new TipicPagerAdapter(getChildFragmentManager()));
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        //更新我的未读消息提醒
        updateUnreadBanner();
        llUnreadNum.setOnClickListener(this::openUnComZan);
        btAdd.setOnClickListener(this::onAddClicked);
    }

    private void openUnComZan(View view) {
        startActivity(new Intent(getActivity(), UnComZanActivity.class));
    }

    private void onAddClicked(View view) {
        showChooseDialog();
    }

    //显示对话框
    public void showChooseDialog() {
        // The dialog is built once and then reused. showSearch must come before the first show,
        // because the dialog reads that flag while building its view.
        if (chooseDialog == null) {
            chooseDialog = new ChooseCameraOrPhotoDialog();
            chooseDialog.showSearch();
            chooseDialog.setMenuDialogListener(this);
        }
        // The dialog is shown through the activity's fragment manager, not the child one.
        chooseDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    /**
     * true for take photo and false for gallery is passed to PublishMomentActivity.open. An entry
     * without a case, such as cancel, only dismisses.
     */
    @Override
    public void onClick(BaseDialogFragment baseDialogFragment, View view) {
        switch (view.getId()) {
            case R.id.bt_take_photo:
                PublishMomentActivity.open(getActivity(), true);
                break;
            case R.id.bt_choose_from_gallera:
                PublishMomentActivity.open(getActivity(), false);
                break;
            case R.id.tv_search://搜索界面
                Navigator.openSearchFriendCircle(getContext());
                break;
            case R.id.tv_unread_message:
                startActivity(new Intent(getActivity(), UnComZanActivity.class));
                break;
        }

        // This runs for every entry, so each tap closes the dialog.
        baseDialogFragment.dismiss();
    }

    Unbinder binder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound views, which is why updateUnreadBanner checks llUnreadNum.
        binder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUnreadBanner();
    }

    /**
     * Returns early while views are not bound. A count of 0 hides the banner; otherwise, for
     * example, 3 shows "3条新消息 >". The avatar is loaded only when its URL is non-empty; otherwise
     * the last image stays.
     */
    public void updateUnreadBanner() {
        if (llUnreadNum == null) {
            return;
        }

        int totalCount = MessageHelper.getUnreadCount();
        String latestAvatar = MessageHelper.getLatestAvatarUrl();
        if(totalCount == 0) {
            llUnreadNum.setVisibility(View.GONE);
        } else {
            llUnreadNum.setVisibility(View.VISIBLE);
            tvUnreadNum.setText(totalCount + "条新消息 >");
            if(!TextUtils.isEmpty(latestAvatar)) {
                Glide.with(getActivity())
                        .load(latestAvatar)
                        .into(ivUnreadIcon);
            }

        }
    }

    class TipicPagerAdapter extends FragmentPagerAdapter {
        public TipicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Left empty, so the adapter ignores any saved page state it is handed.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            //不恢复保存的状态
        }
    }
}
