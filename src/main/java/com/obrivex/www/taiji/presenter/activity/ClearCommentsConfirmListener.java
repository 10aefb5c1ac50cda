/*
 * Dialog button handler that empties the on-screen comment-and-like list, asks the server to clear
 * the same records, and closes the dialog.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.DialogInterface;

import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.data.model.BaseBean;

import java.util.ArrayList;

class ClearCommentsConfirmListener implements DialogInterface.OnClickListener {
  private final UnComZanActivity activity;

  ClearCommentsConfirmListener(UnComZanActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // The list is emptied before the request is sent, so the screen is already clear even if the
    // server call later fails.
    activity.adapter.replaceData(new ArrayList<>());
    // Errors go to the activity's shared error consumer, and a success response triggers no
    // further action.
    ApiClient.getInstance()
        .getTopicApi(activity)
        .clearCommentZan()
        .compose(activity.composeTransformer())
        .subscribe(ClearCommentsConfirmListener::handleClearResult,
            activity.errorConsumer::accept);
    dialog.dismiss();
  }

  private static void handleClearResult(BaseBean networkModel) throws Exception {
  }
}
