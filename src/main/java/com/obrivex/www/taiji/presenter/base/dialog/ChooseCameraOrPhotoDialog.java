/*
 * Shows a bottom sheet with take photo, choose from gallery, unread messages, search and cancel
 * entries, and passes taps on them to the base dialog fragment's click handling. Callers set
 * options before showing it, through showSearch or the unreadVisible argument of showDialog.
 * onCreateDialog then inflates the sheet, and setupViews reads those flags once. A change made
 * after the sheet is built does not reach it, except through hideUnread.
 */
package com.obrivex.www.taiji.presenter.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.core.BaseDialogFragment;

public class ChooseCameraOrPhotoDialog extends BaseDialogFragment {


    private TextView unreadMessageView;
    private TextView takePhotoButton;
    private TextView chooseGalleryButton;
    private TextView cancelButton;
    private TextView searchView;
    private boolean searchVisible;//显示搜索按钮

    //是否显示未读按钮
    private boolean unreadVisible = true;

    private String buttonLabel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.dialog_choose_in_camera_or_photo);
        setupViews(dialog);
        return dialog;
    }


    /**
     * Each of the five views is passed to addClickView. A listener such as
     * InteractiveTipicFragment.onClick then tells the entries apart by view id.
     */
    private void setupViews(Dialog dialog) {
        takePhotoButton = (TextView) dialog.findViewById(R.id.bt_take_photo);
        chooseGalleryButton = (TextView) dialog.findViewById(R.id.bt_choose_from_gallera);
        cancelButton = (TextView) dialog.findViewById(R.id.bt_cancel);
        searchView = (TextView) dialog.findViewById(R.id.tv_search);
        unreadMessageView = (TextView) dialog.findViewById(R.id.tv_unread_message);
        // This only hides the entry; when the flag is true, the layout's own visibility is kept.
        if (!unreadVisible) {
            unreadMessageView.setVisibility(View.GONE);
        }
        // A non-empty buttonLabel replaces the take-photo text; an empty or null one keeps the
        // layout text.
        if (!TextUtils.isEmpty(buttonLabel)) {
            takePhotoButton.setText(buttonLabel);
        }
        // This only shows the search entry; without showSearch, the layout's own visibility is
        // kept.
        if (searchVisible) {
            searchView.setVisibility(View.VISIBLE);
        }
        addClickView(takePhotoButton);
        addClickView(chooseGalleryButton);
        addClickView(cancelButton);
        addClickView(unreadMessageView);
        addClickView(searchView);
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, "ChooseVoiceOrVideoCallDialog");
    }

    /**
     * The flag is set before show so that setupViews can read it; false removes the unread entry.
     * Both overloads use the same fragment tag.
     */
    public void showDialog(FragmentManager fragmentManager, boolean unreadVisible) {
        this.unreadVisible = unreadVisible;
        show(fragmentManager, "ChooseVoiceOrVideoCallDialog");
    }

    /**
     * This must be called before the dialog is shown, because the flag is only read while the
     * sheet is built.
     */
    public void showSearch() {
        searchVisible = true;
    }

    /**
     * This changes only the live dialog and leaves unreadVisible as it is. It does nothing while
     * no dialog exists.
     */
    public void hideUnread() {
        if (getDialog() != null)
            getDialog().findViewById(R.id.tv_unread_message).setVisibility(View.GONE);
    }
}
