/*
 * Issues the detail, like-toggle and assist requests for one match video. Each request uses its
 * own observer, and each observer writes to this presenter's MatchVideoView.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.model.ZhuliBean;
import com.obrivex.www.taiji.mvp.MatchVideoContract.MatchVideoView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MatchVideoDetailPresenter extends BasePresenter<MatchVideoView>{
    public void loadVideoDetail(String vid) {
        httpHelper.selMatchVideoDetail(vid).compose(getTransformer()).subscribe(new VideoDetailObserver(MatchVideoDetailPresenter.this, view,true));
    }

    public void toggleZan(String vid, int zanState) {
        // Sends the opposite of the state passed in: 0 becomes 1 and any other value becomes 0, so
        // 2 also becomes 0. The observer receives this new value.
        zanState = zanState == 0 ? 1 : 0 ;
        httpHelper.matchVideoZan(vid,zanState).compose(getTransformer()).subscribe(new VideoZanObserver(this, view,zanState));
    }

    public void assist(String vid, ZhuliBean item, int position) {
        httpHelper.assistance(vid,item.getAssistance()).compose(getTransformer()).subscribe(new AssistObserver(this, view,item,position));
    }
}
