/*
 * Applies the writer view's popup actions to WriteNewsActivity's shared editing state, then opens
 * an editor: a text click opens the text editor, and picture or camera clicks open the source
 * picker.
 */
package com.obrivex.www.taiji.presenter.activity;

import com.obrivex.www.taiji.view.writeNewsView;

class WriteNewsCallback implements writeNewsView.PopupActionListener {
    final WriteNewsActivity activity;

    WriteNewsCallback(WriteNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextClick(int position) {
        activity.view.dismissPopup();
        activity.selectedPosition = position;

        // 1 equals modeAdd, so the result is inserted at position rather than replacing it; both
        // fields must be set before openTextEditor reads them.
        activity.inlineEdit = 1;
        activity.isEditingField = false;
        activity.openTextEditor();
    }

    @Override
    public void onPictureClick(int position) {
        activity.view.dismissPopup();
        activity.selectedPosition = position;

        activity.isEditingField = false;
        activity.inlineEdit = 1;
        activity.showPickDialog();
    }

    @Override
    public void onCameraClick(int pos) {
        activity.view.dismissPopup();
        activity.selectedPosition = pos;

        activity.isEditingField = false;
        activity.inlineEdit = 1;
        activity.showPickDialog();
    }
}
