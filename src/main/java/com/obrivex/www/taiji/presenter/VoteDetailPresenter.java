/*
 * Runs the vote detail screen's requests: loading the detail, voting, paging through enrollments
 * and deleting the vote. Each request runs on schedulers() with its own observer, and all of them
 * update this presenter's view.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.VoteContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class VoteDetailPresenter extends BasePresenter<VoteContract.VoteView> {

    public void loadVoteDetail(String voteId) {
        httpHelper.voteDetail(voteId)
                .compose(schedulers())
                .subscribe(new VoteDetailObserver(this, view));
    }

    public void vote(String userId, int voteId, int position) {
        // The position is kept only so the observer can refresh that row after a successful vote.
        httpHelper.vote(userId,voteId)
                .compose(schedulers())
                .subscribe(new VoteObserver(this, view, true, position));
    }

    /**
     * The parameter order differs from selEnrolls, which takes voteId, keyword, then page.
     */
    public void loadEnrolls(int page, String voteId, String keyword) {
        httpHelper.selEnrolls(voteId,keyword, page)
                .compose(schedulers())
                .subscribe(new EnrollListObserver(this, view, page));
    }

    public void deleteVote(String voteId) {
        // The observer shows a loading state because the flag passed to it is true.
        httpHelper.deleteVote(voteId)
                .compose(schedulers())
                .subscribe(new DeleteVoteObserver(this, view, true));
    }

}
