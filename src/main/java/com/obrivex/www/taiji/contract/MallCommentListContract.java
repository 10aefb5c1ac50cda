/*
 * Callbacks of a paged review list. refresh separates a first-page reload from a load-more, and
 * finishLoading reports whether the request succeeded.
 */
package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.data.model.MallCommentBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the reviews of a ware (mall/selCommnet).
 */
public interface MallCommentListContract {

    interface MallCommentListView extends BaseView {

        void finishLoading(boolean refresh, boolean success);

        void showComments(boolean refresh, List<MallCommentBean> comments);
    }
}
