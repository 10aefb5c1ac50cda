package com.obrivex.www.taiji.presenter;

/**
 * The ranking presenter of RemarkVoteActivity under the name Dagger wires; the paged vote/selRank
 * request is in {@link RankPresenter}.
 */
public class VoteRankPresenter extends RankPresenter {
}
