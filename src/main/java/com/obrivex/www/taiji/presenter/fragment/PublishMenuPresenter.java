/*
 * Handles the add button of the moments screen. It shows a publish dialog and sends its buttons to
 * search, the unread-message screen, or the moment editor opened for the camera or the gallery.
 * Every dialog tap then dismisses the dialog, whether or not a button matched.
 */
package com.obrivex.www.taiji.presenter.fragment;

import android.content.Intent;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.presenter.activity.PublishMomentActivity;
import com.obrivex.www.taiji.presenter.activity.UnComZanActivity;
import com.obrivex.www.taiji.presenter.base.BaseMvpFragment;
import com.obrivex.www.taiji.presenter.base.dialog.PublishDialogHelper;
import com.obrivex.www.taiji.presenter.core.ClickableDialogFragment;
import com.obrivex.www.taiji.view.ReactView;

public class PublishMenuPresenter extends BaseMvpFragment<ReactView> implements ClickableDialogFragment.ClickListener {

    private PublishDialogHelper publishDialog;

    @Override
    public Class<ReactView> getViewClass() {
        return ReactView.class;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    protected void onClick(View v) {
        if (v.getId() == R.id.bt_add) {
            showPublishDialog();
        }
    }



    public void showPublishDialog() {
        // The dialog is built and wired once, then reused on later taps, with this fragment as its
        // listener.
        if (publishDialog == null) {
            publishDialog = new PublishDialogHelper();
            publishDialog.setup();
            publishDialog.setClickListener(this);
        }
        // Needs an attached activity, since it uses the activity's fragment manager.
        publishDialog.show(getActivity().getSupportFragmentManager());
    }

    public void refreshMoments(){
        // Does nothing while mView is null.
        if (mView!=null){
            mView.refreshInteractive();

        }
    }
    @Override
    public void onClick(ClickableDialogFragment dialog, View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                Navigator.openSearch(getContext());
                break;
            case R.id.tv_unread_message:
                  startActivity(new Intent(getActivity(), UnComZanActivity.class));
                break;
            case R.id.bt_take_photo:
                // The flag is true for the take-photo button and false for the gallery button.
                PublishMomentActivity.open(getActivity(), true);
                break;
            case R.id.bt_choose_from_gallera:
                PublishMomentActivity.open(getActivity(), false);
                break;
        }
        dialog.dismiss();
    }

}
