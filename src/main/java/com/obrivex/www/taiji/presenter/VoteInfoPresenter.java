package com.obrivex.www.taiji.presenter;

/**
 * The vote-detail presenter under the name Dagger wires into VoteInfoActivity; all of its work
 * (detail, entrants, voting, deleting) is in {@link VoteDetailPresenter}.
 */
public class VoteInfoPresenter extends VoteDetailPresenter {
}
