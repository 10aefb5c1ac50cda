/*
 * Applies an assist result to one list item. The server message is always toasted, and on status 1
 * the item's count is raised locally and its row is refreshed.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.ZhuliBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class AssistObserver extends HttpObserver {
    final MatchVideoDetailPresenter presenter;
    final ZhuliBean bean;
    final int position;

    AssistObserver(MatchVideoDetailPresenter presenter, BaseView v, ZhuliBean item, int position) {
        super(v);
        this.presenter = presenter;
        this.bean = item;
        this.position = position;
    }

    @Override
    public void onSuccess(Object data) {
        onAssistResult((BaseBean<Object>) data);
    }

    public void onAssistResult(BaseBean<Object> data) {
        presenter.view.showToast(data.getMsg());
        if (data.getStatusCode() == 1) {
            // The count is changed on the ZhuliBean passed in, so 4 becomes 5 with no refetch.
            // position must still match that item's row for notifyZhuliChanged to redraw the right
            // entry.
            bean.setNumber(bean.getNumber() + 1);
            presenter.view.notifyZhuliChanged(position);
        }
    }
}
