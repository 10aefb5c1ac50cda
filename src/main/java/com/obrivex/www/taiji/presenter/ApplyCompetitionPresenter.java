package com.obrivex.www.taiji.presenter;

/**
 * The presenter the component builds for ApplyCompetitionActivity. The form is checked locally and
 * paid on the next screens, so it needs nothing beyond MessagePresenter.
 */
public class ApplyCompetitionPresenter extends MessagePresenter {
}
