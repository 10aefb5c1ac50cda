package com.obrivex.www.taiji.presenter;

/**
 * Creates a vote (vote/addVote) for PublishVoteIdActivity, under the name Dagger wires: the image
 * is uploaded first, then the form is posted; all of it is in {@link MatchSubmitPresenter}.
 */
public class VoteAddPresenter extends MatchSubmitPresenter {
}
